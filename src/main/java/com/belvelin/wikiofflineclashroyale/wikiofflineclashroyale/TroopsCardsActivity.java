/*
 * Lists the troop cards in a one-column RecyclerView beneath a banner ad, and lets the user open
 * an interstitial ad from the action bar. onCreate works in order: it sets the activity_main
 * layout, starts the banner load, builds the interstitial with its ad unit id from resources, and
 * attaches a listener that re-requests an ad whenever one is closed. It then asks for the first ad
 * and fills three index-aligned lists of names, quoted descriptions and mipmap ids for
 * GridCustomAdapterSecondPages. The menu handler either opens the Barbarian activity with the
 * about page or shows the interstitial if an ad has loaded.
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

public class TroopsCardsActivity extends AppCompatActivity {

    /**
     * Shared by onCreate, the close listener, requestNewInterstitial and onOptionsItemSelected. It
     * is assigned in onCreate, which runs before the activity's menu can receive clicks.
     */
    InterstitialAd mInterstitialAd;

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Troop names in display order. This list, mDatasetSecondLine and mDatasetImage are matched
     * purely by position, so all three must keep the same length and order; each holds 36 entries
     * as filled here.
     */
    private ArrayList<String> mDataset = new ArrayList<>();
    private ArrayList<String> mDatasetSecondLine = new ArrayList<>();
    /**
     * Holds R.mipmap resource ids rather than images: one per troop, at the same index as its
     * name.
     */
    ArrayList<Integer> mDatasetImage = new ArrayList<>();
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Display the banner:
        setContentView(R.layout.activity_main);

        final AdView adView = (AdView) findViewById(R.id.adView);

        // A plain request with no test-device setting, used only for the banner; the interstitial
        // builds its own requests in requestNewInterstitial.
        final AdRequest adRequest = new AdRequest.Builder().build();

        final Runnable runnable = new Runnable(){
            @Override
            public void run() {
                adView.loadAd(adRequest);
            }
        };
        // Because onCreate already runs on the UI thread, runOnUiThread calls run() straight away,
        // so the banner load starts before the rest of onCreate continues.
        runOnUiThread(runnable);

        // Display the interstitial:
        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before the first loadAd call, which is made a few lines
        // below through requestNewInterstitial.
        mInterstitialAd.setAdUnitId(getResources()
                .getString(R.string.interstitial_ad_unit_id));

        // Asking for a new ad on each close gives the next heart click a chance to find one loaded
        // instead of getting the connection toast.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial(); //o usuário ao fechar o anúncio requisita um novo para ser exibido
            }
        });

        // Request the first interstitial.
        requestNewInterstitial();

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

        // setHasFixedSize tells RecyclerView that changes to the adapter content do not alter the
        // view's own size, so it can skip a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);          // use this setting to improve performance
        // Span count 1 means each row holds one card, so the grid behaves as a vertical list.
        mLayoutManager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Entries 0 to 35. For example, Knight is index 14 here, its "tough melee fighter"
        // description is index 14 of mDatasetSecondLine, and R.mipmap.knight_ is index 14 of
        // mDatasetImage.
        mDataset.add("Archers");
        mDataset.add("Baby Dragon");
        mDataset.add("Balloon");
        mDataset.add("Barbarian");
        mDataset.add("Bomber");
        mDataset.add("Dark Prince");
        mDataset.add("Fire Spirits");
        mDataset.add("Giant");
        mDataset.add("Giant Skeleton");
        mDataset.add("Goblins");
        mDataset.add("Golem");
        mDataset.add("Guards");
        mDataset.add("Hogrider");
        mDataset.add("Ice Wizard");
        mDataset.add("Knight");
        mDataset.add("Lava Hound");
        mDataset.add("Miner");
        mDataset.add("Minion Horde");
        mDataset.add("Minions");
        mDataset.add("Mini P.E.K.K.A.");
        mDataset.add("Musketeer");
        mDataset.add("P.E.K.K.A.");
        mDataset.add("Prince");
        mDataset.add("Princess");
        mDataset.add("Royal Giant");
        mDataset.add("Skeleton Army");
        mDataset.add("Skeletons");
        mDataset.add("Sparky");
        mDataset.add("Spear Goblins");
        mDataset.add("Three Musketeers");
        mDataset.add("Valkyrie");
        mDataset.add("Witch");
        mDataset.add("Wizard");
        mDataset.add("Bowler");
        mDataset.add("Ice Spirit");
        mDataset.add("Lumberjack");


        // Every string is wrapped in escaped quote characters, so each stored description starts
        // and ends with a literal quote mark.
        mDatasetSecondLine.add("\"A pair of unarmored ranged attackers. They'll help you with ground and air unit attacks, but you're on your own with coloring your hair.\"");
        mDatasetSecondLine.add("\"Flying troop that deals area damage. Baby dragons hatch cute, hungry, and ready for a barbeque.\"");
        mDatasetSecondLine.add("\"As pretty as they are, you won't want a parade of THESE balloons showing up on the horizon. Drops powerful bombs and when shot down, crashes dealing area damage.\"");
        mDatasetSecondLine.add("\"A horde of swordsmen with mean mustaches and even meaner tempers.\"");
        mDatasetSecondLine.add("\"Small, lightly protected skeleton that throws bombs. Deals damage that can wipe out a swarm of enemies.\"");
        mDatasetSecondLine.add("\"Dealing area damage with each swing and double after charging, the Dark Prince is a formidable fighter. To harm his squishy core, break his shield first.\"");
        mDatasetSecondLine.add("\"These three Fire Spirits are on a kamikaze mission to give you a warm hug. It'd be adorable if they weren't on fire.\"");
        mDatasetSecondLine.add("\"Slow but durable, only attacks buildings. A real one-man wrecking crew!\"");
        mDatasetSecondLine.add("\"The bigger the skeleton, the bigger the bomb. Carries a bomb that blows up when the Giant Skeleton dies.\"");
        mDatasetSecondLine.add("\"Three fast, unarmored melee attackers. Small, fast, green and mean!\"");
        mDatasetSecondLine.add("\"Slow but durable, only attacks buildings. When destroyed, explosively splits into two Golemites and deals area damage!\"");
        mDatasetSecondLine.add("\"Three ruthless bone brothers with shields. Knock off their shields and all that's left are three ruthless bone brothers.\"");
        // The inner \"Hog Riderrrrr\" quotes are escaped as well, so this one entry contains four
        // literal quote characters.
        mDatasetSecondLine.add("\"Fast melee troop that targets buildings and can jump over the river. He followed the echoing call of \"Hog Riderrrrr\" all the way through the arena doors.\"");
        mDatasetSecondLine.add("\"This chill caster hails from the far North. He shoots ice shards at enemies, slowing down their movement and attack speed.\"");
        mDatasetSecondLine.add("\"A tough melee fighter. The Barbarian's handsome, cultured cousin. Rumor has it that he was knighted based on the sheer awesomeness of his mustache alone.\"");
        mDatasetSecondLine.add("\"The Lava Hound is a majestic flying beast that attacks buildings. The Lava Pups are less majestic angry babies that attack anything.\"");
        mDatasetSecondLine.add("\"The Miner can burrow his way underground and appear anywhere in the Arena. It's not magic, it's a shovel.\"");
        mDatasetSecondLine.add("\"Six fast, unarmored flying attackers. Three's a crowd, six is a horde!\"");
        mDatasetSecondLine.add("\"Three fast, unarmored flying attackers. Roses are red, minions are blue, they can fly, and will crush you!\"");
        mDatasetSecondLine.add("\"The arena is a certified butterfly-free zone. No distractions for P.E.K.K.A, only destruction.\"");
        mDatasetSecondLine.add("\"Don't be fooled by her delicately coiffed hair, the musketeer is a mean shot with her trusty boomstick.\"");
        mDatasetSecondLine.add("\"A heavily armored, slow melee fighter. Swings from the hip but packs a huge punch.\"");
        mDatasetSecondLine.add("\"Don't let the little pony fool you. Once the Prince gets a running start, you WILL be trampled. Does 2x damage once he gets charging.\"");
        mDatasetSecondLine.add("\"Shoots a volley of flaming arrows halfway across the Arena. The Princess is afraid of germs, so keep the rabble away from her!\"");
        mDatasetSecondLine.add("\"Sighting his massive cannon at enemy buildings, the Royal Giant comes in like a wrecking ball.\"");
        mDatasetSecondLine.add("\"Summons an army of skeletons. Meet Larry and his friends Harry, Gerry, Terry, Mary, etc.\"");
        mDatasetSecondLine.add("\"Four fast, very weak melee fighters. Swarm your enemies with this pile of bones!\"");
        mDatasetSecondLine.add("\"Sparky has a heavy-handed approach to life: Obliterate everything in sight.\"");
        mDatasetSecondLine.add("\"Three unarmored ranged attackers. Who the heck taught these guys to throw spears!?! Who thought that was a good idea?!\"");
        mDatasetSecondLine.add("\"Trio of powerful, independent markswomen, fighting for justice and honor. Disrespecting them would not be just a mistake, it would be a cardinal sin!\"");
        mDatasetSecondLine.add("\"Tough melee fighter, deals area damage around her. Swarm or horde, no problem! She can take them all out with a few spins.\"");
        mDatasetSecondLine.add("\"Summons skeletons, shoots destructo beams, has glowing pink eyes that unfortunately don't shoot lasers.\"");
        mDatasetSecondLine.add("\"The most awesome man to ever set foot in the arena, the Wizard will blow you away with his handsomeness... and/or fireballs.\"");

        // This description and the two below sit at indices 33 to 35, pairing with Bowler, Ice
        // Spirit and Lumberjack at the end of mDataset.
        mDatasetSecondLine.add("\"This big dude digs the simple things in life - Dark Elixir drinks and throwing rocks. His massive boulders bounce off their target, landing behind for a double strike!\"");

        mDatasetSecondLine.add("\"Spawns one lively little Ice Spirit to freeze a group of enemies. Stay frosty.\"");
        mDatasetSecondLine.add("\"He chops trees by day and hunts The Log by night. His bottle of Rage spills everywhere when he dies.\"");



        // Follows the same order as mDataset; the last three ids, bowler_, icespirit_ and lumber_,
        // close the list to match the three names appended last.
        mDatasetImage.add(R.mipmap.archers_);
        mDatasetImage.add(R.mipmap.babydragon_);
        mDatasetImage.add(R.mipmap.balloon_);
        mDatasetImage.add(R.mipmap.barb_);
        mDatasetImage.add(R.mipmap.bomber_);
        mDatasetImage.add(R.mipmap.darkprince_);
        mDatasetImage.add(R.mipmap.fire_);
        mDatasetImage.add(R.mipmap.giant_);
        mDatasetImage.add(R.mipmap.giantskeleton_);
        mDatasetImage.add(R.mipmap.goblins_);
        mDatasetImage.add(R.mipmap.golem_);
        mDatasetImage.add(R.mipmap.guards_);
        mDatasetImage.add(R.mipmap.hogrider_);
        mDatasetImage.add(R.mipmap.icewizard_);
        mDatasetImage.add(R.mipmap.knight_);
        mDatasetImage.add(R.mipmap.lavahound_);
        mDatasetImage.add(R.mipmap.miner_);
        mDatasetImage.add(R.mipmap.minionhorde_);
        mDatasetImage.add(R.mipmap.minions_);
        mDatasetImage.add(R.mipmap.minipekka_);
        mDatasetImage.add(R.mipmap.musketeer_);
        mDatasetImage.add(R.mipmap.pekka_);
        mDatasetImage.add(R.mipmap.prince_);
        mDatasetImage.add(R.mipmap.princess_);
        mDatasetImage.add(R.mipmap.royalgiant_);
        mDatasetImage.add(R.mipmap.skeletonarmy_);
        mDatasetImage.add(R.mipmap.skeleton_);
        mDatasetImage.add(R.mipmap.sparky_);
        mDatasetImage.add(R.mipmap.speargoblins_);
        mDatasetImage.add(R.mipmap.threemusketeers_);
        mDatasetImage.add(R.mipmap.valkirie_);
        mDatasetImage.add(R.mipmap.witch_);
        mDatasetImage.add(R.mipmap.wizard_);
        mDatasetImage.add(R.mipmap.bowler_);
        mDatasetImage.add(R.mipmap.icespirit_);
        mDatasetImage.add(R.mipmap.lumber_);


        // The lists are complete before they are handed over here, each with 36 entries.
        mAdapter = new GridCustomAdapterSecondPages(mDataset,mDatasetSecondLine,mDatasetImage);
        mRecyclerView.setAdapter(mAdapter);
    }

    //Método que cria para o usuário exibir um novo anúncio
    private void requestNewInterstitial() {
        // Each call builds a new request and loads it into the shared interstitial. It runs once
        // from onCreate and again after every close.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what lets the inflated menu_main items appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Defaults to true because both ids matched below are fully handled here; any other id
        // takes the superclass result instead.
        boolean returnValue = true;
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Opens the Barbarian activity, passing the asset URL of about.html under the "fileNo"
            // extra key.
            Intent myIntent = new Intent(this, Barbarian.class);
            myIntent.putExtra("fileNo","file:///android_asset/about.html");
            startActivity(myIntent);
        }
        else if(id==R.id.action_heart)
        {
            // isLoaded stays false while the load started by requestNewInterstitial has not
            // finished or has failed, for example while offline, which sends the click to the else
            // branch.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                // The thank-you toast is posted right after show() is called, not after the ad is
                // closed.
                Toast.makeText(this, "Thanks for your support.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Nothing to display as of now. Check your internet connection.", Toast.LENGTH_LONG).show();
            }

        }
        else
        {
            // Ids not handled here, such as Home/Up, fall through to the superclass, whose result
            // is returned.
            returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }
}
