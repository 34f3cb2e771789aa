/*
 * Runs the launch screen. It makes sure the SDK layer is initialized, asks for phone-state and
 * storage permissions if they are missing, then sets up analytics and push, and either shows a
 * splash ad or goes straight to the main market screen. Control meets at continueStartup, which is
 * reached from the SDK-init callback, from the already-initialized branch, or from
 * onRequestPermissionsResult after the permission dialog. The paused flag and resumeAction are
 * shared with the lifecycle callbacks, so navigation triggered while the activity is in the
 * background is held until onResume. jumpToMain keeps the screen up for at least one second from
 * startTime unless an ad was shown.
 */
package com.melrilin.punch.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;

import com.baidu.mobstat.StatService;
import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.App;
import com.melrilin.punch.app.AppChannel;
import com.melrilin.punch.app.AppInit;
import com.melrilin.punch.app.constant.adunit.AdUnitConstants;
import com.melrilin.punch.app.manager.AdDisplayManager;
import com.melrilin.punch.app.manager.AdManager;
import com.melrilin.punch.app.manager.AppSessionManager;
import com.melrilin.punch.app.manager.SdkInitManager;
import com.melrilin.punch.app.market.activity.MarketMainActivity;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.utils.AppUtils;
import com.melrilin.punch.app.utils.ChannelUtils;
import com.melrilin.punch.app.utils.DateUtils;
import com.melrilin.punch.app.utils.LogUtils;
import com.melrilin.punch.app.utils.PermissionUtils;
import com.melrilin.punch.app.utils.SpUtils;
import com.melrilin.punch.app.utils.StatUtils;
import com.melrilin.punch.app.utils.ThreadUtils;
import com.melrilin.punch.news.EventReporter;
import com.qq.gdt.action.GDTAction;
import com.walkfun.cloudmatch.CloudMatch;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SplashActivity extends Activity {
    @BindView(R.id.splash_ad_container)
    public ViewGroup splashAdContainer;
    @BindView(R.id.splash_bg)
    public View splashBg;
    @BindView(R.id.splash_icon)
    public ImageView splashIcon;

    /**
     * Set in onPause and cleared in onResume; the ad close callback reads it to decide whether to
     * navigate now or later.
     */
    public boolean paused = false;
    /**
     * Creation time in milliseconds, used by jumpToMain to work out how much of the one-second
     * minimum is left.
     */
    public long startTime = 0;
    /**
     * Deferred navigation that onResume runs once and then clears, so it never fires twice.
     */
    public Runnable resumeAction;
    /**
     * Once true, jumpToMain drops the one-second minimum delay.
     */
    public boolean adShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash_layout);
        ButterKnife.bind(this);
        App.splashStarted = true;
        startTime = System.currentTimeMillis();
        // Starts the SDK-init and permission flow; continueStartup may run right away, from the
        // init callback, or later from onRequestPermissionsResult.
        startWithAdCheck();
        AppUtils.initApp();
        if (TextUtils.equals("vivo", "vivo")) {
            splashIcon.setImageResource(R.drawable.splash_icon_vivo);
        }
        // Counts a launch that came from the notification bar, marked by the extra from=notify.
        trackNotificationClick();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets trackNotificationClick read the new extras, since
        // getIntent would otherwise still return the first intent.
        setIntent(intent);
        trackNotificationClick();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1024 matches the request code used in checkAndRequestPermissions; startup continues
        // whatever the user chose, as grantResults is not read.
        if (requestCode == 1024) {
            AppInit.init(getApplicationContext());
            continueStartup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Runs navigation that was held back while paused, for example after an ad click or close;
        // clearing it keeps it one-shot.
        if (resumeAction != null) {
            resumeAction.run();
            resumeAction = null;
        }
    }

    /**
     * Called from continueStartup before logStartApp, so GDTAction is initialized before it logs
     * an action.
     */
    public final void initAnalytics() {
        StatService.autoTrace(this);
        AppInit.init(this, false);
        initGdtAction();
        initChannelStat();
        StatUtils.initStat();
    }

    public final void initChannelStat() {
        // Concatenating with an empty string turns the channel value into text, a null included as
        // "null".
        EventReporter.report(ChannelUtils.getChannel(this) + "");
    }

    public final void initGdtAction() {
        // GDT reporting starts only for channels that enable it, using the action set id and key
        // held by AppChannel.
        if (AppChannel.getInstance().isGdtEnabled) {
            GDTAction.init(this, AppChannel.getInstance().userActionSetID, AppChannel.getInstance().secretKey);
        }
    }

    /**
     * Returns true when both permissions are already held; otherwise shows the system request with
     * code 1024 and returns false, leaving startup to onRequestPermissionsResult. Example: with
     * phone state granted but storage missing, only WRITE_EXTERNAL_STORAGE is requested.
     */
    public final boolean checkAndRequestPermissions() {
        List<String> requests = new ArrayList<>();
        if (!PermissionUtils.hasPhoneStatePermission(this)) {
            requests.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!PermissionUtils.hasStoragePermission(this)) {
            requests.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (requests.size() == 0) {
            return true;
        } else {
            String[] reqs = new String[requests.size()];
            requests.toArray(reqs);
            PermissionUtils.requestPermissions(this, reqs, 1024);
            return false;
        }
    }

    public final void continueStartup() {
        initAnalytics();
        if (AppChannel.getInstance().isGdtEnabled) {
            logStartApp();
        }
        // Skipping the ad goes to the main screen with fromAd false; otherwise navigation waits
        // for one of the ad callbacks.
        if (AdDisplayManager.shouldSkipAd(this)) {
            jumpToMain(false);
        } else {
            loadSplashAd();
        }
        // Push is initialized and configured whether or not the ad is skipped; init comes before
        // the registration id is read.
        JPushInterface.init(this);

        LogUtils.log("JPushInterface registrationID is " + JPushInterface.getRegistrationID(this));

        configurePush();
    }

    public final void configurePush() {
        // Push defaults to on when key_push_turn_on has never been stored.
        if (SpUtils.getBoolean("key_push_turn_on", true)) {
            JPushUPSManager.turnOnPush(this, null);
        } else {
            JPushUPSManager.turnOffPush(this, null);
        }
    }

    /**
     * Sends START_APP only when phone-state permission is held. A stay length is attached only
     * when the first launch fell on the previous calendar day; otherwise, or if parsing throws,
     * data stays null and the event is sent without parameters.
     */
    public final void logStartApp() {
        if (!PermissionUtils.hasPhoneStatePermission(this)) {
            return;
        }
        JSONObject data = null;
        try {
            String firstOpenDateStr= SpUtils.getString("sp_first_launched_time","");
            long firstOpenTime=DateUtils.toMillis(firstOpenDateStr,"",1);
            long nowTime=DateUtils.toMillis(DateUtils.nowString(),"",1);

            // Whole days between the first launch and today
            long retainedDays = (nowTime / (24 * 60 * 60 * 1000)) - (firstOpenTime / (24 * 60 * 60 * 1000));
            // Example: a first launch on day 10000 since the epoch and now on day 10001 gives 1,
            // so length_of_stay 1 is sent; the same day gives 0 and two days later gives 2, and
            // both send null data.
            if(retainedDays==1){
                data = new JSONObject();
                data.put("length_of_stay", retainedDays);
                data.put("claim_type",4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        GDTAction.logAction("START_APP", data);
    }

    /**
     * With the SDK layer not yet initialized, the rest of startup waits for its callback and a
     * failure closes the splash; otherwise permissions are checked at once.
     */
    public final void startWithAdCheck() {
        if (!SdkInitManager.getInstance(this).isInitialized()) {
            SdkInitManager.getInstance(this).init(this, new SdkInitManager.SdkInitCallback() {
                @Override
                public void onSuccess() {
                    if (getApplicationContext() != null) {
                        CloudMatch.get().init(getApplicationContext(), AppChannel.CLOUD_MATCH_ID,
                                getApplicationContext().getString(R.string.cloud_match_alias));
                    }
                    // False here means the permission dialog is showing, and startup resumes in
                    // onRequestPermissionsResult.
                    if (checkAndRequestPermissions()){
                        AppInit.init(getApplicationContext());
                        continueStartup();
                    }

                }

                @Override
                public void onFailure() {
                    finish();
                }
            });
        } else if (checkAndRequestPermissions()) {
            continueStartup();
        }
    }

    /**
     * Loads the splash ad into splashAdContainer; every listener outcome leads to jumpToMain,
     * either directly or through resumeAction.
     */
    public final void loadSplashAd() {
        AdManager.getInstance().loadAd(this, AdUnitConstants.AdUnitIds.getSplashId(), splashAdContainer,
                "splash", new AdManager.AdListener() {
                    @Override
                    public void onShow() {
                        StatTracker.getInstance().track("splash_ad_show");
                        // Hiding the background reveals the ad, and adShown removes the minimum
                        // delay in jumpToMain.
                        splashBg.setVisibility(View.INVISIBLE);
                        adShown = true;
                    }

                    @Override
                    public void onFail() {
                        jumpToMain(true);
                    }

                    @Override
                    public void onClose() {
                        // If the ad closes while the activity is paused, navigation waits in
                        // resumeAction for onResume; otherwise it runs now and is cleared.
                        resumeAction = () -> jumpToMain(true);
                        if (!paused) {
                            resumeAction.run();
                            resumeAction = null;
                        }
                    }

                    @Override
                    public void onClick() {
                        // A click only queues navigation, leaving onResume or a later onClose to
                        // run it.
                        resumeAction = () -> jumpToMain(true);
                    }
                });
    }

    public final void jumpToMain(boolean fromAd) {
        // When other activities sit below the splash in its task, it just closes and returns to
        // them without starting the main screen.
        if (!isTaskRoot()){
            finish();
            return;
        }
        // Keep the splash visible for at least one second unless an ad was shown
        long delay = adShown || System.currentTimeMillis() - startTime > 1000 ? 0 : 1000 - (System.currentTimeMillis() - startTime);
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(fromAd){
                    MarketMainActivity.start(SplashActivity.this);
                }else{
                    if (AppSessionManager.getInstance().isMarketUser()) {
                        MarketMainActivity.start(SplashActivity.this);
                    } else {
                        MarketMainActivity.start(SplashActivity.this);
                    }
                }
                // Finishing after the start removes the splash from the back stack.
                finish();
            }
        }, delay);
    }

    public final void trackNotificationClick() {
        String action = getIntent().getStringExtra("from");
        // Putting the constant first keeps this false, with no exception, when the extra is
        // missing.
        if ("notify".equals(action)) {
            StatTracker.getInstance().track("charge_common_notification_bar_click");
        }
    }
}
