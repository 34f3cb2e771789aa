/*
 * Activity that supplies its layout id and view setup to BaseActivity through overrides; initView
 * places a CalendarFragment into the calendar_layout container, and initData does nothing.
 */
package com.torsavio.calendar;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torsavio.calendar.base.BaseActivity;
import com.torsavio.calendar.ui.fragment.CalendarFragment;

public class CalendarActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Uses add rather than replace, so running this again would stack a second fragment in the
        // container.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.calendar_layout, new CalendarFragment())
                .commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
