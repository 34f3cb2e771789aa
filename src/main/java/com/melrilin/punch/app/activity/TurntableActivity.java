/*
 * Hosts the daily turntable screen: on creation it inflates a layout holding a content container
 * and replaces whatever is in it with a new DailyTurntableFragment.
 */
package com.melrilin.punch.app.activity;

import com.melrilin.punch.app.market.activity.BaseActivity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.fragment.DailyTurntableFragment;
import com.melrilin.punch.app.fragment.ScratchCardFragment;

public class TurntableActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_turntable_layout);
        ButterKnife.bind(this);
        // The fragment is tagged with ScratchCardFragment's simple name, so a lookup by tag must
        // use that name.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new DailyTurntableFragment(), ScratchCardFragment.class.getSimpleName()).commit();
    }
}
