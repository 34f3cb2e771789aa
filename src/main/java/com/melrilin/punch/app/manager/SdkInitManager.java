/*
 * getInstance keeps one manager bound to the application context, and init starts the TaurusX SDK
 * at most once through the initialized flag, reporting to the callback before it returns. A
 * RuntimeException from the SDK leaves initialized false, so a later init tries again. Once the
 * SDK has started, each further call reports onSuccess without touching the SDK.
 */
package com.melrilin.punch.app.manager;

import android.app.Activity;
import android.content.Context;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.utils.SdkLogUtils;
import com.taurusx.ads.core.api.TaurusXAds;

/**
 * Starts the ad SDK once per process, with the app id of the string resource ad_app_id.
 */
public class SdkInitManager {

    public interface SdkInitCallback {
        void onSuccess();

        void onFailure();
    }

    public static SdkInitManager instance;

    public final Context context;
    public boolean initialized;

    public SdkInitManager(Context context) {
        this.context = context;
    }

    public static synchronized SdkInitManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the singleton does not hold on to the first
            // caller's activity.
            instance = new SdkInitManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init(Activity activity, SdkInitCallback callback) {
        try {
            if (!initialized) {
                TaurusXAds.getDefault().init(context, context.getString(R.string.ad_app_id));
                initialized = true;
            }
        } catch (RuntimeException e) {
            SdkLogUtils.log("ad sdk init failed: " + e);
            callback.onFailure();
            return;
        }
        callback.onSuccess();
    }
}
