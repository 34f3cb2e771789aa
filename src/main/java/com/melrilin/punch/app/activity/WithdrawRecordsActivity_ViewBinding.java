/*
 * Binds the records list to WithdrawRecordsActivity and routes debounced taps on the back view to
 * onNavBackClicked. unbind clears the list field and removes the back listener, and it throws if
 * the bindings were already cleared.
 */
package com.melrilin.punch.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class WithdrawRecordsActivity_ViewBinding implements Unbinder {
  public WithdrawRecordsActivity target;

  public View backView;

  @UiThread
  public WithdrawRecordsActivity_ViewBinding(WithdrawRecordsActivity target, View source) {
    this.target = target;

    target.withdrawRecordListView = Utils.findRequiredViewAsType(source, R.id.withdraw_record_list, "field 'withdrawRecordListView'", RecyclerView.class);
    // The back view has no field on the activity; it is kept here only so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onNavBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.withdrawRecordListView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
