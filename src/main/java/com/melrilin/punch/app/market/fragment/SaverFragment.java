/*
 * onCreateView reads the chosen apps and the progress from RunningAppStore and fills the progress
 * bar and the message with the app count. It then posts save on the main looper after SAVE_MILLIS.
 * save asks ActivityManager to kill each app's background processes and then starts
 * CleanResultActivity with clean mode 3 and a result text. The list is captured once at view
 * creation, so later changes to RunningAppStore do not reach save.
 */
package com.melrilin.punch.app.market.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrilin.punch.app.market.RunningAppInfo;
import com.melrilin.punch.app.market.RunningAppStore;
import com.melrilin.punch.app.market.activity.CleanResultActivity;
import com.torsavio.chongdianduoduo.charge.money.android.R;

import java.util.List;

/**
 * Saves the apps chosen in RunningAppStore: shows them being stopped, stops them, then opens the
 * result screen (request 5, which closes the saver once the result is left).
 */
public class SaverFragment extends Fragment {

    /**
     * The pause, in milliseconds, between showing the saving message and stopping the apps.
     */
    public static final long SAVE_MILLIS = 1500;

    public TextView messageView;
    public ProgressBar progressBar;

    public static SaverFragment newInstance() {
        return new SaverFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_saver, container, false);
        messageView = root.findViewById(R.id.battery_saver_message);
        progressBar = root.findViewById(R.id.progress);
        List<RunningAppInfo> apps = RunningAppStore.getRunningApps();
        progressBar.setMax(360);
        progressBar.setProgress(RunningAppStore.getProgress());
        messageView.setText(getString(R.string.battery_saving_apps, apps.size()));
        new Handler(Looper.getMainLooper()).postDelayed(() -> save(apps), SAVE_MILLIS);
        return root;
    }

    public void save(List<RunningAppInfo> apps) {
        // The delayed post outlives the view; if it fires after the fragment has left its
        // activity, nothing is killed and no screen opens.
        if (getActivity() == null) {
            return;
        }
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (RunningAppInfo app : apps) {
            // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission and stops
            // only processes the system counts as background.
            manager.killBackgroundProcesses(app.packageName);
        }
        Intent intent = new Intent(getActivity(), CleanResultActivity.class);
        intent.putExtra("extra_clean_mode", 3);
        // Example: three apps give the battery_save_result text formatted with 3, and an empty
        // list gives battery_save_result_ok.
        intent.putExtra("extra_junk_clean_info", apps.isEmpty() ? getString(R.string.battery_save_result_ok)
                : getString(R.string.battery_save_result, apps.size()));
        // Started from the activity, not the fragment, so the activity's onActivityResult receives
        // request 5.
        getActivity().startActivityForResult(intent, 5);
    }
}
