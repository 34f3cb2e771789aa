/*
 * Assigns the dialog's four view fields from a source view, throwing if an id is missing or has
 * another type; unbind clears them and throws if called a second time.
 */
package com.melrilin.punch.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class DailyBenefit3GoDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on this.
   */
  public DailyBenefit3GoDialog target;

  @UiThread
  public DailyBenefit3GoDialog_ViewBinding(DailyBenefit3GoDialog target, View source) {
    this.target = target;

    target.ivContainer = Utils.findRequiredViewAsType(source, R.id.iv_container, "field 'ivContainer'", ImageView.class);
    target.tvGoEarn = Utils.findRequiredViewAsType(source, R.id.tv_go_earn, "field 'tvGoEarn'", TextView.class);
    target.tvDayMaxCoin = Utils.findRequiredViewAsType(source, R.id.tv_day_max_coin, "field 'tvDayMaxCoin'", TextView.class);
    target.tvDayTodayCoin = Utils.findRequiredViewAsType(source, R.id.tv_day_today_coin, "field 'tvDayTodayCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyBenefit3GoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the dialog no longer refers to its views after unbinding.
    target.ivContainer = null;
    target.tvGoEarn = null;
    target.tvDayMaxCoin = null;
    target.tvDayTodayCoin = null;
  }
}
