// Stand-in for the TaurusX ad SDK (com.taurusx.ads), not served by Maven Central: no ad server is reached;
// a native ad drawn in a layout inside a container.
package com.taurusx.ads.core.api.ad;

import android.content.Context;

public class NativeAd extends BaseAd {

    public int nativeLayout;

    public NativeAd(Context context) {
        super(context);
    }

    public void setNativeLayout(int nativeLayout) {
        this.nativeLayout = nativeLayout;
    }
}
