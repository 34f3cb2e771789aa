/*
 * Receives scan start, each running app found, and scan end.
 */
package com.melrilin.punch.app.market;

public interface ScanCallback {
  void onScanStart();

  void onScanning(RunningAppInfo result);

  void onScanFinished();
}
