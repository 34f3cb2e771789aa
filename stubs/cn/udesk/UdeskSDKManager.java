// Stand-in for the Udesk customer-service SDK (cn.udesk), not served by Maven Central: no chat server;
// it keeps the keys it was started with and the chats entered, and logs them.
package cn.udesk;

import android.content.Context;
import android.util.Log;

import cn.udesk.config.UdeskConfig;

import java.util.ArrayList;
import java.util.List;

public class UdeskSDKManager {

    public static final UdeskSDKManager instance = new UdeskSDKManager();

    public String domain;
    public String appKey;
    public String appId;
    public final List<UdeskConfig> chats = new ArrayList<>();

    public static UdeskSDKManager getInstance() {
        return instance;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appKey = appKey;
        this.appId = appId;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        if (domain == null) {
            throw new IllegalStateException("initApiKey first");
        }
        chats.add(config);
        Log.d("Udesk", "chat " + sdkToken + " " + config.defaultUserInfo);
    }
}
