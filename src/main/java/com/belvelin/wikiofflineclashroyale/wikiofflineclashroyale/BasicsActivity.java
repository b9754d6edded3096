/*
 * Shows five basics topics in a single-column list, each row with a title, a quoted subtitle and
 * an icon, and keeps an interstitial ad ready for the action-bar heart item. onCreate starts the
 * banner load and requests the first interstitial. It then builds three parallel lists that
 * GridAdapterBasics reads at the same index, and a tapped row in that adapter opens Barbarian with
 * the matching basics page. The settings item opens the about page through the same Barbarian
 * screen, and the heart item shows the interstitial only once it has finished loading.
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

public class BasicsActivity extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Titles, where index i here, in mDatasetSec and in mDatasetImage all describe the same row;
     * the adapter takes its row count from this list alone, so the other two must be at least as
     * long.
     */
    private ArrayList<String> mDataset = new ArrayList<String>();
    private ArrayList<String> mDatasetSec = new ArrayList<String>();
    ArrayList<Integer> mDatasetImage = new ArrayList<Integer>();

    /**
     * Created once in onCreate; its close listener requests a fresh ad each time the previous one
     * is dismissed.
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
        // onCreate already runs on the main thread, so runOnUiThread runs the banner load at once
        // rather than queuing it.
        runOnUiThread(runnable);

        mInterstitialAd = new InterstitialAd(this);

        // The ad unit id has to be set before the first loadAd in requestNewInterstitial, or the
        // SDK rejects the load.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so requesting a new one on close
                // keeps one available for the next heart tap.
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

        // Order matters because GridAdapterBasics maps the click position to an asset page:
        // position 0 "Arenas" opens basics/arenas.html and position 4 "Tournament" opens
        // basics/tournament.html, so reordering here without changing that switch opens the wrong
        // page.
        mDataset.add("Arenas");
        mDataset.add("Basics");
        mDataset.add("Cards");
        mDataset.add("Elixir");
        mDataset.add("Tournament");

        mDatasetSec.add("\"Unique Battlegrounds to show some action for unveiling epic Cards.\"");
        mDatasetSec.add("\"Let's learn some basics to whooping damage\"");
        mDatasetSec.add("\"Information about cards is preciousss...\"");
        mDatasetSec.add("\"It is the real basic of all the battles, without elixir no card can be deployed.\"");
        mDatasetSec.add("Tournaments are a feature in Clash Royale that allows players to compete against each other.");


        mDatasetImage.add(R.mipmap.legarena_);
        mDatasetImage.add(R.mipmap.basics_);
        mDatasetImage.add(R.mipmap.cards_);
        mDatasetImage.add(R.mipmap.elixir_);
        mDatasetImage.add(R.mipmap.tournament_);

        mAdapter = new GridAdapterBasics(mDataset, mDatasetSec, mDatasetImage);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Starts an asynchronous load, and isLoaded stays false until it completes, so a heart tap
     * during loading gets the no-ad toast.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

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
        // Stays true for the two items handled here; any other id returns the superclass result.
        boolean result = true;
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent myIntent = new Intent(this, Barbarian.class);
            // The page URL travels under the fileNo key, the same key the grid adapters use when
            // they open Barbarian.
            myIntent.putExtra("fileNo", "file:///android_asset/about.html");
            startActivity(myIntent);
        } else if (id == R.id.action_heart) {
            // Only an ad that has finished loading is shown; otherwise just a toast appears, and
            // this branch requests no new ad.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                Toast.makeText(BasicsActivity.this, "Thanks for your support.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(BasicsActivity.this, "Nothing to display as of now. Check your internet connection.", Toast.LENGTH_LONG).show();
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
