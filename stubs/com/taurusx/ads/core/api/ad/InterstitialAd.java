// Stand-in for the TaurusX ad SDK (com.taurusx.ads), not served by Maven Central: no ad server is reached;
// a full-screen ad shown once it is ready (it never is).
package com.taurusx.ads.core.api.ad;

import android.content.Context;

public class InterstitialAd extends BaseAd {

    public InterstitialAd(Context context) {
        super(context);
    }

    public void show() {
        throw new IllegalStateException("no ad loaded");
    }
}
