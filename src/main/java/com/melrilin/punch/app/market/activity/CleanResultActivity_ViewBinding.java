/*
 * Connects CleanResultActivity's fields to views in the inflated layout by id. The constructor
 * fills each field through a required lookup, which fails with an exception naming the field when
 * the id is missing or the view has another type. It also wires the close button to the activity's
 * onClick. unbind clears the same fields and the listener, and it may be called only once.
 */
package com.melrilin.punch.app.market.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.torsavio.chongdianduoduo.charge.money.android.R;

public class CleanResultActivity_ViewBinding implements Unbinder {
   public CleanResultActivity target;
   /**
    * Kept so unbind can remove the click listener it set.
    */
   public View closeBtnView;

   @UiThread
   public CleanResultActivity_ViewBinding(final CleanResultActivity target, View source) {
      this.target = target;
      target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'mRootContainer'", LinearLayout.class);
      target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.boost_info_container, "field 'mInfoContainer'", RelativeLayout.class);
      target.mIcYes = Utils.findRequiredViewAsType(source, R.id.ic_yes, "field 'mIcYes'", LottieAnimationView.class);
      target.mScanResult = Utils.findRequiredViewAsType(source, R.id.scan_result, "field 'mScanResult'", TextView.class);
      target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ads, "field 'mAdContainer'", LinearLayout.class);
      target.flWrapper = Utils.findRequiredViewAsType(source, R.id.flWrapper, "field 'flWrapper'", FrameLayout.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      // Looked up as a plain View first, because that same view is both cast into the field and
      // given the listener.
      View view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onClick'");
      target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
      this.closeBtnView = view;
      // The debouncing listener ignores a repeat click that arrives before the previous one has
      // finished, so a fast double tap runs onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      CleanResultActivity boundTarget = this.target;
      // A second unbind finds target already null and throws instead of clearing twice.
      if (boundTarget == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         boundTarget.mRootContainer = null;
         boundTarget.mInfoContainer = null;
         boundTarget.mIcYes = null;
         boundTarget.mScanResult = null;
         boundTarget.mToolbar = null;
         boundTarget.mAdContainer = null;
         boundTarget.flWrapper = null;
         boundTarget.mRecyclerView = null;
         boundTarget.closeBtn = null;
         // Removing the listener keeps the button from calling into an activity whose bindings are
         // gone.
         this.closeBtnView.setOnClickListener(null);
         this.closeBtnView = null;
      }
   }
}
