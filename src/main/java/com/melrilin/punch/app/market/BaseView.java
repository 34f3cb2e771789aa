/*
 * Marker type that bounds which views a presenter can attach.
 */
package com.melrilin.punch.app.market;

public interface BaseView {
}
