/*
 * Binds SplashAdActivity's ad container, the view with id container, and requires it to be a
 * RelativeLayout; unbind clears the field again.
 */
package com.melrilin.punch.app.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class SplashAdActivity_ViewBinding implements Unbinder {
  public SplashAdActivity target;

  @UiThread
  public SplashAdActivity_ViewBinding(SplashAdActivity target, View source) {
    this.target = target;

    target.splashAdContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'splashAdContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashAdActivity target = this.target;
    // Clearing target first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashAdContainer = null;
  }
}
