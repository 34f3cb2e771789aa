/*
 * Binds YJFragment's single RecyclerView by id, throwing if the layout lacks that view or it is
 * not a RecyclerView. unbind clears that field and the target.
 */
package com.torsavio.calendar.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsavio.calendar.R;

public class YJFragment_ViewBinding implements Unbinder {
  public YJFragment target;

  @UiThread
  public YJFragment_ViewBinding(YJFragment target, View source) {
    this.target = target;

    target.recyclerViewYJ = Utils.findRequiredViewAsType(source, R.id.recycleview_yj1, "field 'recyclerViewYJ'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YJFragment target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerViewYJ = null;
  }
}
