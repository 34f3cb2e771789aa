/*
 * Receives cleaning progress as an integer and a finish signal.
 */
package com.melrilin.punch.app.market;

public interface CleanView extends BaseView {
  void onCleanProgress(int progress);
  void onCleanFinished();
}
