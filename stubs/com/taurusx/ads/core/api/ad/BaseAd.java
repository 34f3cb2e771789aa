// Stand-in for the TaurusX ad SDK (com.taurusx.ads), not served by Maven Central: no ad server is reached;
// every load reports "no ad" to its listener, on the main thread.
package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.AdListener;

public class BaseAd {

    public final Context context;
    public String adUnitId;
    public ViewGroup container;
    public AdListener listener = new AdListener();

    public BaseAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Where the ad is shown, for ads shown inside the screen. */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdError("no ad for " + adUnitId)));
    }

    public boolean isReady() {
        return false;
    }
}
