// Stand-in for the CloudMatch remote-config SDK (com.walkfun.cloudmatch), not served by Maven Central:
// keeps the id and alias it was started with; no server is reached.
package com.walkfun.cloudmatch;

import android.content.Context;

public class CloudMatch {

    public static final CloudMatch instance = new CloudMatch();

    public String id;
    public String alias;

    public static CloudMatch get() {
        return instance;
    }

    public void init(Context context, String id, String alias) {
        this.id = id;
        this.alias = alias;
    }
}
