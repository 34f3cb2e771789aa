/*
 * onCreateView reads key_push_turn_on, on by default, into the switch and writes every toggle
 * straight back through SpUtils; nothing in this fragment applies the value at once.
 */
package com.melrilin.punch.app.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.melrilin.punch.app.utils.SpUtils;
import com.torsavio.chongdianduoduo.charge.money.android.R;

/**
 * The settings tab: the push switch, kept as key_push_turn_on, which the next launch applies.
 */
public class MarketSettingFragment extends Fragment {

    public CompoundButton pushSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_market_setting, container, false);
        pushSwitch = root.findViewById(R.id.push_switch);
        // The stored state is set before the listener is attached, so restoring it doesn't write
        // it back.
        pushSwitch.setChecked(SpUtils.getBoolean("key_push_turn_on", true));
        pushSwitch.setOnCheckedChangeListener((button, on) -> SpUtils.putBoolean("key_push_turn_on", on));
        return root;
    }
}
