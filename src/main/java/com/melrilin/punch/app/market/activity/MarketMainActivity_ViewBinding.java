/*
 * Connects MarketMainActivity's pager field to the main_view_pager view, failing at bind time if
 * that id is missing or isn't a ViewPager. unbind clears the field and may be called only once.
 */
package com.melrilin.punch.app.market.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class MarketMainActivity_ViewBinding implements Unbinder {
   public MarketMainActivity target;

   @UiThread
   public MarketMainActivity_ViewBinding(MarketMainActivity target, View source) {
      this.target = target;
      target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'mainViewPager'", ViewPager.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MarketMainActivity boundTarget = this.target;
      if (boundTarget == null) {
         // A second unbind sees target already null and throws.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         boundTarget.mainViewPager = null;
      }
   }
}
