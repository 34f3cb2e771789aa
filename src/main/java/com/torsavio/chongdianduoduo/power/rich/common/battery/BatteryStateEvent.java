/*
 * Battery reading holding a level out of scale and a plug type, where 0 means unplugged.
 */
package com.torsavio.chongdianduoduo.power.rich.common.battery;

public class BatteryStateEvent {
    public int level;
    public int plugged;
    public int scale;
}
