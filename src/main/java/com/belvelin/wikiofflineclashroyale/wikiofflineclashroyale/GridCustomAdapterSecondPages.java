/*
 * Shows a grid of troop entries in a RecyclerView and opens a matching local HTML page when one is
 * tapped. Three parallel lists passed to the constructor supply, for each position, the title, the
 * second line and a drawable resource ID. onCreateViewHolder inflates troops_activity_layout and
 * builds a holder, and onBindViewHolder copies the list values at the cell's position into that
 * holder's views. Each holder is its cell's click listener: on a tap it maps the adapter position
 * to a fixed asset file and starts the Barbarian activity with that path in the "fileNo" extra.
 * The position-to-file table in onClick and the order of the lists must line up for the right page
 * to open.
 */
package com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Provide views to RecyclerView with data from mDataset.
 * Custom adapter for gridlayout
 */
public class GridCustomAdapterSecondPages extends RecyclerView.Adapter<GridCustomAdapterSecondPages.MyViewHolder> {

     /**
      * Title list. getItemCount returns its size, so the second-line and image lists must be at
      * least this long, or onBindViewHolder throws IndexOutOfBoundsException for the later
      * positions.
      */
     private ArrayList<String> mDataset;
     /**
      * Footer text, read at the same index as mDataset.
      */
     private ArrayList<String> mDatasetSecondLine;
     /**
      * Drawable resource IDs, one per position, in the same order as the titles.
      */
     private ArrayList<Integer> mImgDataset;
     /**
      * Not set by the adapter itself. Every holder constructor overwrites it with its own view's
      * context, so it holds the context of the last holder created, and onClick starts activities
      * from it.
      */
     private Context context;

     // Provide a reference to the views for each data item
     public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
         /**
          * Header, footer and icon are looked up once when the holder is built and reused on every
          * later bind.
          */
         public TextView txtHeader;
         public TextView txtFooter;
         public ImageView imgView;
         /**
          * One Intent field per holder, replaced by a new Intent on each tap.
          */
         Intent myIntent;

        /**
         * Runs once for each cell the layout manager asks for; a recycled holder keeps the views
         * and listener found here.
         */
        public MyViewHolder(View v) {
            super(v);
            // The three view IDs must exist in troops_activity_layout; a missing ID leaves the
            // field null and the later bind fails.
            txtHeader = (TextView) v.findViewById(R.id.firstLine);
            txtFooter = (TextView) v.findViewById(R.id.secondLine);
            imgView = (ImageView) v.findViewById(R.id.icon);

            // Writes the enclosing adapter's context field, which is shared by all holders, rather
            // than a field of this holder.
            context = v.getContext();

            // Makes the whole cell take taps and routes them to this holder's onClick.
            v.setClickable(true);
            v.setOnClickListener(this);
         }

