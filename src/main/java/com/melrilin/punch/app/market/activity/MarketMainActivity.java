/*
 * Main screen: a ViewPager with four pages (home, calendar, videos and settings) driven by four
 * tab buttons. onCreate first checks the intent for an exit request, inflates and binds the
 * layout, schedules HuangliApi setup, and initializes BoostManager and the MarketManager parts
 * before building the pager. Every touch is passed to the registered TouchListeners before normal
 * dispatch. onRestart stores the current date under "sp_last_launch_data".
 */
package com.melrilin.punch.app.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsavio.calendar.huangli.HuangliApi;
import com.torsavio.calendar.ui.fragment.CalendarFragment;
import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.App;
import com.melrilin.punch.app.market.activity.BaseActivity;
import com.melrilin.punch.app.market.BoostManager;
import com.melrilin.punch.app.market.MarketManager;
import com.melrilin.punch.app.market.fragment.MarketHomeFragment;
import com.melrilin.punch.app.market.fragment.MarketSettingFragment;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.utils.DateUtils;
import com.melrilin.punch.app.utils.SdkLogUtils;
import com.melrilin.punch.app.utils.SpUtils;
import com.melrilin.punch.news.fragment.VideosFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketMainActivity extends BaseActivity {
   @BindView(R.id.main_view_pager)
   public ViewPager mainViewPager;
   public final ArrayList<ImageView> tabButtons = new ArrayList<>();
   /**
    * Listeners only observe touches; they can't consume them, and they must not add or remove
    * entries during a call, since dispatch iterates this list.
    */
   public final List<MarketMainActivity.TouchListener> touchListeners = new ArrayList<>();
   public MarketHomeFragment homeFragment;

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      for (MarketMainActivity.TouchListener listener : this.touchListeners) {
         listener.onTouchEvent(event);
      }

      return super.dispatchTouchEvent(event);
   }

   public final void setupViewPager() {
      ArrayList<Fragment> fragments = new ArrayList<>();
      // Kept so the home fragment can be reached later; tab index i always maps to page i of this
      // list.
      fragments.add(this.homeFragment = new MarketHomeFragment());
      fragments.add(new CalendarFragment());
      fragments.add(new VideosFragment());
      fragments.add(new MarketSettingFragment());
      // A limit of 4 on each side covers all four pages, so no page's fragment is torn down when
      // the user switches tabs.
      this.mainViewPager.setOffscreenPageLimit(4);
      this.mainViewPager.setAdapter(new MarketMainActivity.FragmentListAdapter(this.getSupportFragmentManager(), fragments));
      this.tabButtons.clear();
      this.tabButtons.add(this.findViewById(R.id.main_tab_btn_1));
      this.tabButtons.add(this.findViewById(R.id.main_tab_btn_2));
      this.tabButtons.add(this.findViewById(R.id.main_tab_btn_3));
      this.tabButtons.add(this.findViewById(R.id.main_tab_btn_4));

      for(int index = 0; index < this.tabButtons.size(); ++index) {
         // Copied into a local so each lambda captures its own tab index.
         int position = index;
         this.tabButtons.get(index).setOnClickListener((view) -> {
            // false jumps without a scroll animation.
            this.mainViewPager.setCurrentItem(position, false);
         });
      }

      this.mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            for(int i = 0; i < MarketMainActivity.this.tabButtons.size(); ++i) {
               // Only the selected tab stays marked; e.g. for page 2 the tabs become false, false,
               // true, false.
               MarketMainActivity.this.tabButtons.get(i).setSelected(i == position);
            }

         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }
      });
      // Setting item 0 while the pager is already on 0 fires no onPageSelected, so the first tab
      // is marked by hand.
      this.tabButtons.get(0).setSelected(true);
      this.mainViewPager.setCurrentItem(0, false);
      StatTracker.getInstance().logEvent("home_page_show");
   }

   public final void scheduleInit() {
      (new Handler(Looper.getMainLooper())).postDelayed(() -> {
         // Runs 50 ms later on the main thread, after onCreate has returned, so this setup doesn't
         // delay the first layout.
         HuangliApi.initHuangli(this);
      }, 50L);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatTracker.getInstance().logEvent("user_enter_main");
      // finish does not end onCreate, so the layout and setup below still run before the activity
      // closes.
      this.handleExitIntent(this.getIntent());
      this.setContentView(R.layout.act_market_main_layout);
      ButterKnife.bind(this);
      this.scheduleInit();
      // Gives the shared BoostManager its preferences; any read before this point would hit a null
      // prefs.
      BoostManager.getInstance().init(this);
      MarketManager.getInstance().init(this);
      // These two parts get the application context from App.getContext rather than this activity.
      MarketManager.primaryComponent.init(App.getContext());
      MarketManager.secondaryComponent.init(App.getContext());
      this.setupViewPager();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onRestart() {
      super.onRestart();
      SpUtils.put("sp_last_launch_data", DateUtils.getCurrentDate(DateUtils.DATE_FORMAT));
   }

   public static void start(Context context) {
      context.startActivity(new Intent(context, MarketMainActivity.class));
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // A running instance that receives a new intent with exit set to "true" also finishes.
      this.handleExitIntent(intent);
   }

   // Finishes the activity when started with exit=true
   public final void handleExitIntent(Intent intent) {
      if (intent != null) {
         String exit = intent.getStringExtra("exit");
         SdkLogUtils.log("exit = " + exit);
         // Only the exact string "true" counts; a null or any other value leaves the activity
         // open.
         if ("true".equals(exit)) {
            this.finish();
         }

      }
   }

   public static class FragmentListAdapter extends FragmentPagerAdapter {
      public final List<Fragment> fragments;

      public FragmentListAdapter(FragmentManager manager, List<Fragment> fragments) {
         super(manager);
         // Keeps the caller's list, so getItem and getCount read it directly: getCount is its size
         // and getItem(i) its i-th fragment.
         this.fragments = fragments;
      }

      @Override
      public Fragment getItem(int position) {
         return this.fragments.get(position);
      }

      @Override
      public int getCount() {
         return this.fragments.size();
      }
   }

   public interface TouchListener {
      void onTouchEvent(MotionEvent event);
   }
}
