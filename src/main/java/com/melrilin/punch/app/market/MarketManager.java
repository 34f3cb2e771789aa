/*
 * init stores the application context that AppScanner later reads, so it must run before any scan.
 * The two components start battery tracking: primaryComponent hands the context to
 * BatteryStatusMonitor, and secondaryComponent registers a receiver for ACTION_BATTERY_CHANGED.
 * That receiver posts each update through EventBus as a BatteryStateEvent built by toEvent.
 */
package com.melrilin.punch.app.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryStateEvent;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryStatusMonitor;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts the cleaner: keeps the app context for the scanner; the primary component is the battery
 * monitor, the secondary one feeds it the device's battery state as BatteryStateEvents.
 */
public class MarketManager {

    public interface Component {
        void init(Context context);
    }

    public static final MarketManager instance = new MarketManager();

    public static final Component primaryComponent = context -> BatteryStatusMonitor.getInstance().init(context);

    public static final Component secondaryComponent = new Component() {
        public boolean registered;

        @Override
        public void init(Context context) {
            // The flag turns repeated init calls into no-ops, so this component registers one
            // receiver at most.
            if (registered) {
                return;
            }
            registered = true;
            // Registering on the application context keeps the receiver independent of any one
            // activity; registerReceiver also returns the last sticky battery broadcast, or null.
            Intent sticky = context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    EventBus.getDefault().post(toEvent(intent));
                }
            }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                // Posting the sticky intent gives subscribers the current state at once instead of
                // after the next change.
                EventBus.getDefault().post(toEvent(sticky));
            }
        }
    };

    public Context context;

    public static MarketManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BatteryStateEvent toEvent(Intent intent) {
        BatteryStateEvent event = new BatteryStateEvent();
        event.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        // Defaults when an extra is missing: level 0, scale 100, plugged 0 (on battery). Example:
        // level 45 with scale 100 is 45 percent.
        event.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        event.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        return event;
    }
}
