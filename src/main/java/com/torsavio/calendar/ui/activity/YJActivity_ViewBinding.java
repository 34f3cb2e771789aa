/*
 * Attaches YJActivity's viewPager and magicIndicator fields to the inflated layout. It routes taps
 * on the close view to the activity's OnClick through a debouncing listener. unbind nulls those
 * fields, removes the listener and may run only once.
 */
package com.torsavio.calendar.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavio.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YJActivity_ViewBinding implements Unbinder {
  public YJActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  public View closeView;

  @UiThread
  public YJActivity_ViewBinding(final YJActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, when the id is missing or the view has
    // another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YJActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;

    // The listener is removed before the reference is dropped, so a later tap cannot reach the
    // activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
