/*
 * Fills a grid of spell entries in a RecyclerView and opens a local HTML page when an entry is
 * tapped. The constructor takes three parallel lists: titles, second-line text and image resource
 * IDs. onCreateViewHolder inflates troops_activity_layout for each cell, and onBindViewHolder
 * fills that cell from the three lists at its position. Each holder listens for taps on its own
 * cell, turns the adapter position into a fixed asset path, and starts the Barbarian activity with
 * that path in the "fileNo" extra.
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
public class GridAdapterSpellCards extends RecyclerView.Adapter<GridAdapterSpellCards.MyViewHolder> {

     /**
      * Titles for the first line. Its size alone sets the item count, so the other two lists need
      * at least as many entries, or binding a cell throws IndexOutOfBoundsException.
      */
     private ArrayList<String> mDataset;
     /**
      * Text for the second line, read at the same index as the title.
      */
     private ArrayList<String> mDatasetS;
     private ArrayList<Integer> mImgDataset;
     /**
      * Written by every holder constructor from its own view, so it holds the context of the most
      * recently created holder; onClick starts activities from this shared value, not from the
      * tapped view.
      */
     private Context context;

     // Provide a reference to the views for each data item
     public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
         public TextView txtHeader;
         public TextView txtFooter;
         public ImageView imgView;
         /**
          * Reused by every tap: each case replaces it with a new Intent before starting it.
          */
         Intent myIntent;

        public MyViewHolder(View v) {
            super(v);
            txtHeader = (TextView) v.findViewById(R.id.firstLine);
            txtFooter = (TextView) v.findViewById(R.id.secondLine);
            imgView = (ImageView) v.findViewById(R.id.icon);

            // Assigns the outer adapter's field, not a per-holder one, so all holders share the
            // last value written here.
            context = v.getContext();

            // Makes the whole cell take taps and sends them to onClick below.
            v.setClickable(true);
            v.setOnClickListener(this);
         }

         @Override
         public void onClick(View v) {
             // The position chooses the page, not the text shown, so case n must match the nth
             // title passed in. A position with no case, such as -1 (NO_POSITION) while the holder
             // is not bound, matches nothing and no page opens. For example, tapping the third
             // cell gives 2 and opens freeze.html.
             switch(getAdapterPosition()){
                 case 0:
                     myIntent = new Intent(context, Barbarian.class);
                     // The detail activity gets the asset URL under the key "fileNo"; every case
                     // below uses the same key and target.
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/arrows.html");
                     context.startActivity(myIntent);
                     break;
                 case 1:
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/fireball.html");
                     context.startActivity(myIntent);
                     break;
                 case 2:
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/freeze.html");
                     context.startActivity(myIntent);
                     break;
                 case 3:
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/goblinbarrel.html");
                     context.startActivity(myIntent);
                     break;
                 case 4:
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/lightning.html");
                     context.startActivity(myIntent);
                     break;
                 case 5:
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/mirror.html");
                     context.startActivity(myIntent);
                     break;
                 case 6:
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/poison.html");
                     context.startActivity(myIntent);
                     break;
                 case 7:
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/rage.html");
                     context.startActivity(myIntent);
                     break;
                 case 8:
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/rocket.html");
                     context.startActivity(myIntent);
                     break;
                 case 9:
                     myIntent = new Intent(context, Barbarian.class);
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/thelog.html");
                     context.startActivity(myIntent);
                     break;
                 case 10:
                     myIntent = new Intent(context, Barbarian.class);
                     // The last case is 10, so only the first eleven positions open a page; taps
                     // on any later cell are ignored.
                     myIntent.putExtra("fileNo", "file:///android_asset/spellcards/zap.html");
                     context.startActivity(myIntent);
                     break;

             }
         }
     }

    // Provide a suitable constructor
    public GridAdapterSpellCards(ArrayList<String> myDataset, ArrayList<String> dataSetS, ArrayList<Integer> imgDataset) {
        // The lists are stored as references with no copy, so the caller's lists remain the data
        // this adapter shows.
        mImgDataset = imgDataset;
        mDatasetS = dataSetS;
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.troops_activity_layout, parent, false);
        // The holder constructor also wires up the click listener and overwrites the shared
        // context.
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        // Each mImgDataset entry is passed to setImageResource, so it must be a drawable resource
        // ID.
        holder.imgView.setImageResource(mImgDataset.get(position));
        holder.txtHeader.setText(mDataset.get(position));
        // Reads the second-line list at the same position as the title, so all three lists must
        // stay in the same order.
        holder.txtFooter.setText(mDatasetS.get(position));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // An empty title list gives zero cells and so no taps to handle.
        return mDataset.size();
    }

}
