// Stand-in for the TaurusX ad SDK (com.taurusx.ads), not served by Maven Central: no ad server is reached;
// init checks that an app id is given.
package com.taurusx.ads.core.api;

import android.content.Context;

public class TaurusXAds {

    public static final TaurusXAds instance = new TaurusXAds();

    public String appId;

    public static TaurusXAds getDefault() {
        return instance;
    }

    public void init(Context context, String appId) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("no app id");
        }
        this.appId = appId;
    }
}
