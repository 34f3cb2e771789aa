/*
 * Shows a full-screen splash ad between screens and then opens a screen chosen by the caller.
 * launch or launchWithClass stores the next intent and class in static fields and starts this
 * activity in a new task; the ad callbacks read those fields to build and start the follow-up
 * intent once the ad fails or closes. Because the target is held statically, a second launch
 * before the first ad finishes overwrites it. A click only finishes the activity without opening
 * the next screen.
 */
package com.melrilin.punch.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.constant.adunit.AdUnitConstants;
import com.melrilin.punch.app.manager.AdManager;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class SplashAdActivity extends Activity {
    /**
     * Shared with the ad callbacks; nextIntent gets nextClass as its component just before it is
     * started.
     */
    public static Intent nextIntent;
    public static Class nextClass;

    public static void launch(Context context, Intent nextIntent, Class nextClass) {
        SplashAdActivity.nextIntent = nextIntent;
        SplashAdActivity.nextClass = nextClass;
        // FLAG_ACTIVITY_NEW_TASK lets this be called from a non-activity Context such as an
        // application or service context.
        context.startActivity(new Intent(context, SplashAdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @BindView(R.id.container)
    public RelativeLayout splashAdContainer;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_spalsh_ad_layout);
        AppUtils.initApp();
        ButterKnife.bind(this);
        // nextClass is static and can be null if the activity was created without launch, so the
        // tracking is wrapped to keep a NullPointerException from stopping the ad load.
        try {
            StatTracker.getInstance().track("out_splash_ad_enter");
            StatTracker.getInstance().track("out_splash_ad_enter_" + nextClass.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadSplashAd();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public final void loadSplashAd() {
        AdManager.getInstance().loadAd(this, AdUnitConstants.AdUnitIds.getOutSplashId(), splashAdContainer,
                "out_splash", new AdManager.AdListener() {
                    @Override
                    public void onShow() {
                        try {
                            Map<String, String> params = new HashMap<>();
                            params.put("from", nextClass.getSimpleName());
                            StatTracker.getInstance().track("out_splash_ad_show", params);
                            StatTracker.getInstance().track("out_splash_ad_show_" + nextClass.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        StatTracker.getInstance().track("out_splash_ad_show_fail");
                        finish();
                        // With no target stored, the activity only closes; otherwise the next
                        // screen starts after finish.
                        if (nextIntent != null && nextClass != null) {
                            nextIntent.setClass(SplashAdActivity.this, nextClass);
                            startActivity(nextIntent);
                        }
                    }

                    @Override
                    public void onClose() {
                        finish();
                        if (nextIntent != null && nextClass != null) {
                            nextIntent.setClass(SplashAdActivity.this, nextClass);
                            startActivity(nextIntent);
                        }
                    }

                    @Override
                    public void onClick() {
                        // A click closes the activity without opening nextClass.
                        finish();
                    }
                });
    }

    public static void launchWithClass(Context context,Class nextClass){
        // A fresh Intent carries no extras; setClass in the ad callbacks later fills in its
        // component.
        SplashAdActivity.nextIntent = new Intent();
        SplashAdActivity.nextClass = nextClass;
        context.startActivity(new Intent(context, SplashAdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
