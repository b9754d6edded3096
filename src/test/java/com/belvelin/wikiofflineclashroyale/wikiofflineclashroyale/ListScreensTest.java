/*
 * Opens each of the four list screens, lays out its list with HomeTest's helpers, and checks every
 * row and the page intent it starts, then the options menu. About must open Barbarian on the about
 * asset, and the heart item must show the activity's interstitial or else a toast. Rows are
 * checked only through their intents; barbarianLoadsTheTappedRowsPage feeds one such intent to
 * Barbarian to follow the URL into the WebView. The interstitial's loaded flag is set by
 * reflection because a load request leaves it unloaded.
 */
package com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale;

import static com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale.HomeTest.ASSETS;
import static com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale.HomeTest.asset;
import static com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale.HomeTest.laidOutList;
import static com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale.HomeTest.loadedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The four list screens: their rows, the pages the rows open, and the menu. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Taps every row of the screen and checks that the row is bound (name, description, icon) and
     * opens Barbarian on its own page: one in the assets headed with the row's name.
     */
    private static void assertEachRowOpensItsPage(Class<? extends Activity> screen, int rows)
            throws Exception {
        // setup() runs the lifecycle through resume, so the layout, the list and the banner view
        // exist before they are looked up.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertNotNull(activity.findViewById(R.id.adView));
        RecyclerView list = laidOutList(activity);
        // A wrong row count fails here, before any tapping.
        assertEquals(rows, list.getAdapter().getItemCount());

        for (int i = 0; i < rows; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String name = ((TextView) row.findViewById(R.id.firstLine)).getText().toString();
            // The description line must not be empty, and the icon check uses the row name as its
            // message so the failing row is named.
            assertFalse(((TextView) row.findViewById(R.id.secondLine)).getText().toString().isEmpty());
            assertNotNull(name, ((ImageView) row.findViewById(R.id.icon)).getDrawable());

            row.performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(name, Barbarian.class.getName(), page.getComponent().getClassName());
            // asset() fails unless fileNo points into the assets; the page's h1 must then equal
            // the row name, trimmed so spaces around the caption don't break the match.
            String html = asset(page.getStringExtra("fileNo"));
            assertTrue(name + " opened another page", html.contains("<h1>" + name.trim() + "</h1>"));
        }
    }

    @Test
    public void troopRowsOpenTheirPages() throws Exception {
        // Expected counts are 36 troops, 11 spells, 11 buildings and 5 basics; adding or removing
        // a row on a screen means updating its number here.
        assertEachRowOpensItsPage(TroopsCardsActivity.class, 36);
    }

    @Test
    public void spellRowsOpenTheirPages() throws Exception {
        assertEachRowOpensItsPage(SpellCardsActivity.class, 11);
    }

    @Test
    public void buildingRowsOpenTheirPages() throws Exception {
        assertEachRowOpensItsPage(BuildingCardsActivity.class, 11);
    }

    @Test
    public void basicsRowsOpenTheirPages() throws Exception {
        assertEachRowOpensItsPage(BasicsActivity.class, 5);
    }

    @Test
    public void barbarianLoadsTheTappedRowsPage() {
        Activity troops = Robolectric.buildActivity(TroopsCardsActivity.class).setup().get();
        // Position 3 of the troop list is expected to be the Barbarian card, and the intent it
        // starts is passed unchanged to Barbarian, whose WebView must load exactly that fileNo.
        laidOutList(troops).findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent page = shadowOf(troops).getNextStartedActivity();

        Activity barbarian = Robolectric.buildActivity(Barbarian.class, page).setup().get();
        assertEquals(ASSETS + "troopcards/barbarian.html", loadedUrl(barbarian));
    }

    @Test
    public void aboutOpensTheAboutPage() throws Exception {
        Activity spells = Robolectric.buildActivity(SpellCardsActivity.class).setup().get();
        // RoboMenu lets the menu be inflated without a toolbar; onCreateOptionsMenu must return
        // true for the menu to be shown.
        RoboMenu menu = new RoboMenu(spells);
        assertTrue(spells.onCreateOptionsMenu(menu));

        // action_settings is the About entry: selecting it must report handled and start Barbarian
        // with the about asset's URL in fileNo.
        assertTrue(spells.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        Intent about = shadowOf(spells).getNextStartedActivity();
        assertEquals(Barbarian.class.getName(), about.getComponent().getClassName());
        assertEquals(ASSETS + "about.html", about.getStringExtra("fileNo"));
        assertTrue(asset(about.getStringExtra("fileNo")).contains("<h1>"));
    }

    @Test
    public void supportShowsALoadedAdElseSaysNothingToDisplay() throws Exception {
        BuildingCardsActivity buildings =
                Robolectric.buildActivity(BuildingCardsActivity.class).setup().get();
        // Only the id is set on this item, so the screen's handling has to go by the id alone.
        RoboMenuItem heart = new RoboMenuItem(R.id.action_heart);

        // With the interstitial not loaded, the selection still reports handled and shows the
        // no-connection toast.
        assertTrue(buildings.onOptionsItemSelected(heart));
        assertEquals("Nothing to display as of now. Check your internet connection.",
                ShadowToast.getTextOfLatestToast());

        // No ad server answers here: the test marks the activity's own interstitial loaded.
        Field loaded = InterstitialAd.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        // mInterstitialAd is the activity's own instance, so forcing its flag true makes the next
        // selection take the show branch.
        loaded.setBoolean(buildings.mInterstitialAd, true);

        // The ad is now shown, so the thanks toast becomes the latest one.
        assertTrue(buildings.onOptionsItemSelected(heart));
        assertEquals("Thanks for your support.", ShadowToast.getTextOfLatestToast());
        // Closing the shown ad requested the next one, which no server has loaded.
        assertFalse(buildings.mInterstitialAd.isLoaded());
    }
}
