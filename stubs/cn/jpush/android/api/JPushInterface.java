// Stand-in for the JPush push SDK (cn.jpush.android), not served by Maven Central: no push server; the
// registration id is made on this device.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {

    public static String registrationId;

    public static void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString();
        }
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }
}
