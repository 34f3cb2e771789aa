package com.melrilin.punch.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torsavio.chongdianduoduo.charge.money.android.R;

/**
 * The videos tab: its feed comes from a server that is not part of this program, so the page
 * says that there are no videos.
 */
public class VideosFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_videos, container, false);
    }
}
