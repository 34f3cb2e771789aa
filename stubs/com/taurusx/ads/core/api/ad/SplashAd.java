// Stand-in for the TaurusX ad SDK (com.taurusx.ads), not served by Maven Central: no ad server is reached;
// an ad shown in a container.
package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd extends BaseAd {

    public ViewGroup container;

    public SplashAd(Context context) {
        super(context);
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}
