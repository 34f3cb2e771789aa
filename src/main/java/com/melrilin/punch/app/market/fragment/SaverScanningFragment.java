/*
 * Scans running apps, matches them with battery-usage data and lets the user pick apps to save
 * power on. onCreate reads a flag from BoostManager. After the first layout, the fragment either
 * starts the animation and attaches itself as the presenter's ScanView, or opens
 * CleanResultActivity and closes the host. The scan callbacks fill runningApps, and onScanFinished
 * restarts the battery monitor. Its BatteryUpdateEvent rebuilds batteryItems, and after a delay
 * either shows the grid or posts an empty result. A click stores the chosen apps and their sweep
 * angle in RunningAppStore, then posts MarketEvent.
 */
package com.melrilin.punch.app.market.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatterySipper;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryStatusMonitor;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryUpdateEvent;
import com.melrilin.punch.app.market.AppScanPresenter;
import com.melrilin.punch.app.market.BoostManager;
import com.melrilin.punch.app.market.RunningAppInfo;
import com.melrilin.punch.app.market.RunningAppStore;
import com.melrilin.punch.app.market.ScanPresenter;
import com.melrilin.punch.app.market.ScanView;
import com.melrilin.punch.app.market.activity.CleanResultActivity;
import com.melrilin.punch.app.market.adapter.DAAdapter;
import com.melrilin.punch.app.market.event.MarketEvent;
import com.melrilin.punch.app.market.utils.AngleUtils;
import com.melrilin.punch.app.market.utils.DisplayUtils;
import com.melrilin.punch.app.market.view.ScanningAnimatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaverScanningFragment extends Fragment implements View.OnClickListener, ScanView {
   public ScanPresenter presenter;
   public ScanningAnimatorView scanningView;
   public View animLayer;
   public TextView messageView;
   public RecyclerView recyclerView;
   public DAAdapter adapter;
   public AppCompatTextView saverButton;
   public TextView runningAppLabel;
   /**
    * Keyed by package name. onScanStart clears it and onScanning fills it; onEvent filters sippers
    * by it and onClick maps selections back through it.
    */
   public HashMap<String, RunningAppInfo> runningApps = new HashMap<>();
   /**
    * Rebuilt on each battery event and handed to the adapter by showApps.
    */
   public List<BatterySipper> batteryItems = new ArrayList<>();
   /**
    * Set once in onCreate; the layout listener and checkSaverState both branch on it.
    */
   public boolean isSaverEnabled = true;

   public static SaverScanningFragment newInstance() {
      return new SaverScanningFragment();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.isSaverEnabled = BoostManager.getInstance().isBatterySaverStale();
      this.presenter = new AppScanPresenter();
   }

   @Override
   public void onClick(View v) {
      if (v == this.saverButton) {
         List<BatterySipper> selectedItems = this.adapter.getSelectedItems();

         List<RunningAppInfo> selectedApps = new ArrayList<>();

         for(BatterySipper item : selectedItems) {
            // The adapter was built from batteryItems, which onEvent limited to packages present
            // in runningApps, so each lookup resolves a selection to its scan result.
            selectedApps.add(this.runningApps.get(item.getPackageName()));
         }

         RunningAppStore.setRunningApps(selectedApps);
         // Each selected app adds percent × 3.6 degrees: apps at 10% and 5% give 36 + 18 = 54.
         int sweepAngle = AngleUtils.calcSweepAngle(selectedItems);
         RunningAppStore.setProgress(sweepAngle);
         // The same event type is posted with a cleared store when there is nothing to show, so
         // listeners read RunningAppStore to tell the cases apart.
         EventBus.getDefault().post(new MarketEvent());
         if (this.getContext() != null) {
            BoostManager.getInstance().recordBatterySaverTime();
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Paired with the unregister in onDestroyView, so battery events only reach this fragment
      // while its views exist.
      EventBus.getDefault().register(this);
      final View root = inflater.inflate(R.layout.frg_battery_analyze, container, false);
      this.animLayer = root.findViewById(R.id.anim_layer);
      this.saverButton = root.findViewById(R.id.btn_saver);
      this.saverButton.setOnClickListener(this);
      this.runningAppLabel = root.findViewById(R.id.running_app_label);
      this.messageView = root.findViewById(R.id.battery_saver_message);
      this.recyclerView = root.findViewById(R.id.recycler_view);
      // Four columns; the item decoration below divides positions by the same 4.
      this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
      this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
         @Override
         public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();
            // Offsets here are raw pixels, except the dp-based bottom margin of the last row.
            if (position == 0) {
               outRect.top = 4;
            } else {
               outRect.top = 2;
            }

            // The last row of the grid gets extra bottom space
            int rows = (int)Math.ceil(itemCount / 4.0);
            // With 10 items, rows = ceil(2.5) = 3, and positions 8 and 9 give 8 / 4 + 1 = 3, so
            // only they get the tall bottom margin.
            int currentRow = position / 4 + 1;
            if (currentRow == rows) {
               outRect.bottom = DisplayUtils.dpToPx(SaverScanningFragment.this.getContext(), 60.0F) + 4;
            } else {
               outRect.bottom = 2;
            }

            outRect.right = 4;
            outRect.left = 4;
         }
      });
      this.scanningView = root.findViewById(R.id.scanningView);
      // The listener removes itself on its first call, so later layouts neither restart the scan
      // nor relaunch the result screen.
      root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            // Below API 16 only the older, differently named removal method exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
               root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
               root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            if (SaverScanningFragment.this.isSaverEnabled) {
               SaverScanningFragment.this.scanningView.startAnimation();
               SaverScanningFragment.this.presenter.attachView(SaverScanningFragment.this);
            } else {
               // With the flag off, no scan runs: the result screen opens with a fixed OK message
               // and the host activity finishes.
               Intent intent = new Intent(SaverScanningFragment.this.getActivity(), CleanResultActivity.class);
               intent.putExtra("extra_clean_mode", 3);
               intent.putExtra("is_notif_alert", false);
               intent.putExtra("extra_junk_clean_info", SaverScanningFragment.this.getString(R.string.battery_save_result_ok));
               SaverScanningFragment.this.startActivity(intent);
               SaverScanningFragment.this.getActivity().finish();
            }

         }
      });
      return root;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The presenter is detached in onDestroy, not onDestroyView, so it outlives a view rebuild.
      this.presenter.detachView();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      EventBus.getDefault().unregister(this);
      this.scanningView.stopAnimation();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onEvent(BatteryUpdateEvent event) {
      Log.d("BAFragment", "OnBatteryStatsUpdate ....");
      // Each event replaces batteryItems with a fresh filter of the monitor's full list, so
      // repeated events don't accumulate items.
      List<BatterySipper> itemList = BatteryStatusMonitor.getInstance().getDataList();
      this.batteryItems.clear();

      for(BatterySipper item : itemList) {
         // Hidden entries and packages the scan didn't report are both dropped.
         if (!item.hidden && this.runningApps.containsKey(item.getPackageName())) {
            this.batteryItems.add(item);
         }
      }

      // Uses the ordering BatterySipper defines through Comparable.
      Collections.sort(this.batteryItems);

      for(BatterySipper item : this.batteryItems) {
         Log.d("BAFragment", "sipper: " + item.getDisplayName() + ", pkg:" + item.getPackageName() + ", percent:" + item.getPercent());
      }

      // The wait is one second per app, but at least three: 1 app waits 3 s and 5 apps wait 5 s.
      // Each event schedules its own check on the main-thread Handler.
      int minSec = Math.max(this.batteryItems.size(), 3);
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            SaverScanningFragment.this.checkSaverState();
         }
      }, minSec * 1000L);
   }

   public final void checkSaverState() {
      // With the flag off, progress is reset, the app list is cleared, and an empty MarketEvent is
      // posted.
      if (!this.isSaverEnabled) {
         RunningAppStore.setProgress(0);
         RunningAppStore.clearRunningApps();
         EventBus.getDefault().post(new MarketEvent());
      } else {
         this.proceedToResults();
      }

   }

   public final void proceedToResults() {
      // The delayed check can run after the fragment has detached; nothing happens then.
      if (this.getActivity() != null) {
         // An empty match list ends the same way as the disabled case.
         if (this.batteryItems.size() > 0) {
            this.showApps(this.batteryItems);
         } else {
            RunningAppStore.setProgress(0);
            RunningAppStore.clearRunningApps();
            EventBus.getDefault().post(new MarketEvent());
         }

      }
   }

   @Override
   public void onScanStart() {
      this.runningApps.clear();
   }

   @Override
   public void onScanning(RunningAppInfo item) {
      this.runningApps.put(item.packageName, item);
   }

   @Override
   public void onScanFinished() {
      BatteryStatusMonitor.getInstance().restartMonitor();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   public final void showApps(List<BatterySipper> sippers) {
      if (this.getActivity() != null) {
         // INVISIBLE keeps the animation layer's space in the layout while the grid appears.
         this.scanningView.stopAnimation();
         this.animLayer.setVisibility(View.INVISIBLE);
         // A fresh adapter is built on each call, and its listener keeps the button and message in
         // step with the selection.
         this.adapter = new DAAdapter(sippers);
         this.adapter.setListener(new DAAdapter.SelectionListener() {
            @Override
            public void onSelectedCountChanged(int count) {
               Log.d("BAFragment", "onSelectionChanged:" + count);
               if (SaverScanningFragment.this.saverButton != null) {
                  // The save button works only while at least one app is selected.
                  SaverScanningFragment.this.saverButton.setEnabled(count > 0);
                  SaverScanningFragment.this.saverButton.setText(SaverScanningFragment.this.getString(R.string.common_btn_text, SaverScanningFragment.this.getString(R.string.battery_btn_text), "", ""));
               }

               SaverScanningFragment.this.updateMessage(count);
            }
         });
         this.recyclerView.setAdapter(this.adapter);
         int appCount = 0;
         if (sippers != null && !sippers.isEmpty()) {
            appCount = sippers.size();
         }

         // The label counts every listed app, not just the selected ones.
         this.runningAppLabel.setText(this.getString(R.string.hibernate_apps_label, appCount));
         if (this.saverButton != null) {
            this.saverButton.setVisibility(View.VISIBLE);
            this.saverButton.setText(this.getString(R.string.common_btn_text, this.getString(R.string.battery_btn_text), "", ""));
         }

      }
   }

   public final void updateMessage(int selectionCount) {
      if (this.getActivity() != null && this.adapter != null) {
         // normalSpan and unitSpan share a style but are separate objects, because setting one
         // span object again on a Spannable moves it instead of copying it.
         TextAppearanceSpan normalSpan = new TextAppearanceSpan(this.getContext(), R.style.SaverMessageNormalStyle);
         TextAppearanceSpan numSpan = new TextAppearanceSpan(this.getContext(), R.style.SaverMessageNumStyle);
         TextAppearanceSpan unitSpan = new TextAppearanceSpan(this.getContext(), R.style.SaverMessageNormalStyle);
         SpannableStringBuilder ss = new SpannableStringBuilder();
         if (selectionCount > 0) {
            // start is taken before each append, so each span covers only its own piece: prefix,
            // estimated power number, then unit.
            int start = ss.length();
            ss.append(this.getString(R.string.battery_save_message_prefix));
            ss.setSpan(normalSpan, start, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = ss.length();
            ss.append(String.valueOf(this.adapter.getEstimatedPower()));
            ss.setSpan(numSpan, start, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = ss.length();
            ss.append(this.getString(R.string.battery_save_message_time_unit));
            ss.setSpan(unitSpan, start, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         } else {
            int start = ss.length();
            ss.append(this.getString(R.string.battery_save_message));
            ss.setSpan(normalSpan, start, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         }

         this.messageView.setText(ss);
      }

   }
}
