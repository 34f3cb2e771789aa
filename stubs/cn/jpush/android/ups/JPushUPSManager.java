// Stand-in for the JPush push SDK (cn.jpush.android), not served by Maven Central: pushes are turned
// on or off on this device.
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {

    public static boolean pushOn;

    public static void turnOnPush(Context context, Object callback) {
        pushOn = true;
    }

    public static void turnOffPush(Context context, Object callback) {
        pushOn = false;
    }
}
