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
 * Binds three parallel lists to rows and opens Barbarian with a per-row asset URL when a row is
 * clicked. The case numbers in onClick must follow the order BasicsActivity fills the lists.
 */
public class GridAdapterBasics extends RecyclerView.Adapter<GridAdapterBasics.MyViewHolder>{

    private ArrayList<String> mDataset;
    private ArrayList<String> mDatasetS;
    private ArrayList<Integer> mImgDataset;

    /**
     * Each new view holder sets this from its view, and onClick uses it to start activities. It is
     * null until the first holder is created.
     */
    private Context context;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtHeader;
        public TextView txtFooter;
        public ImageView imgView;
        Intent myIntent;

        public MyViewHolder(View v) {
            super(v);
            txtHeader = (TextView) v.findViewById(R.id.firstLine);
            txtFooter = (TextView) v.findViewById(R.id.secondLine);
            imgView = (ImageView) v.findViewById(R.id.icon);
            // This overwrites the adapter-wide field, so all holders use the context of the holder
            // created last.
            context = v.getContext();
            v.setClickable(true);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
            // removed or rebound. That value, like any position above 4, matches no case, so the
            // tap does nothing.
            switch (getAdapterPosition()) {
                // Case numbers are row indexes. The "fileNo" extra carries the asset page URL for
                // that row.
                case 0:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/basics/arenas.html");
                    context.startActivity(myIntent);
                    break;
                case 1:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/basics/basics.html");
                    context.startActivity(myIntent);
                    break;
                case 2:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/basics/cards.html");
                    context.startActivity(myIntent);
                    break;
                case 3:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/basics/elixir.html");
                    context.startActivity(myIntent);
                    break;
                case 4:
                    myIntent = new Intent(context, Barbarian.class);
                    myIntent.putExtra("fileNo", "file:///android_asset/basics/tournament.html");
                    context.startActivity(myIntent);
                    break;
            }
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public GridAdapterBasics(ArrayList<String> myDataset, ArrayList<String> datasetSec, ArrayList<Integer> datasetImage) {
        mImgDataset = datasetImage;
        mDatasetS = datasetSec;
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public GridAdapterBasics.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.troops_activity_layout, parent, false);
        GridAdapterBasics.MyViewHolder vh = new GridAdapterBasics.MyViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(GridAdapterBasics.MyViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        // The image and footer lists use the same position as the names. Each must hold at least
        // getItemCount() entries, or binding throws IndexOutOfBoundsException.
        holder.imgView.setImageResource(mImgDataset.get(position));
        holder.txtFooter.setText(mDatasetS.get(position));
        holder.txtHeader.setText(mDataset.get(position));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The row count comes from the names list only.
        return mDataset.size();
    }
}
