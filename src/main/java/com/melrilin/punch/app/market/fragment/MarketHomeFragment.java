/*
 * onCreateView inflates the home layout and gives the RecyclerView a vertical linear layout
 * manager and a FeatureGuideAdapter. The adapter gets the hosting activity before its items, and
 * the items are exactly one feature, the battery saver, with its drawable and a duration of 5
 * seconds.
 */
package com.melrilin.punch.app.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrilin.punch.app.market.adapter.FeatureGuideAdapter;
import com.melrilin.punch.app.market.bean.MarketStatusBean;
import com.torsavio.chongdianduoduo.charge.money.android.R;

import java.util.Collections;

/**
 * The home tab: the cleaner's features; the battery saver (level 6) opens SaverActivity.
 */
public class MarketHomeFragment extends Fragment {

    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_market_home, container, false);
        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FeatureGuideAdapter adapter = new FeatureGuideAdapter();
        adapter.activity = getActivity();
        // singletonList is fixed-size, so the adapter can't add or remove items; a second feature
        // needs a new list built here.
        adapter.items = Collections.singletonList(new MarketStatusBean(getString(R.string.activity_battery_saver),
                getString(R.string.battery_saver_subtitle), 6, R.drawable.ic_battery_saver, 5));
        recyclerView.setAdapter(adapter);
        return root;
    }
}
