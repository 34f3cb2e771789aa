/*
 * Every load path ends in load. loadAd builds a splash ad and loadBanner a banner view, each
 * attached to the caller's container, and load then sets the unit id and a forwarding SDK listener
 * before starting the request. forward adapts the SDK's callbacks to this class's four-method
 * AdListener, and only load failures add their own ad_load_fail statistics event. The single
 * instance holds no state, so its methods can be called in any order.
 */
package com.melrilin.punch.app.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.melrilin.punch.app.stat.StatTracker;
import com.taurusx.ads.core.api.ad.BannerAdView;
import com.taurusx.ads.core.api.ad.BaseAd;
import com.taurusx.ads.core.api.ad.SplashAd;
import com.taurusx.ads.core.api.listener.AdError;

/**
 * Loads the ad SDK's splash and banner ads into a container and reports what became of them to
 * an AdListener, with a statistics event named after the place.
 */
public class AdManager {

    public interface AdListener {
        void onShow();

        void onFail();

        void onClose();

        void onClick();
    }

    public static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void loadAd(Activity activity, String unitId, ViewGroup container, String name, AdListener listener) {
        SplashAd ad = new SplashAd(activity);
        ad.setContainer(container);
        load(ad, unitId, name, listener);
    }

    public void loadBanner(Activity activity, String unitId, ViewGroup container, String name, AdListener listener) {
        BannerAdView ad = new BannerAdView(activity);
        ad.setContainer(container);
        load(ad, unitId, name, listener);
    }

    public void load(BaseAd ad, String unitId, String name, AdListener listener) {
        ad.setAdUnitId(unitId);
        // The listener is set before loadAd, so every callback of this load reaches the caller's
        // listener.
        ad.setAdListener(forward(name, listener));
        ad.loadAd();
    }

    public static com.taurusx.ads.core.api.listener.AdListener forward(String name, AdListener listener) {
        return new com.taurusx.ads.core.api.listener.AdListener() {
            @Override
            public void onAdShown() {
                listener.onShow();
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                // Example: name "native" and an SDK message "no fill" give the value "native: no
                // fill"; the failure is logged before the listener hears onFail.
                StatTracker.getInstance().logEventWithValue("ad_load_fail", name + ": " + error.getMessage());
                listener.onFail();
            }

            @Override
            public void onAdClosed() {
                listener.onClose();
            }

            @Override
            public void onAdClicked() {
                listener.onClick();
            }
        };
    }
}
