/*
 * Flattens years and their months into one list of "month year" rows. A tap opens the episode
 * screen for that month, identified by its year and month indexes.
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

import com.pribeto.bhootfmandfmliveonline.model.Month;
import com.pribeto.bhootfmandfmliveonline.model.Year;
import com.pribeto.bhootfmandfmliveonline.view.tracks.TracksActivity;

import java.util.ArrayList;

/**
 * Lists every year's months; a month opens its episodes.
 */
public class Mp3Fragment extends Fragment {
    private ListView mList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mList = new ListView(getContext());
        return mList;
    }

    public void setYears(ArrayList<Year> years) {
        ArrayList<String> months = new ArrayList<>();
        // Parallel to months: row n stores the year and month indexes that produced it, so a click
        // maps back without searching. With 2019 holding Jan and Feb and 2020 holding Mar, row 2
        // is Mar 2020 and sends year 1, month 0.
        ArrayList<int[]> ids = new ArrayList<>();
        for (int yearId = 0; yearId < years.size(); yearId++) {
            Year year = years.get(yearId);
            for (int monthId = 0; monthId < year.getMonths().size(); monthId++) {
                Month month = year.getMonths().get(monthId);
                months.add(month.getName() + " " + year.getName());
                ids.add(new int[]{yearId, monthId});
            }
        }
        mList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, months));
        mList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), TracksActivity.class);
            // The indexes only point at the right month if the receiving screen reads the same
            // years list in the same order.
            intent.putExtra("Year id", ids.get(position)[0]);
            intent.putExtra("Month id", ids.get(position)[1]);
            startActivity(intent);
        });
    }
}
