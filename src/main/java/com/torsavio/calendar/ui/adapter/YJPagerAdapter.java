/*
 * Serves a fixed list of fragments as pager pages through the given FragmentManager, page i being
 * fragments.get(i). A null list yields zero pages.
 */
package com.torsavio.calendar.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YJPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;


    public YJPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.fragments = fragmentList;

    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
