/*
 * Posted by the tickle task about once a minute while tickling.
 */
package com.torsavio.chongdianduoduo.power.rich.common.battery;

public class TickleEvent {
    public TickleEvent() {

    }
}
