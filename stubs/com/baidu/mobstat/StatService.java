// Stand-in for the Baidu mobile statistics SDK (com.baidu.mobstat): the served mtj-sdk has no autoTrace.
// Nothing is sent anywhere: each call is written to the log and kept in `events`, newest last.
package com.baidu.mobstat;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatService {

    public static final int EXCEPTION_LOG = 1;

    public static final List<String> events = new ArrayList<>();

    static void record(String line) {
        events.add(line);
        Log.d("StatService", line);
    }

    public static void autoTrace(Context context) {
        record("autoTrace");
    }

    public static void setAppChannel(Context context, String channel, boolean withCache) {
        record("channel " + channel);
    }

    public static void start(Context context) {
        record("start");
    }

    public static void setOn(Context context, int what) {
        record("on " + what);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, String label, int count, Map<String, String> attributes) {
        record(eventId + " " + label + " x" + count + " " + attributes);
    }

    public static void onResume(Activity activity) {
        record("resume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        record("pause " + activity.getClass().getSimpleName());
    }
}
