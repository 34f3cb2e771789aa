/*
 * Base for screens with a toolbar. A subclass passes its Toolbar and a title to initToolbar, which
 * shows the up arrow. A press on that arrow then finishes the activity.
 */
package com.melrilin.punch.app.market.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class ToolBarActivity extends BaseActivity {
    public ActionBar actionBar;

    public void initToolbar(Toolbar toolbar,String title) {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The inherited stopped flag and isFinishing both gate the up arrow, so a press while
        // stopping or finishing falls through to the default handling.
        if (item.getItemId() == android.R.id.home && !isFinishing() && !stopped) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
