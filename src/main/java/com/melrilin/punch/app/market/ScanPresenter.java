/*
 * Presenter specialised to a scan view, adding no methods of its own.
 */
package com.melrilin.punch.app.market;

public interface ScanPresenter extends Presenter<ScanView> {

}
