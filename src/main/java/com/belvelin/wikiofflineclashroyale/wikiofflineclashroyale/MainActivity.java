package com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The launcher: a two-column grid of the six home tiles through GridCustomAdapter, whose onClick
 * maps each position to its screen, so the tiles are listed here in that order.
 */
public class MainActivity extends AppCompatActivity {

    private ArrayList<String> mDataset = new ArrayList<>();
    ArrayList<Integer> mDatasetImage = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        mDataset.add("Troops");
        mDataset.add("Spells");
        mDataset.add("Buildings");
        mDataset.add("Basics");
        mDataset.add("Crown Towers");
        mDataset.add("Discussion Forum");

        mDatasetImage.add(R.mipmap.tile_troops);
        mDatasetImage.add(R.mipmap.tile_spells);
        mDatasetImage.add(R.mipmap.tile_buildings);
        mDatasetImage.add(R.mipmap.tile_basics);
        mDatasetImage.add(R.mipmap.tile_crowntowers);
        mDatasetImage.add(R.mipmap.tile_forum);

        recyclerView.setAdapter(new GridCustomAdapter(mDataset, mDatasetImage));
    }
}
