/*
 * Shows the result of a clean. The launching intent gives a mode and, for modes 1 to 5, the text
 * to display. Views are bound by ButterKnife, the toolbar gets the battery saver title, and the
 * frame wrapper replaces the list. Each onStart plays a "done" Lottie animation. When it ends, a
 * short timer on the main thread runs a two-step transition that shrinks the header and icon and
 * then fades in the result text and close button. The close button and the up button both route to
 * onBackPressed, and onStop disposes any pending timer.
 */
package com.melrilin.punch.app.market.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.torsavio.chongdianduoduo.power.rich.common.utils.DeviceUtils;
import com.melrilin.punch.app.market.utils.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class CleanResultActivity extends ToolBarActivity {
   @BindView(R.id.flWrapper)
   public FrameLayout flWrapper;
   @BindView(R.id.ads)
   public LinearLayout mAdContainer;
   @BindView(R.id.recycler_view)
   public RecyclerView mRecyclerView;
   @BindView(R.id.boost_info_container)
   public RelativeLayout mInfoContainer;
   @BindView(R.id.root_container)
   public LinearLayout mRootContainer;
   @BindView(R.id.scan_result)
   public TextView mScanResult;
   @BindView(R.id.toolbar)
   public Toolbar mToolbar;
   @BindView(R.id.ic_yes)
   public LottieAnimationView mIcYes;
   /**
    * Read from "extra_clean_mode"; 0 when the extra is absent.
    */
   public int cleanMode;
   /**
    * Stays null unless the mode is 1 to 5; setText(null) then shows empty text.
    */
   public String junkCleanInfo;
   @BindView(R.id.close_btn)
   public ImageView closeBtn;
   /**
    * Null until the first animation end; replaced on every later one.
    */
   public Disposable disposable;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initData();
      this.initView();
   }

   public final void initData() {
      Intent intent = this.getIntent();
      if (intent != null) {
         // A missing intent leaves cleanMode at 0 and junkCleanInfo null.
         this.cleanMode = intent.getIntExtra("extra_clean_mode", 0);
         if (this.cleanMode == 1
                 || this.cleanMode == 2
                 || this.cleanMode == 3
                 || this.cleanMode == 4
                 || this.cleanMode == 5) {
            this.junkCleanInfo = intent.getStringExtra("extra_junk_clean_info");
         }
      }

   }

   public final void initView() {
      // Inflation must come first, because ButterKnife.bind and every setup step after it look up
      // views in this layout.
      this.setContentView(R.layout.act_clean_result);
      ButterKnife.bind(this);
      // Runs after bind, since it needs mIcYes; the animation itself only starts in onStart.
      this.setupLottieAnimation();
      this.initToolbar(this.mToolbar, this.getActivityTitle());
      this.showFlWrapper();
   }

   public final String getActivityTitle() {
      return this.getString(R.string.activity_battery_saver);
   }

   // Plays the done animation, then shrinks the header and shows the result text
   public final void setupLottieAnimation() {
      // Loads the composition from the app's assets before returning, so it is ready when onStart
      // calls playAnimation.
      LottieComposition composition = LottieComposition.Factory.fromFileSync(this, "lottie/result_done.json");
      this.mIcYes.setComposition(composition);
      this.mIcYes.addAnimatorListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Observable.timer emits on a background scheduler, and observeOn moves the callback
            // back to the main thread, where views may change. The 10 ms delay lets the end
            // callback return first.
            CleanResultActivity.this.disposable =
                    Observable.timer(10L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    time -> {
                                        TransitionSet transitionSet = new TransitionSet();
                                        // mScanResult is excluded from ChangeBounds, so it only
                                        // fades in. The ordering is sequential, so the bounds change
                                        // runs first and the fade runs after it.
                                        transitionSet
                                                .addTransition(
                                                        new ChangeBounds()
                                                                .excludeTarget(
                                                                        CleanResultActivity.this.mScanResult,
                                                                        true
                                                                )
                                                )
                                                .addTransition(new Fade())
                                                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
                                        // The duration applies to each child, so with sequential
                                        // ordering the whole change takes about 1500 ms: 750 for
                                        // the bounds and 750 for the fade.
                                        transitionSet.setDuration(750L);
                                        // Must come before the size and visibility changes below,
                                        // so that the transition captures the old layout and
                                        // animates to the new one.
                                        TransitionManager.beginDelayedTransition(
                                                CleanResultActivity.this.mRootContainer, transitionSet
                                        );
                                        LinearLayout.LayoutParams infoParams =
                                                (LinearLayout.LayoutParams)CleanResultActivity.this.mInfoContainer.getLayoutParams();
                                        // The header container shrinks to 120.0F passed through
                                        // dip2px; the icon below to 80.0F on each side, with a
                                        // 20.0F left margin.
                                        infoParams.height = DeviceUtils.dip2px(CleanResultActivity.this, 120.0F);
                                        CleanResultActivity.this.mInfoContainer.setLayoutParams(infoParams);
                                        RelativeLayout.LayoutParams iconParams =
                                                (RelativeLayout.LayoutParams)CleanResultActivity.this.mIcYes.getLayoutParams();
                                        iconParams.height = DeviceUtils.dip2px(CleanResultActivity.this, 80.0F);
                                        iconParams.width = DeviceUtils.dip2px(CleanResultActivity.this, 80.0F);
                                        iconParams.leftMargin = DeviceUtils.dip2px(CleanResultActivity.this, 20.0F);
                                        // The shrunken icon moves to the left edge.
                                        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                                        // Becoming visible inside the delayed transition is what
                                        // lets the Fade bring in the text and the close button.
                                        CleanResultActivity.this.mScanResult.setText(CleanResultActivity.this.junkCleanInfo);
                                        CleanResultActivity.this.mScanResult.setVisibility(View.VISIBLE);
                                        CleanResultActivity.this.closeBtn.setVisibility(View.VISIBLE);
                                    }
                            );
         }
      });
   }

   public final void showFlWrapper() {
      this.flWrapper.setVisibility(View.VISIBLE);
      // GONE removes the list from layout, so only the wrapper takes space.
      this.mRecyclerView.setVisibility(View.GONE);
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }

   @OnClick
   public void onClick(View view) {
      // Bound to the close button by the generated binding class, so a close tap runs the same
      // path as the back key.
      this.onBackPressed();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Up goes through onBackPressed, where BaseActivity still drops it after onStop or during
      // finishing.
      if (item.getItemId() == android.R.id.home && !ActivityUtils.isActivityGone(this)) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs on every start, so returning to the screen replays the animation and its end callback
      // again.
      this.mIcYes.playAnimation();
   }

   @Override
   public void onStop() {
      if (this.disposable != null) {
         // Disposing stops a pending timer, so its callback can't change views after the activity
         // stops.
         this.disposable.dispose();
      }

      super.onStop();
   }
}
