/*
 * Shows the yi/ji category list in a vertical RecyclerView, using a YJAdapter built from
 * YiJiCategories.categoryTags and the boolean passed to newInstance. The flag travels in the
 * argument bundle under YJArguments and is read back by parseArguments. It reaches the adapter
 * when initView calls setupRecyclerView.
 */
package com.torsavio.calendar.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torsavio.calendar.R;
import com.torsavio.calendar.base.BaseFragment;
import com.torsavio.calendar.huangli.utils.YiJiCategories;
import com.torsavio.calendar.ui.adapter.YJAdapter;

/**
 * 作用：宜忌日历的fragment
 */
public class YJFragment extends BaseFragment {

    public boolean yjArgument=false;

    @BindView(R.id.recycleview_yj1)
    public RecyclerView recyclerViewYJ;

    /**
     * Storing the flag in the arguments rather than only in a field lets Android restore it when
     * it recreates the fragment.
     */
    public static YJFragment newInstance(boolean yjArgument){
        YJFragment fragment=new YJFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("YJArguments",yjArgument);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Context context) {

    }


    @Override
    public void initView(View rootView) {
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yj;
    }

    @Override
    public void parseArguments() {
        // Expects the bundle set by newInstance; a fragment created without it has no arguments to
        // read.
        yjArgument=getArguments().getBoolean("YJArguments");
    }

    public final void setupRecyclerView() {
        // Reads yjArgument, so the adapter gets the bundle value only if parseArguments ran
        // earlier.
        YJAdapter yjAdapter=new YJAdapter(YiJiCategories.categoryTags,yjArgument);
        recyclerViewYJ.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewYJ.setAdapter(yjAdapter);
    }
}
