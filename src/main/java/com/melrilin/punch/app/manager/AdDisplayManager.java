package com.melrilin.punch.app.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.melrilin.punch.app.constant.adunit.AdUnitConstants;
import com.melrilin.punch.app.constant.adunit.AdUnitIds;
import com.taurusx.ads.core.api.ad.InterstitialAd;
import com.taurusx.ads.core.api.ad.NativeAd;
import com.taurusx.ads.core.api.listener.AdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * When to show ads: the splash decision, exit ads preloaded per place, and native ads.
 */
public class AdDisplayManager {

    public static class ExitAdCallback {
        public void onAdClosed() {
        }
    }

    public static final Map<String, InterstitialAd> exitAds = new HashMap<>();

    /** No splash ad when ads are blocked or the splash place has no ad unit. */
    public static boolean shouldSkipAd(Activity activity) {
        return AdUnitIds.isAdBlocked() || TextUtils.isEmpty(AdUnitConstants.AdUnitIds.getSplashId());
    }

    public static void preloadExitAd(Activity activity, String unitId, ExitAdCallback callback) {
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(unitId);
        ad.loadAd();
        exitAds.put(unitId, ad);
    }

    /**
     * Shows the preloaded exit ad of unitId when it is ready and returns true; the callback hears
     * when it closes. False when there is none to show.
     */
    public static boolean showExitAd(Activity activity, String unitId, ExitAdCallback callback) {
        InterstitialAd ad = exitAds.remove(unitId);
        if (ad == null || !ad.isReady()) {
            return false;
        }
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                callback.onAdClosed();
            }
        });
        ad.show();
        return true;
    }

    public static void loadNativeAd(Activity activity, ViewGroup container, String unitId, AdListeners.NativeListener listener) {
        NativeAd ad = new NativeAd(activity);
        ad.setContainer(container);
        ad.setNativeLayout(listener.layoutRes);
        AdManager.getInstance().load(ad, unitId, "native", listener);
    }
}
