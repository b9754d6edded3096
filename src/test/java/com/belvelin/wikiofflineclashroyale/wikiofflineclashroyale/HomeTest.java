/*
 * Drives the app under Robolectric: home() finds the launcher activity through the package manager
 * instead of naming it, laidOutList forces a layout so tiles have bound view holders, and the
 * tests click tiles and read the intents the home screen starts. ASSETS, asset, laidOutList and
 * loadedUrl are package-level statics that ListScreensTest imports, so changing them affects both
 * classes. The adapter test checks GridCustomAdapter's add and remove on a plain list, with no
 * activity.
 */
package com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher, its grid of six tiles and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static final String ASSETS = "file:///android_asset/";

    /**
     * Expected captions in grid order; index i is also the position whose click must open
     * screens.get(i) in eachTileOpensItsScreen.
     */
    private static final List<String> TILES = Arrays.asList(
            "Troops", "Spells", "Buildings", "Basics", "Crown Towers", "Discussion Forum");

    /** Measures and lays out the screen's list tall enough that every row is bound. */
    static RecyclerView laidOutList(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.my_recycler_view);
        // Without a layout pass a RecyclerView binds no rows and findViewHolderForAdapterPosition
        // returns null, so the width and height are forced with EXACTLY.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Reads an asset page as UTF-8 text; the assertTrue fails first, with the URL as its message,
     * for anything outside ASSETS, such as an http URL.
     */
    static String asset(String url) throws IOException {
        assertTrue(url, url.startsWith(ASSETS));
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open(url.substring(ASSETS.length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The URL the screen last passed to loadUrl on its webView, as Robolectric's shadow records
     * it; nothing is fetched or rendered.
     */
    static String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Resolves the ACTION_MAIN/CATEGORY_LAUNCHER intent against the manifest, so the test follows
     * whichever class is marked as launcher; setup() runs create, start and resume.
     */
    private static Activity home() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        return Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
    }

    @Test
    public void launcherShowsTheSixTiles() throws Exception {
        // The loop bound comes from the adapter, so an extra or missing tile shows up as a list
        // mismatch in the final assertEquals.
        RecyclerView grid = laidOutList(home());

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            shown.add(((TextView) tile.findViewById(R.id.firstLine)).getText().toString());
            assertNotNull(((ImageView) tile.findViewById(R.id.icon)).getDrawable());
        }
        assertEquals(TILES, shown);
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        Activity home = home();
        RecyclerView grid = laidOutList(home);
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < TILES.size(); i++) {
            // getNextStartedActivity hands back the oldest unread started intent, so reading it
            // right after each click pairs intent i with tile i; a tile that starts nothing gives
            // null and fails the component check.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            opened.add(shadowOf(home).getNextStartedActivity());
        }

        List<Class<?>> screens = Arrays.asList(TroopsCardsActivity.class, SpellCardsActivity.class,
                BuildingCardsActivity.class, BasicsActivity.class, CrownTowersActivity.class,
                WebViewLayout.class);
        for (int i = 0; i < TILES.size(); i++) {
            // The tile name is the failure message, so a mismatch names the tile whose screen is
            // wrong.
            assertEquals(TILES.get(i), screens.get(i).getName(),
                    opened.get(i).getComponent().getClassName());
        }

        // The Crown Towers intent (index 4) is replayed into its activity, which loads a fixed
        // asset URL regardless of extras; that file must carry the page heading.
        String towersUrl = loadedUrl(
                Robolectric.buildActivity(CrownTowersActivity.class, opened.get(4)).setup().get());
        assertEquals(ASSETS + "crowntowers.html", towersUrl);
        assertTrue(asset(towersUrl).contains("<h1>Crown Towers</h1>"));

        // The forum intent (index 5) must carry both extras WebViewLayout reads: title becomes the
        // screen title, and fileNo, an http URL, is what the WebView loads.
        Activity forum = Robolectric.buildActivity(WebViewLayout.class, opened.get(5)).setup().get();
        assertEquals("Discussion Forum", forum.getTitle().toString());
        assertEquals(opened.get(5).getStringExtra("fileNo"), loadedUrl(forum));
        assertTrue(opened.get(5).getStringExtra("fileNo").startsWith("http"));
    }

    @Test
    public void gridAdapterAddsAndRemovesTiles() {
        ArrayList<String> names = new ArrayList<>(TILES);
        // The adapter is expected to edit the very list it was given, since the asserts read names
        // rather than asking the adapter.
        GridCustomAdapter adapter = new GridCustomAdapter(names, new ArrayList<Integer>());

        // Inserting at 2 pushes Buildings and the rest one place on, giving 7 items; removing by
        // value restores the original order.
        adapter.add(2, "News");
        assertEquals(7, adapter.getItemCount());
        assertEquals("News", names.get(2));
        adapter.remove("News");
        assertEquals(TILES, names);

        try {
            // Removing an absent name must throw IndexOutOfBoundsException and leave the list as
            // it was; getting past the call means nothing was thrown.
            adapter.remove("Not a tile");
            throw new AssertionError("removing a missing tile should throw");
        } catch (IndexOutOfBoundsException expected) {
            assertEquals(TILES, names);
        }
    }
}
