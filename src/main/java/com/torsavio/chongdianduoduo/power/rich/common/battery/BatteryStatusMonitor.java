/*
 * Tracks battery state events and refreshes a memory ratio and a battery usage list, announcing
 * changes over the default EventBus. init must run first: it stores the application context,
 * builds the PowerProfile and BatteryInfo, and subscribes this object so onEvent receives each
 * posted BatteryStateEvent. onEvent keeps the latest event, which getBatteryLevel, getPlugType and
 * isCharging read, and starts or stops a 900-second tickle that posts a TickleEvent about once a
 * minute. The Runnable fields are handed to ThreadScheduler, and the two AsyncTask classes work on
 * the thread pool, post results back, and reschedule every 30 minutes while tickleEnabled is set.
 */
package com.torsavio.chongdianduoduo.power.rich.common.battery;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Process;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.android.internal.os.PowerProfile;
import com.torsavio.chongdianduoduo.power.rich.common.pref.PrefsManager;
import com.torsavio.chongdianduoduo.power.rich.common.thread.ThreadScheduler;
import com.torsavio.chongdianduoduo.power.rich.common.utils.ReflectUtils;
import com.torsavio.chongdianduoduo.power.rich.log.AppLogger;

import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BatteryStatusMonitor extends PhoneStateListener {
    /**
     * Shared instance, created by getInstance on its first call.
     */
    public static BatteryStatusMonitor instance;
    /**
     * Gates the 30-minute rescheduling in both AsyncTask classes; nothing in this class sets it to
     * true.
     */
    public boolean tickleEnabled = false;
    /**
     * Start time in milliseconds; 0 means no tickle is running, which getTickleRemainingSeconds
     * reports as 0 seconds left.
     */
    public long tickleStartTime = 0L;
    public Runnable tickleTask = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new TickleEvent());
            // The event is posted first and the task re-arms only while time is left, so the last
            // event comes from the run that finds 0 seconds remaining; cancelling before posting
            // keeps at most one pending copy.
            if (getTickleRemainingSeconds() > 0) {
                ThreadScheduler.cancel(tickleTask);
                ThreadScheduler.postDelayed(tickleTask, 60000L);
            }
        }
    };
    public Runnable factorTask = new Runnable() {
        @Override
        public void run() {
            // A new AsyncTask is built on each run because one instance can execute only once; any
            // exception from starting it is dropped.
            try {
                new CalculateFactorTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
            }
        }
    };
    public Runnable readStatsTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Same pattern as factorTask, starting a fresh ReadBatteryStatsTask each time.
                new ReadBatteryStatsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
            }
        }
    };
    public Runnable monitorTask = new Runnable() {
        @Override
        public void run() {
            try {
                long sTime = System.currentTimeMillis();
                // Both values are written under the monitor lock, the same lock getDataList and
                // ReadBatteryStatsTask use for dataList.
                synchronized (BatteryStatusMonitor.this) {
                    factor = getMemoryFactor();
                    dataList = batteryInfo.readBatteryStats();
                }
                AppLogger.debug("BatteryStatusMonitor", "monitorTask cost:" + (System.currentTimeMillis() - sTime) + "ms");
                EventBus.getDefault().post(new BatteryUpdateEvent());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Free plus buffered plus cached memory over total memory, as a fraction; 0 when the read
     * failed.
     */
    public double factor;
    public BatteryStateEvent lastBatteryEvent;
    /**
     * Per-consumer usage from BatteryInfo; null until the first stats read assigns it.
     */
    public List<BatterySipper> dataList;
    public BatteryInfo batteryInfo;
    public Context appContext;
    public PowerProfile powerProfile;

    public BatteryStatusMonitor() {

    }

    public static BatteryStatusMonitor getInstance() {
        if (instance == null) {
            instance = new BatteryStatusMonitor();
        }
        return instance;
    }

    public void init(Context context) {
        this.appContext = context.getApplicationContext();
        PrefsManager.getInstance().init(this.appContext);
        powerProfile = new PowerProfile(appContext);
        // The check avoids a second registration, which EventBus rejects with an exception, so
        // init can be called again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        batteryInfo = new BatteryInfo(context);
        onInit();
    }

    public void onInit() {

    }

    public static double getMemoryFactor() {
        return readMemoryFactor();
    }

    // Ratio of free, buffered and cached memory to total memory, read from /proc/meminfo.
    public static double readMemoryFactor() {
        try {
            // readProcLines is not in the public SDK, so it is looked up by reflection; sizes
            // receives the figures for the labels in fields, in the same order.
            Method readProcLines = ReflectUtils.getMethod("android.os.Process", "readProcLines", String.class, String[].class, long[].class);
            String[] fields = new String[]{"MemTotal:", "MemFree:", "Buffers:", "Cached:"};
            long[] sizes = new long[fields.length];
            sizes[0] = 30L;
            sizes[1] = -30L;
            readProcLines.invoke(null, "/proc/meminfo", fields, sizes);
            for (int i = 0; i < fields.length; i++) {
                AppLogger.debug("BatteryStatusMonitor", "outSizes[" + i + "]:" + sizes[i]);
            }


            // Example: MemTotal 4,000,000, MemFree 500,000, Buffers 100,000 and Cached 1,400,000
            // give 2,000,000 / 4,000,000 = 0.5. Summing into a double makes the division
            // fractional.
            double available = sizes[1] + sizes[2] + sizes[3];
            return available / sizes[0];
        } catch (Exception e) {
            return 0;
        }
    }

    public void restartMonitor() {
        // Cancelling first drops any pending run, so only one stays queued.
        ThreadScheduler.cancel(monitorTask);
        ThreadScheduler.post(monitorTask);
    }

    public void stopMonitor() {
        ThreadScheduler.cancel(monitorTask);
    }

    public final void startTickle() {
        // Calling again restarts the 900-second window from now.
        tickleStartTime = System.currentTimeMillis();
        ThreadScheduler.post(tickleTask);
    }

    public final void stopTickle() {
        ThreadScheduler.cancel(tickleTask);
        // Clearing the start time makes getTickleRemainingSeconds return 0, so a run already under
        // way will not re-arm.
        tickleStartTime = 0;
    }

    @Subscribe
    public void onEvent(BatteryStateEvent batteryStateEvent) {
        // isCharging and getBatteryLevel still read the previous event here, so these branches
        // compare old against new; lastBatteryEvent must be replaced only after them.
        if (lastBatteryEvent != null) {

            int lastLevel = getBatteryLevel();
            // Percentage of scale, truncated: level 199 with scale 200 gives 99.5, stored as 99.
            int level = (int)(batteryStateEvent.level / (float)batteryStateEvent.scale * 100);
            // Unplugged to plugged starts the tickle only if the battery is already full; plugged
            // to unplugged stops it; staying plugged starts it when the level first reaches 100.
            if (!isCharging() && batteryStateEvent.plugged != 0) {
                if (level == 100) {
                    AppLogger.debug("BatteryStatusMonitor", "start start tickle");
                    startTickle();
                }
            } else if (isCharging() && batteryStateEvent.plugged == 0) {
                stopTickle();
            } else if (isCharging() && lastLevel != 100 && level == 100) {
                AppLogger.debug("BatteryStatusMonitor", "full start tickle");
                startTickle();
            }
        } else {
            // For the first event, there is no previous state, so only plugged and full matters.
            int level = (int)(batteryStateEvent.level / (float)batteryStateEvent.scale * 100);
            if (batteryStateEvent.plugged != 0) {
                if (level == 100) {
                    AppLogger.debug("BatteryStatusMonitor", "first launch --> start start tickle");
                    startTickle();
                }
            }
        }
        lastBatteryEvent = batteryStateEvent;
        // Listeners are told after every battery event, even when the tickle state did not change.
        EventBus.getDefault().post(new BatteryUpdateEvent());
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        AppLogger.debug("BatteryStatusMonitor", "onSignalStrengthsChanged strength:" + signalStrength.getGsmSignalStrength());
    }

    public int getBatteryLevel() {
        BatteryStateEvent event = lastBatteryEvent;
        // Returns 0 before any battery event has arrived.
        return event != null ? (int) (event.level / (float) event.scale * 100) : 0;
    }

    public int getPlugType() {
        BatteryStateEvent event = lastBatteryEvent;
        return event != null ? event.plugged : 0;
    }

    // Tickle runs for 900 seconds after it was started.
    public int getTickleRemainingSeconds() {
        int remainingSeconds = 0;
        if (tickleStartTime == 0) {
            return remainingSeconds;
        }
        // Example: a tickle started 125,500 ms ago gives 125 seconds by integer division, so 775
        // remain. Past 900 seconds the value goes negative and is clamped to 0.
        long remaining = 900L - (System.currentTimeMillis() - tickleStartTime) / 1000L;
        remainingSeconds = remaining >= 0 ? (int) remaining : 0;
        return remainingSeconds;
    }

    public boolean isCharging() {
        // Any nonzero plug type counts as charging; returns false before the first event.
        return getPlugType() != 0;
    }

    /**
     * Synchronized on the monitor to match the writes to dataList; it returns the shared list
     * itself.
     */
    public synchronized List<BatterySipper> getDataList() {
        return dataList;
    }

    /**
     * Reloads dataList on the thread pool. On the main thread it then posts BatteryUpdateEvent if
     * the read succeeded, and re-arms readStatsTask for 1,800,000 ms later while tickleEnabled is
     * set.
     */
    public class ReadBatteryStatsTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AppLogger.debug("BatteryStatusMonitor", "ReadBatteryStatsTask onPreExecute");
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // Lowers the priority of this pool thread so the stats read yields to foreground work.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            AppLogger.debug("BatteryStatusMonitor", "ReadBatteryStatsTask doInBackground");
            try {
                synchronized (BatteryStatusMonitor.this) {
                    dataList = batteryInfo.readBatteryStats();
                }
                return true;

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when readBatteryStats threw, so onPostExecute posts no update event.
            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            AppLogger.debug("BatteryStatusMonitor", "ReadBatteryStatsTask onPostExecute result:" + result);
            if (result) {
                EventBus.getDefault().post(new BatteryUpdateEvent());
            }
            if (tickleEnabled) {
                ThreadScheduler.cancel(readStatsTask);
                ThreadScheduler.postDelayed(readStatsTask, 30 * 60 * 1000);

            }
        }
    }

    /**
     * Computes the memory factor on the pool, stores it on the main thread, then reposts
     * lastBatteryEvent. Because that event is also the stored one, onEvent sees no plug or level
     * change and only posts BatteryUpdateEvent again. It re-arms factorTask every 30 minutes while
     * tickleEnabled is set.
     */
    public class CalculateFactorTask extends AsyncTask<Void, Void, Double> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AppLogger.debug("BatteryStatusMonitor", "CalculateFactorTask onPreExecute");
        }

        @Override
        public Double doInBackground(Void... params) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            return getMemoryFactor();
        }

        @Override
        public void onPostExecute(Double factor) {
            super.onPostExecute(factor);
            // Qualified because the parameter shadows the field.
            BatteryStatusMonitor.this.factor = factor;
            if (lastBatteryEvent != null) {
                EventBus.getDefault().post(lastBatteryEvent);
            }
            if (tickleEnabled) {
                ThreadScheduler.cancel(factorTask);
                ThreadScheduler.postDelayed(factorTask, 30 * 60 * 1000);
            }
        }
    }
}
