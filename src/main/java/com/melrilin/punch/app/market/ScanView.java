/*
 * View side of a scan, told of the start, each app found and the finish.
 */
package com.melrilin.punch.app.market;

public interface ScanView extends BaseView {
  void onScanStart();
  void onScanning(RunningAppInfo result);
  void onScanFinished();
}
