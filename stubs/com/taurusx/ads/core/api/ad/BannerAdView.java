// Stand-in for the TaurusX ad SDK (com.taurusx.ads), not served by Maven Central: no ad server is reached;
// an ad shown in a container.
package com.taurusx.ads.core.api.ad;

import android.content.Context;

public class BannerAdView extends BaseAd {

    public BannerAdView(Context context) {
        super(context);
    }
}