         @Override
         public void onClick(View v) {
             // The position, not the bound title, picks the page, so case n must match the nth
             // title the caller supplied. A position with no case, including -1 (NO_POSITION) when
             // the holder is no longer bound, skips the switch and starts nothing. For example,
             // tapping the thirteenth cell gives 12 and opens hogrider.html.
             switch(getAdapterPosition()){

                 case 0:
                     //Archers
                     myIntent = new Intent(context, Barbarian.class);
                     // The detail activity reads the page address from the "fileNo" extra; every
                     // case uses this key and the Barbarian target and differs only in the file
                     // name.
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/archers.html");
                     context.startActivity(myIntent);
                     break;

                 case 1:
                     //Baby Dragon
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/babydragon.html");
                     context.startActivity(myIntent);
                     break;

                 case 2:
                     //Balloon
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/balloon.html");
                     context.startActivity(myIntent);
                     break;

                 case 3:
                     //Barbarians
                     myIntent = new Intent(context, Barbarian.class);
                     // The file names are all lower case with the spaces removed from the names in
                     // the comments, so a new entry needs a matching file under troopcards in the
                     // app assets.
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/barbarian.html");
                     context.startActivity(myIntent);
                     break;

                 case 4:
                     //Bomber
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/bomber.html");
                     context.startActivity(myIntent);
                     break;

                 case 5:
                     //Dark Prince
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/darkprince.html");
                     context.startActivity(myIntent);
                     break;

                 case 6:
                     //Fire Spirits
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/firespirits.html");
                     context.startActivity(myIntent);
                     break;
                 // Each case ends with break, so a single tap starts exactly one activity.
                 case 7:
                     //Giant
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/giant.html");
                     context.startActivity(myIntent);
                     break;

                 case 8:
                     //Giant Skeleton
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/giantskeleton.html");
                     context.startActivity(myIntent);
                     break;

                 case 9:
                     //Goblins
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/goblins.html");
                     context.startActivity(myIntent);
                     break;

                 case 10:
                     //Golem
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/golem.html");
                     context.startActivity(myIntent);
                     break;

                 case 11:
                     //Guards
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/guards.html");
                     context.startActivity(myIntent);
                     break;

                 case 12:
                     //Hog Rider
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/hogrider.html");
                     context.startActivity(myIntent);
                     break;

                 case 13:
                     //Ice Wizard
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/icewizard.html");
                     context.startActivity(myIntent);
                     break;

                 case 14:
                     //Knight
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/knight.html");
                     context.startActivity(myIntent);
                     break;

                 case 15:
                     //Lava Hound
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/lavahound.html");
                     context.startActivity(myIntent);
                     break;

                 case 16:
                     //Miner
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/miner.html");
                     context.startActivity(myIntent);
                     break;

                 case 17:
                     //Minion Horde
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/minionhorde.html");
                     context.startActivity(myIntent);
                     break;

                 case 18:
                     //Minions
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/minions.html");
                     context.startActivity(myIntent);
                     break;

                 case 19:
                     //MiniPekka
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/minipekka.html");
                     context.startActivity(myIntent);
                     break;

                 case 20:
                     //Musketeer
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/musketeer.html");
                     context.startActivity(myIntent);
                     break;

                 case 21:
                     //Pekka
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/pekka.html");
                     context.startActivity(myIntent);
                     break;

                 case 22:
                     //Prince
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/prince.html");
                     context.startActivity(myIntent);
                     break;

                 case 23:
                     //Princess
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/princess.html");
                     context.startActivity(myIntent);
                     break;

                 case 24:
                     //Royal Giant
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/royalgiant.html");
                     context.startActivity(myIntent);
                     break;

                 case 25:
                     //Skeleton Army
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/skeletonarmy.html");
                     context.startActivity(myIntent);
                     break;

                 case 26:
                     //Skeletons
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/skeletons.html");
                     context.startActivity(myIntent);
                     break;

                 case 27:
                     //Sparky
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/sparky.html");
                     context.startActivity(myIntent);
                     break;

                 case 28:
                     //Spear Goblins
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/speargoblins.html");
                     context.startActivity(myIntent);
                     break;

                 case 29:
                     //Three Musketeers
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/threemusketeers.html");
                     context.startActivity(myIntent);
                     break;

                 case 30:
                     //Valkyrie
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/valkyrie.html");
                     context.startActivity(myIntent);
                     break;

                 case 31:
                     //Witch
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/witch.html");
                     context.startActivity(myIntent);
                     break;

                 case 32:
                     //Wizard
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/wizard.html");
                     context.startActivity(myIntent);
                     break;

                 // Cases 0 to 32 follow the alphabetical order of the names in the comments, while
                 // 33 to 35 come after Wizard. The caller's lists must therefore place these three
                 // entries last, after the alphabetical run, or taps on them will open the wrong
                 // pages.
                 case 33:
                     //Bowler
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/bowler.html");
                     context.startActivity(myIntent);
                     break;

                 case 34:
                     //Ice Spirit
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/icespirit.html");
                     context.startActivity(myIntent);
                     break;

                 case 35:
                     //Lumberjack
                     myIntent = new Intent(context, Barbarian.class);
                     // The highest case is 35, so positions 0 to 35 (36 entries) open pages; a
                     // longer list shows extra cells whose taps do nothing.
                     myIntent.putExtra("fileNo", "file:///android_asset/troopcards/lumberjack.html");
                     context.startActivity(myIntent);
                     break;

             }
         }
     }

    // Provide a suitable constructor
    public GridCustomAdapterSecondPages(ArrayList<String> myDataset, ArrayList<String> datasetSecondLine,
                                        ArrayList<Integer> imgDataset) {
        // All three lists are kept as references without copying, so the adapter always shows the
        // caller's current lists.
        mImgDataset = imgDataset;
        mDatasetSecondLine = datasetSecondLine;
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.troops_activity_layout, parent, false);
        // Building the holder also registers its click listener and resets the shared context to
        // this view's context.
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        // Each image entry goes to setImageResource, so it must be a drawable resource ID.
        holder.imgView.setImageResource(mImgDataset.get(position));
        // The title goes to the first line at the same position used for the image.
        holder.txtHeader.setText(mDataset.get(position));
        // The footer comes from the second-line list at the same position, which keeps the three
        // lists in step.
        holder.txtFooter.setText(mDatasetSecondLine.get(position));

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count follows only the title list; if it is empty, the grid shows no cells.
        return mDataset.size();
    }

}
