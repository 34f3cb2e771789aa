/*
 * Bridges scanner callbacks to a view. Attaching stores the view, registers this presenter with
 * the shared scanner and starts a scan. Each callback is reposted to the main thread and forwarded
 * there only if a view is still attached. Detaching only clears the view, so a running scan keeps
 * calling back but its results are dropped.
 */
package com.melrilin.punch.app.market;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppScanPresenter implements ScanPresenter, ScanCallback {
  public ScanView view;
  public Handler handler;

  @Override
  public void attachView(ScanView view) {
    this.view = view;
    handler = new Handler(Looper.getMainLooper());
    AppScanner.instance.setScanCallback(this);
    AppScanner.instance.startScan();
  }

  @Override
  public void detachView() {
    this.view = null;
  }

  @Override
  public void onScanStart() {
    handler.post(()-> {
      if (view != null) {
        view.onScanStart();
      }
    });
    Log.d("AppScanPresenter", "onAppScanStart...");
  }

  @Override
  public void onScanning(RunningAppInfo info) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (view != null) {
          view.onScanning(info);
        }
      }
    });
    Log.d("AppScanPresenter", "onAppScanning...");
  }

  @Override
  public void onScanFinished() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (view != null) {
          view.onScanFinished();
        }
      }
    });
    Log.d("AppScanPresenter", "onAppScanFinished...");
  }
}
