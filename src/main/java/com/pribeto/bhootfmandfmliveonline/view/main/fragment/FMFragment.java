/*
 * Shows station titles in a plain list that forms the fragment's whole view. A tap starts the live
 * player with the tapped row's position as the station index.
 */
package com.pribeto.bhootfmandfmliveonline.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pribeto.bhootfmandfmliveonline.model.FM;
import com.pribeto.bhootfmandfmliveonline.view.fm.FMActivity;

import java.util.ArrayList;

/**
 * Lists the stations; a station opens the live player.
 */
public class FMFragment extends Fragment {
    private ListView mList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mList = new ListView(getContext());
        return mList;
    }

    /**
     * Requires onCreateView to have run, as the list is created there; each call replaces both the
     * adapter and the click handler.
     */
    public void setFMs(ArrayList<FM> fms) {
        ArrayList<String> titles = new ArrayList<>();
        for (FM fm : fms) {
            titles.add(fm.getTitle());
        }
        mList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        // The row position equals the station's index in fms, since titles are added in the same
        // order.
        mList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(getContext(), FMActivity.class).putExtra("FM id", position)));
    }
}
