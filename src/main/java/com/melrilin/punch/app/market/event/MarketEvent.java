package com.melrilin.punch.app.market.event;

/**
 * Posted when the battery saver's choice is made (RunningAppStore holds it): the saver screen moves
 * on to SaverFragment.
 */
public class MarketEvent {
}
