/*
 * Shows the spell cards as a single-column scrolling list under a banner ad, with an interstitial
 * ad the user can open from the action bar. onCreate loads the banner, sets up the interstitial
 * and requests its first ad, then fills three parallel lists (names, quoted descriptions and
 * mipmap image ids) and passes them to the adapter. The interstitial is state shared by onCreate,
 * its close listener, requestNewInterstitial and the menu handler. The menu handler shows that ad
 * only once one has loaded, and its settings item opens the Barbarian activity with the bundled
 * about page.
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

public class SpellCardsActivity extends AppCompatActivity {

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Card names, filled in onCreate. Position i here, in mDatasetSecond and in mDatasetImage must
     * describe the same card, so a new card has to be added to all three lists at the same index.
     */
    private ArrayList<String> mDataset = new ArrayList<>();
    private ArrayList<String> mDatasetSecond = new ArrayList<>();
    ArrayList<Integer> mDatasetImage = new ArrayList<>() ;


    private RecyclerView mRecyclerView;
    /**
     * Created in onCreate, before any menu click can reach onOptionsItemSelected, which calls
     * isLoaded on it.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Display the banner:
        setContentView(R.layout.activity_main);

        final AdView adView = (AdView) findViewById(R.id.adView);

        final AdRequest adRequest = new AdRequest.Builder().build();

        final Runnable runnable = new Runnable(){
            @Override
            public void run() {
                adView.loadAd(adRequest);
            }
        };
        // onCreate runs on the UI thread, so runOnUiThread executes the banner load immediately
        // rather than queueing it.
        runOnUiThread(runnable);

        // Display the interstitial:
        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources()
                .getString(R.string.interstitial_ad_unit_id));

        // Requesting a new ad each time one is closed gives the heart menu item a chance to find a
        // loaded ad again on its next click.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial(); //o usuário ao fechar o anúncio requisita um novo para ser exibido
            }
        });

        // Request the first interstitial.
        requestNewInterstitial();

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);          // use this setting to improve performance
        // A GridLayoutManager with a span count of 1 places one item per row, so the grid works as
        // a vertical list.
        mLayoutManager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Eleven spells. For example, "The Log" is index 9 here, its description is index 9 of
        // mDatasetSecond, and R.mipmap.thelog_ is index 9 of mDatasetImage.
        mDataset.add("Arrows");
        mDataset.add("Fire Ball");
        mDataset.add("Freeze");
        mDataset.add("Goblin Barrel");
        mDataset.add("Lighting");
        mDataset.add("Mirror");
        mDataset.add("Poison");
        mDataset.add("Rage ");
        mDataset.add("Rocket");
        mDataset.add("The Log");
        mDataset.add("Zap");

        // The escaped \" at both ends puts literal quote characters into each stored description.
        mDatasetSecond.add("\"Arrows pepper a large area damaging everyone hit. Reduced damage to crown towers.\"");
        mDatasetSecond.add("\"Annnnnd... Fireball. Incinerates a small area, dealing high damage. Reduced damage to Crown Towers.\"");
        mDatasetSecond.add("\"Freezes troops and buildings, making them unable to move or attack. Everybody chill.\"");
        mDatasetSecond.add("\"Spawns three Goblins anywhere on the Arena. It's going to be a thrilling ride, boys!\"");
        mDatasetSecond.add("\"Bolts of lightning hit up to 3 enemy troops or buildings with the most hitpoints in the target area. Reduced damage to Crown Towers.\"");
        mDatasetSecond.add("\"Mirrors your last card played for +1 Elixir\"");
        mDatasetSecond.add("\"Covers the target area in a sticky toxin, damaging and slowing down troops and buildings. Remember: solvent abuse can kill!\"");
        mDatasetSecond.add("\"Increases troop movement and attack speed by 35%. Troop buildings and summoners deploy troop faster. Chaaarge!\"");
        mDatasetSecond.add("\"Deals high damage to a small area. Looks really awesome doing it. Reduced damage to Crown Towers.\"");
        mDatasetSecond.add("\"A spilt bottle of Rage turned an innocent tree trunk into 'The Log'. Now, it seeks revenge by crushing anything in its path!\"");
        mDatasetSecond.add("\"Zaps enemies, briefly stunning them and dealing damage inside a small radius. Reduced damage to Crown Towers.\"");

        mDatasetImage.add(R.mipmap.arrows_);
        mDatasetImage.add(R.mipmap.fireball_);
        mDatasetImage.add(R.mipmap.freeze_);
        mDatasetImage.add(R.mipmap.goblinbarrel_);
        mDatasetImage.add(R.mipmap.lightning_);
        mDatasetImage.add(R.mipmap.mirror_);
        mDatasetImage.add(R.mipmap.poison_);
        mDatasetImage.add(R.mipmap.rage_);
        mDatasetImage.add(R.mipmap.rocket_);
        mDatasetImage.add(R.mipmap.thelog_);
        mDatasetImage.add(R.mipmap.zap_);


        mAdapter = new GridAdapterSpellCards(mDataset, mDatasetSecond,mDatasetImage);
        mRecyclerView.setAdapter(mAdapter);



    }

    //Método que cria para o usuário exibir um novo anúncio
    private void requestNewInterstitial() {
        // Builds a fresh request on each call and loads it into the shared mInterstitialAd. It is
        // called once from onCreate and again from the close listener.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Stays true for the two items handled here; only unmatched ids take their value from the
        // superclass.
        boolean returnValue = true;
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent myIntent = new Intent(this, Barbarian.class);
            // Passes the asset URL of the bundled about page under the "fileNo" extra key.
            myIntent.putExtra("fileNo","file:///android_asset/about.html");
            startActivity(myIntent);
        }
        else if(id==R.id.action_heart)
        {
            // isLoaded is false until a load started by requestNewInterstitial has finished, for
            // example while offline, and the else branch reports that case.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                Toast.makeText(this, "Thanks for your support.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Nothing to display as of now. Check your internet connection.", Toast.LENGTH_LONG).show();
            }

        }
        else
        {
            returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }
}
