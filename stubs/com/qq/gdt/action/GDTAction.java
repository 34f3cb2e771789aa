// Stand-in for Tencent's GDT user-action SDK (com.qq.gdt.action), not served by Maven Central: actions
// are written to the log; nothing is sent.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class GDTAction {

    public static void init(Context context, String userActionSetId, String secretKey) {
        Log.d("GDTAction", "init " + userActionSetId);
    }

    public static void logAction(String action) {
        logAction(action, null);
    }

    public static void logAction(String action, JSONObject data) {
        Log.d("GDTAction", action + " " + data);
    }
}
