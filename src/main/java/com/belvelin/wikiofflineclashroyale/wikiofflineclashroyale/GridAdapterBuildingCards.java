/*
 * Turns three parallel lists of names, quotes and icon ids into rows of troops_activity_layout,
 * and turns a tap on row n into a Barbarian screen for the n-th building card page. The layout
 * manager calls onCreateViewHolder to inflate a row and build its holder, which wires the click
 * listener. It then calls onBindViewHolder to fill that row for a position, and getItemCount
 * bounds those positions. Every holder writes the adapter's single context field, and onClick uses
 * that field to start the activity.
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

public class GridAdapterBuildingCards extends RecyclerView.Adapter<GridAdapterBuildingCards.MyViewHolder> {

    /**
     * The row count comes from this list; mDatasetS and mImgDataset are read at the same
     * positions, so each must hold at least as many entries.
     */
    private ArrayList<String> mDataset;
    private ArrayList<String> mDatasetS;
    private ArrayList<Integer> mImgDataset;

    /**
     * Set in each holder's constructor from its row view's context and shared by all holders; it
     * stays null until the first holder is built.
     */
    private Context context;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtHeader;
        public TextView txtFooter;
        public ImageView imgView;
        /**
         * Kept as a field, but onClick rebuilds it on every tap before using it.
         */
        Intent myIntent;

        public MyViewHolder(View v) {
            super(v);
            txtHeader = (TextView) v.findViewById(R.id.firstLine);
            txtFooter = (TextView) v.findViewById(R.id.secondLine);
            imgView = (ImageView) v.findViewById(R.id.icon);
            // The row view's context lets onClick start an activity without the adapter being
            // handed a context.
            context = v.getContext();
            v.setClickable(true);
            // The holder itself is the listener, so a click can read the holder's current adapter
            // position.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition returns NO_POSITION (-1) for a row that is being removed or not
            // yet laid out; that value, and any position past 10, matches no case, so the tap does
            // nothing.
            switch (getAdapterPosition()) {
                // Cases follow the title order set in BuildingCardsActivity, so position 0 is
                // Barbarian Hut and opens barbarianhut.html.
                case 0:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/barbarianhut.html");
                    context.startActivity(myIntent);
                    break;
                case 1:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/bombtower.html");
                    context.startActivity(myIntent);
                    break;
                case 2:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/cannon.html");
                    context.startActivity(myIntent);
                    break;
                case 3:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/elixircollector.html");
                    context.startActivity(myIntent);
                    break;
                case 4:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/furnace.html");
                    context.startActivity(myIntent);
                    break;
                case 5:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/goblinhut.html");
                    context.startActivity(myIntent);
                    break;
                case 6:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/inferno.html");
                    context.startActivity(myIntent);
                    break;
                case 7:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/mortar.html");
                    context.startActivity(myIntent);
                    break;
                case 8:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/tesla.html");
                    context.startActivity(myIntent);
                    break;
                case 9:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/tombstone.html");
                    context.startActivity(myIntent);
                    break;
                // Position 10 is X-Bow, the last of the eleven rows.
                case 10:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/buildingcards/xbow.html");
                    context.startActivity(myIntent);
                    break;
            }
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public GridAdapterBuildingCards(ArrayList<String> myDataset, ArrayList<String> datasetSec, ArrayList<Integer> datasetImage) {
        // The lists are stored by reference, so binding reads whatever the activity's lists hold
        // at that moment.
        mImgDataset = datasetImage;
        mDatasetS = datasetSec;
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public GridAdapterBuildingCards.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                    int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.troops_activity_layout, parent, false);
        // attachToRoot is false in the inflate above because RecyclerView attaches the row view
        // itself.
        GridAdapterBuildingCards.MyViewHolder vh = new GridAdapterBuildingCards.MyViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(GridAdapterBuildingCards.MyViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        holder.imgView.setImageResource(mImgDataset.get(position));
        // For position 4 this shows the furnace_ icon, the header "Furnace" and the Fire Spirits
        // quote as footer, matching the Furnace case in onClick.
        holder.txtHeader.setText(mDataset.get(position));
        holder.txtFooter.setText(mDatasetS.get(position));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // With the lists BuildingCardsActivity passes in this is 11; a shorter mDatasetS or
        // mImgDataset would throw IndexOutOfBoundsException in onBindViewHolder.
        return mDataset.size();
    }
}
