package com.torsavio.security.clean.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torsavio.security.clean.R;
import com.torsavio.security.clean.SecurityApp;
import com.torsavio.security.clean.service.KeepAliveService;
import com.torsavio.security.clean.service.StayService;
import com.melrilin.punch.app.market.activity.BaseActivity;
import com.melrilin.punch.app.market.activity.MarketMainActivity;
import com.qq.e.comm.util.StringUtil;
import com.qq.gdt.action.GDTAction;
import com.taurusx.ads.core.api.ad.SplashAd;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.AdListener;

import unnamed.AdConfig;
import unnamed.AdSwitch;
import unnamed.AgreementManager;
import unnamed.AppInitializer;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.ActivityUtils;
import unnamed.ChannelInfo;
import unnamed.EventTracker;
import unnamed.ServiceLauncher;
import unnamed.SplashFragment;

public class SplashActivity extends BaseActivity {
    private static final String LOG_TAG = "SplashActivity";

    private SplashAd splashAd;
    private FrameLayout adFrame;
    private LinearLayout adContainer;

    private Boolean animationDone = false;
    private Boolean needShowAd = false;
    private Boolean adLoaded = false;
    private Boolean adFailed = false;
    private boolean shakeBoost = false;
    private Handler timeoutHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        ContextCompat.startForegroundService(this, new Intent(this, KeepAliveService.class));

        if (AgreementManager.getInstance(this).isAgreed()) {
            Intent intent = new Intent("action_awake_from_launcher");
            intent.setClassName(getPackageName(), StayService.class.getName());
            ContextCompat.startForegroundService(this, intent);
        } else {
            SecurityApp.startStayService(this, "action_awake_from_launcher");
        }

        adFrame = findViewById(R.id.splash_container);
        adContainer = findViewById(R.id.ad_container);
        if (AgreementManager.getInstance(this).isAgreed()) {
            needShowAd = AdSwitch.INSTANCE.isEnabled(100);
            if (needShowAd) {
                AppLogger.i(LOG_TAG, "needShowSplashAd");
                loadSplashAd();
            }
        }
        if (AgreementManager.getInstance(this).isAgreed()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.splash_container, SplashFragment.newInstance())
                    .commitAllowingStateLoss();
        } else {
            animationDone = true;
            AgreementManager.getInstance(this).requestAgreement(this, new AgreementManager.AgreementCallback() {
                @Override
                public void onAgreed() {
                    AppInitializer.init(getApplicationContext());
                    loadSplashAd();
                }

                @Override
                public void onDisagreed() {
                    finish();
                }
            });
        }
        if (!ActivityUtils.getSplashMode().equals("0")) {
            try {
                ServiceLauncher.launch(this);
            } catch (Exception ignored) {}
        }
    }

    public void onSplashAnimationEnd() {
        AppLogger.i(LOG_TAG, "onSplashAnimEnd");
        animationDone = true;
        if (needShowAd) {
            if (adLoaded) {
                hideAdFrame();
            } else if (adFailed) {
                scheduleLaunch();
            }
        } else {
            scheduleLaunch();
        }
    }

    private void scheduleLaunch() {
        new Handler().postDelayed(() -> launchNextScreen(), 500);
    }

    private void loadSplashAd() {
        splashAd = new SplashAd(this);

        shakeBoost = getIntent() != null
                && getIntent().hasExtra("entry_point")
                && getIntent().getStringExtra("entry_point").equalsIgnoreCase("shake_boost");

        splashAd.setAdUnitId(AdConfig.INSTANCE.getAdUnitId());
        splashAd.setContainer(adContainer);
        splashAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                cancelTimeout();
                adLoaded = true;
                if (animationDone) {
                    hideAdFrame();
                }
            }

            @Override
            public void onAdShown() {
                EventTracker.logEvent(SplashActivity.this, "splash_ad_show");
                showClickableViewAfterFirstTouch(SplashActivity.this, AdConfig.INSTANCE.getAdUnitId(), adContainer);
            }

            @Override
            public void onAdClicked() {
                EventTracker.logEvent(SplashActivity.this, "splash_ad_click");
            }

            @Override
            public void onAdClosed() {
                launchNextScreen();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                cancelTimeout();
                AppLogger.e(LOG_TAG, "onAdFailedToLoad");
                adFailed = true;
                if (animationDone) {
                    launchNextScreen();
                }
            }
        });
        splashAd.loadAd();
        startTimeout();
    }

    private void startTimeout() {
        AppLogger.i(LOG_TAG, "set time out state");

        if (timeoutHandler != null) {
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cancelTimeout();
                    if (!isFinishing()) {
                        AppLogger.i(LOG_TAG, "time out start app");
                        launchNextScreen();
                    }
                }
            }, 3000);
        }
    }

    private void cancelTimeout() {
        AppLogger.i(LOG_TAG, "remote state");
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    private void hideAdFrame() {
        adFrame.setVisibility(View.GONE);
        if (shakeBoost) {
            EventTracker.showShakeHint(this);
        }
    }

    private void launchNextScreen() {
        // The timeout, a failed load and a closed ad may each get here: only the first goes on.
        if (isFinishing()) {
            return;
        }
        String intentGoto = null;
        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                intentGoto = uri.getQueryParameter("intent_goto");
            }
        }
        AppLogger.d(LOG_TAG, "intentGoto : " + intentGoto);
        if (!TextUtils.isEmpty(intentGoto)) {
            Intent mainIntent = new Intent(this, MarketMainActivity.class);
            mainIntent.putExtra("intent_goto", intentGoto);
            startActivity(mainIntent);

        } else if (getIntent() != null && getIntent().hasExtra("intent_goto")) {
            startActivity(getIntent().setClass(this, MarketMainActivity.class));

        } else {
            Intent mainIntent = new Intent(SecurityApp.getContext(), MarketMainActivity.class);
            Intent oldIntent = getIntent();
            if (oldIntent != null) {
                Bundle bundle = oldIntent.getExtras();
                if (bundle != null) {
                    mainIntent.putExtras(bundle);
                }
            }
            startActivity(mainIntent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (ActivityUtils.isBackAllowed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AgreementManager.getInstance(this).isAgreed() && AppUtils.getAdSdkNames(this).contains("TencentAd")
                && checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            AppLogger.d(LOG_TAG, "GDTAction.logAction");
            GDTAction.logAction("START_APP");
        }
    }

    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x400 && allPermissionsGranted(grantResults)) {
            GDTAction.logAction("START_APP");

        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",
                    Toast.LENGTH_LONG).show();
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    // The configured view ignores its first touch and becomes clickable from then on
    private void showClickableViewAfterFirstTouch(Context context, String adUnitId, final ViewGroup viewGroup) {
        try {
            String clickViewIdName = ActivityUtils.getClickViewIdName();
            if (StringUtil.isEmpty(clickViewIdName)) {
                return;
            }
            if (!ActivityUtils.matchesChannel(adUnitId, ChannelInfo.getChannel())) {
                return;
            }
            int id = context.getResources().getIdentifier(clickViewIdName, "id", context.getPackageName());
            if (id <= 0) {
                return;
            }
            final View targetView = viewGroup.findViewById(id);
            targetView.setClickable(false);
            targetView.setOnTouchListener(new View.OnTouchListener() {
                boolean touched = false;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (touched) {
                        if (targetView != null) {
                            targetView.setClickable(true);
                        }
                    } else {
                        touched = true;
                    }
                    return false;
                }
            });
        } catch (Exception | Error ignored) {
        }
    }

}
