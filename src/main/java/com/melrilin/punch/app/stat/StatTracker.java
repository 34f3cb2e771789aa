/*
 * Every method forwards to the analytics SDK's StatService, using App.getContext() unless an
 * activity or context is passed in. The track overloads are aliases of logEvent and
 * logEventWithParams. onActivityResume and onActivityPause are meant to be called as a pair around
 * an activity's visible time for page statistics.
 */
package com.melrilin.punch.app.stat;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobstat.StatService;
import com.melrilin.punch.app.App;

import java.util.Map;

/**
 * The screens' statistics events, handed to the analytics SDK.
 */
public class StatTracker {

    public static final StatTracker instance = new StatTracker();

    public static StatTracker getInstance() {
        return instance;
    }

    public void track(String event) {
        logEvent(event);
    }

    public void track(String event, Map<String, String> params) {
        logEventWithParams(event, params);
    }

    public void logEvent(String event) {
        // The event name is also passed as the event's label.
        StatService.onEvent(App.getContext(), event, event);
    }

    public void logEventWithValue(String event, String value) {
        StatService.onEvent(App.getContext(), event, value);
    }

    public void logEventWithParams(String event, Map<String, String> params) {
        // Counted once per call; logCountEvent passes its own count instead.
        StatService.onEvent(App.getContext(), event, event, 1, params);
    }

    public void onActivityResume(Activity activity) {
        StatService.onResume(activity);
    }

    public void onActivityPause(Activity activity) {
        StatService.onPause(activity);
    }

    /** An event counted amount times, e.g. coins earned. */
    public static void logCountEvent(Context context, String event, Map<String, String> params, int amount) {
        StatService.onEvent(context, event, event, amount, params);
    }
}
