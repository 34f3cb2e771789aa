/*
 * Listener for a task's start, percent progress, result codes and finish.
 */
package com.melrilin.punch.app.market;

public interface ProgressCallback {

  void onStart();

  void onProgress(int percent, int state);

  void onResult(int result, int state);

  void onFinish();
}
