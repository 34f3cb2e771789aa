/*
 * Presenter for a clean view that starts and stops cleaning with a context.
 */
package com.melrilin.punch.app.market;

import android.content.Context;

public interface CleanPresenter extends Presenter<CleanView> {

  void startClean(Context context);

  void stopClean(Context context);
}
