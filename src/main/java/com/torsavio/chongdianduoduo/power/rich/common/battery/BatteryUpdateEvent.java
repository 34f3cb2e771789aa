/*
 * Signals that battery level, plug state or usage data were refreshed.
 */
package com.torsavio.chongdianduoduo.power.rich.common.battery;

public class BatteryUpdateEvent {
    public BatteryUpdateEvent() {
    }
}
