/*
 * Lists the eleven building cards in a single-column RecyclerView, each row showing a name, a
 * quoted card description and an icon, alongside a banner and an interstitial ad. onCreate starts
 * the banner load, requests the first interstitial, then fills three parallel lists in the same
 * card order and hands them to GridAdapterBuildingCards. That adapter binds row i from index i of
 * each list and opens the matching building card page when a row is tapped. The action bar offers
 * the about page and a heart item that shows the interstitial when one is ready.
 */
package com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class BuildingCardsActivity extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Card names: the adapter's getItemCount returns this list's size, 11 here, and it reads
     * mDatasetSec and mDatasetImage at the same indices.
     */
    private ArrayList<String> mDataset = new ArrayList<String>();
    private ArrayList<String> mDatasetSec = new ArrayList<String>();
    ArrayList<Integer> mDatasetImage = new ArrayList<Integer>();

    /**
     * Reloaded from its close listener, so only the first load is requested directly from
     * onCreate.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final AdView adView = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                adView.loadAd(adRequest);
            }
        };
        // Called from onCreate on the main thread, so the runnable executes immediately.
        runOnUiThread(runnable);

        mInterstitialAd = new InterstitialAd(this);

        // Must come before requestNewInterstitial, because the SDK refuses loadAd on an
        // interstitial with no ad unit id.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial can be shown once, so this requests its replacement as soon as
                // the user dismisses it.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // a single-column grid layout manager
        mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Index order is shared with the adapter's click switch: Furnace at index 4 opens
        // buildingcards/furnace.html and X-Bow at index 10 opens xbow.html. Inserting a card means
        // updating all three lists and that switch together.
        mDataset.add("Barbarian Hut");
        mDataset.add("Bomb Tower");
        mDataset.add("Cannon");
        mDataset.add("Elixir Collector");
        mDataset.add("Furnace");
        mDataset.add("Goblin Hut");
        mDataset.add("Inferno");
        mDataset.add("Mortar");
        mDataset.add("Tesla Tower");
        mDataset.add("Tomb Stone");
        mDataset.add("X-Bow");

        // Quoted descriptions, one per name above and in the same order; for example, row 4's
        // footer is the Fire Spirits line.
        mDatasetSec.add("\"Troop building that periodically deploys Barbarians to fight the enemy. Time to make the Barbarians.\"");
        mDatasetSec.add("\"Defensive building that houses a Bomber. Deals area damage to anything dumb enough to stand near it.\"");
        mDatasetSec.add("\"Defensive building. Shoots cannonballs with deadly effect, but cannot target flying troops.\"");
        mDatasetSec.add("\"You gotta spend Elixir to make Elixir.\"");
        mDatasetSec.add("\"The Furnace spawns two Fire Spirits at a time. It also makes great brick-oven pancakes.\"");
        mDatasetSec.add("\"Building that spawns Spear Goblins. But don't look inside. You don't want to see how they are made.\"");
        mDatasetSec.add("\"Defensive building, roasts targets for damage that increases over time. Burns through even the biggest and toughest enemies!\"");
        mDatasetSec.add("\"Defensive building with a long range. Shoots exploding shells that deal area damage. Cannot shoot at targets that get very close!\"");
        mDatasetSec.add("\"Defensive building. Whenever it's not zapping the enemy, the power of Electrickery is best kept grounded.\"");
        mDatasetSec.add("\"Troop building that periodically deploys Skeletons to fight the enemy. When destroyed, spawns 4 Skeletons. Creepy!\"");
        mDatasetSec.add("\"Nice tower you got there. Would be a shame if this X-Bow whittled it down from this side of the arena...\"");

        // Icon resource ids for the same eleven cards in the same order, e.g. furnace_ at index 4,
        // passed to setImageResource when a row is bound.
        mDatasetImage.add(R.mipmap.barbhut_);
        mDatasetImage.add(R.mipmap.bombtower_);
        mDatasetImage.add(R.mipmap.cannon_);
        mDatasetImage.add(R.mipmap.elixircollector_);
        mDatasetImage.add(R.mipmap.furnace_);
        mDatasetImage.add(R.mipmap.goblinhut_);
        mDatasetImage.add(R.mipmap.infernotower_);
        mDatasetImage.add(R.mipmap.mortar_);
        mDatasetImage.add(R.mipmap.tesla_);
        mDatasetImage.add(R.mipmap.tombstone_);
        mDatasetImage.add(R.mipmap.xbow_);

        mAdapter = new GridAdapterBuildingCards(mDataset, mDatasetSec, mDatasetImage);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        // Asynchronous: isLoaded stays false until the load finishes, and the heart item checks it
        // before showing the ad.
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returned as true for the about and heart items; other items fall through to the
        // superclass.
        boolean result = true;
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent myIntent = new Intent(this, Barbarian.class);
            // Opens the bundled about page in Barbarian under the fileNo key, which the grid
            // adapters also use for card pages.
            myIntent.putExtra("fileNo", "file:///android_asset/about.html");
            startActivity(myIntent);
        } else if (id == R.id.action_heart) {
            // A tap before the ad has loaded, or after a failed load, only shows the no-ad toast;
            // this branch requests no new ad.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                Toast.makeText(BuildingCardsActivity.this, "Thanks for your support.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(BuildingCardsActivity.this, "Nothing to display as of now. Check your internet connection.", Toast.LENGTH_LONG).show();
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
