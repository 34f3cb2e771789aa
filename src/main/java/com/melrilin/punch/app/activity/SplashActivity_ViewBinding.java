/*
 * Looks up the three views SplashActivity binds and writes them into its fields;
 * Utils.findRequired calls throw when a view is missing or has the wrong type, and unbind clears
 * the fields again.
 */
package com.melrilin.punch.app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashAdContainer = Utils.findRequiredViewAsType(source, R.id.splash_ad_container, "field 'splashAdContainer'", ViewGroup.class);
    target.splashBg = Utils.findRequiredView(source, R.id.splash_bg, "field 'splashBg'");
    target.splashIcon = Utils.findRequiredViewAsType(source, R.id.splash_icon, "field 'splashIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Nulling target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashAdContainer = null;
    target.splashBg = null;
    target.splashIcon = null;
  }
}
