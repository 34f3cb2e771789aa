package com.torsavio.chongdianduoduo.power.rich.common.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, now or later; a cancelled task's pending runs are dropped.
 */
public class ThreadScheduler {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
