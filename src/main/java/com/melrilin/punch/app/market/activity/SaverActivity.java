/*
 * Runs a battery-saver screen. onCreate sets up a toolbar with an up arrow, registers this
 * activity on the default EventBus and puts a scanning fragment into the content container. When a
 * MarketEvent is posted, onEvent runs on the main thread and replaces that fragment with the
 * result fragment in the same container. Events arrive only between the register call in onCreate
 * and the unregister call in onDestroy. Transition animations are turned off on create and on
 * pause.
 */
package com.melrilin.punch.app.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.market.event.MarketEvent;
import com.melrilin.punch.app.market.fragment.SaverFragment;
import com.melrilin.punch.app.market.fragment.SaverScanningFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaverActivity extends BaseActivity {

    public ActionBar actionBar;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it rather than the one that
        // first launched the activity.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition as the screen is paused.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the entering transition is suppressed from the start.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_boost);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.activity_battery_saver);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        EventBus.getDefault().register(this);
        // If the activity is already finishing by this point, no scanning fragment is added.
        if (!isFinishing()) {
            SaverScanningFragment fragment = SaverScanningFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_container, fragment, "BoostScanningFragment")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it behaves like the back key.
        if (item.getItemId() == android.R.id.home && !isFinishing()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarketEvent event) {
        Log.d("SaverActivity", "onEvent--BatterySaverEvent ---" + event);
        SaverFragment fragment = SaverFragment.newInstance();
        // The scan can end after the screen has stopped and saved its state, so, like the
        // transaction above, this one allows state loss.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment, "SaverFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 5 closes this screen, whatever its resultCode is.
        if (requestCode == 5) {
            finish();
        }
    }
}
