// Stand-in for the TaurusX ad SDK (com.taurusx.ads), not served by Maven Central: no ad server is reached;
// why an ad did not load.
package com.taurusx.ads.core.api.listener;

public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
