/*
 * Assigns the seven view fields of ChargeDoctorDialog from a source view and later clears them.
 * The constructor looks up each id and casts the view to its field's type, throwing if a view is
 * missing or of another type. unbind nulls every field and may run only once per binding.
 */
package com.melrilin.punch.app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.view.WaveView;

public class ChargeDoctorDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind; after that it is null, which marks the binding as
   * cleared.
   */
  public ChargeDoctorDialog target;

  @UiThread
  public ChargeDoctorDialog_ViewBinding(ChargeDoctorDialog target, View source) {
    this.target = target;

    target.batteryProgressView = Utils.findRequiredViewAsType(source, R.id.battery_progress_view, "field 'batteryProgressView'", WaveView.class);
    target.batteryPercentView = Utils.findRequiredViewAsType(source, R.id.battery_percent_view, "field 'batteryPercentView'", TextView.class);
    target.batteryTxtView = Utils.findRequiredViewAsType(source, R.id.battery_txt_view, "field 'batteryTxtView'", TextView.class);
    target.tvFullRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_full_remain_time, "field 'tvFullRemainTime'", TextView.class);
    target.llRemainTime = Utils.findRequiredViewAsType(source, R.id.ll_remain_time, "field 'llRemainTime'", LinearLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", ViewGroup.class);
    target.chargeDoctorTitle = Utils.findRequiredViewAsType(source, R.id.charge_doctor_title, "field 'chargeDoctorTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeDoctorDialog target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the dialog keeps no reference to the old views.
    target.batteryProgressView = null;
    target.batteryPercentView = null;
    target.batteryTxtView = null;
    target.tvFullRemainTime = null;
    target.llRemainTime = null;
    target.adContainer = null;
    target.chargeDoctorTitle = null;
  }
}
