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
public class GridCustomAdapter extends RecyclerView.Adapter<GridCustomAdapter.MyViewHolder> {

     /**
      * mDataset and mImgDataset are parallel by index. The item count comes from mDataset alone,
      * so mImgDataset needs at least as many entries.
      */
     private ArrayList<String> mDataset;
     private ArrayList<Integer> mImgDataset;
     private Context context;

     // Provide a reference to the views for each data item
     public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
         public TextView txtHeader;
         public ImageView imgView;
         Intent myIntent;

        public MyViewHolder(View v) {
            super(v);
            txtHeader = (TextView) v.findViewById(R.id.firstLine);
            imgView = (ImageView) v.findViewById(R.id.icon);

            context = v.getContext();

            v.setClickable(true);
            v.setOnClickListener(this);
         }
         @Override
         public void onClick(View v) {
             // Each position opens a fixed screen, so the tile order in mDataset must match these
             // cases. Positions above 5 and NO_POSITION (-1) are ignored.
             switch(getAdapterPosition()){

                 case 0:
                     myIntent = new Intent(context, TroopsCardsActivity.class);
                     context.startActivity(myIntent);
                     break;
                 case 1:
                     myIntent = new Intent(context, SpellCardsActivity.class);
                     context.startActivity(myIntent);
                     break;

                 case 2:
                     myIntent = new Intent(context, BuildingCardsActivity.class);
                     context.startActivity(myIntent);
                     break;
                 case 3:
                     myIntent = new Intent(context, BasicsActivity.class);
                     context.startActivity(myIntent);
                     break;
                 case 4:
                     myIntent = new Intent(context, CrownTowersActivity.class);
                     context.startActivity(myIntent);
                     break;

                 case 5:
                     // Unlike the asset pages in the card adapters, "fileNo" here carries an http
                     // URL, and a "title" extra goes with it.
                     myIntent = new Intent(context, WebViewLayout.class);
                     myIntent.putExtra("title", "Discussion Forum");
                     myIntent.putExtra("fileNo", "http://discussion-forum.example/?m=1");
                     context.startActivity(myIntent);
                     break;

             }
         }
     }

    /**
     * position must be between 0 and the current size. Only mDataset grows, so mImgDataset needs
     * an entry for the new last index. Inserting also shifts which screen every later tile opens,
     * because onClick maps by position.
     */
    public void add(int position, String item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(String item) {
        // The item must be present: indexOf returns -1 otherwise, and remove(-1) throws. With
        // duplicates only the first match is removed. The int argument selects the remove-by-index
        // overload.
        int position = mDataset.indexOf(item);
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    // Provide a suitable constructor
    public GridCustomAdapter(ArrayList<String> myDataset, ArrayList<Integer> imgDataset) {
        mImgDataset = imgDataset;
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_layout, parent, false);
        // grid_layout must provide firstLine and icon views for the holder's lookups.
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.imgView.setImageResource(mImgDataset.get(position));
        holder.txtHeader.setText(mDataset.get(position));

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

}
