/*
 * Base fragment that fixes the setup order for subclasses: parseArguments runs in onCreate only
 * when arguments exist, then onCreateView inflates the getLayoutId layout, binds ButterKnife
 * views, and calls initView before initData.
 */
package com.torsavio.calendar.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here so onCreateView can pass it to initData.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parseArguments();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so subclasses already see their injected views there.
        ButterKnife.bind(BaseFragment.this, view);
        initView(view);
        initData(context);
        return view;
    }

    public abstract void initData(Context context);

    public abstract void initView(View view);

    public abstract void parseArguments();

    public abstract int getLayoutId();
}
