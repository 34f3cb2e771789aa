/*
 * NativeListener meets AdManager.AdListener by turning each of the four ad events into a
 * statistics event whose value is the ad unit id, so every unit's shows, failures, closes and
 * clicks can be counted apart. Both factory methods build the same listener type, and
 * AdDisplayManager.loadNativeAd reads its layoutRes to pick the native layout before loading.
 */
package com.melrilin.punch.app.manager;

import android.app.Activity;

import com.melrilin.punch.app.stat.StatTracker;

/**
 * Listeners that record an ad place's events.
 */
public class AdListeners {

    /** A native ad's listener, with the layout the ad is drawn in. */
    public static class NativeListener implements AdManager.AdListener {
        public final String unitId;
        public final int layoutRes;

        public NativeListener(String unitId, int layoutRes) {
            this.unitId = unitId;
            this.layoutRes = layoutRes;
        }

        @Override
        public void onShow() {
            StatTracker.getInstance().logEventWithValue("ad_show", unitId);
        }

        @Override
        public void onFail() {
            StatTracker.getInstance().logEventWithValue("ad_fail", unitId);
        }

        @Override
        public void onClose() {
            StatTracker.getInstance().logEventWithValue("ad_close", unitId);
        }

        @Override
        public void onClick() {
            StatTracker.getInstance().logEventWithValue("ad_click", unitId);
        }
    }

    /**
     * The layout is 0 here, so this listener only records events; loadNativeAd is the only shown
     * code that reads the layout.
     */
    public static AdManager.AdListener createListener(Activity activity, String unitId) {
        return new NativeListener(unitId, 0);
    }

    public static NativeListener createNativeListener(Activity activity, int layoutRes, String unitId) {
        return new NativeListener(unitId, layoutRes);
    }
}
