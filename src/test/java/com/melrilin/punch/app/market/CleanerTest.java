/*
 * Exercises the launch screen, the main tabbed screen and its settings, the battery saver scan and
 * its result screen, the storage query, the chance roll, and the battery monitor under
 * Robolectric. Before each test, the default EventBus and the battery monitor singleton are
 * cleared by reflection, so screens from earlier tests receive no events. The launch helper grants
 * the phone-state permission when the splash asks for it, waits for the splash to finish, and
 * returns it; nextActivity then reads the activity it started. The saver tests feed fake running
 * apps and battery usage into the scanning fragment, then follow the flow to the result screen.
 */
package com.melrilin.punch.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mobstat.StatService;
import com.melrilin.punch.app.activity.SplashActivity;
import com.melrilin.punch.app.market.activity.CleanResultActivity;
import com.melrilin.punch.app.market.activity.MarketMainActivity;
import com.melrilin.punch.app.market.activity.SaverActivity;
import com.melrilin.punch.app.market.event.MarketEvent;
import com.melrilin.punch.app.market.fragment.MarketSettingFragment;
import com.melrilin.punch.app.market.fragment.SaverScanningFragment;
import com.melrilin.punch.app.market.utils.DisplayUtils;
import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatterySipper;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryStateEvent;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryStatusMonitor;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryUpdateEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import cn.jpush.android.ups.JPushUPSManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {

    /** A fresh EventBus, so that screens of earlier tests hear no events. */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        // The default instance is private to EventBus, so reflection is the only way to reset it;
        // the next getDefault builds a new bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Also drops the monitor singleton so the next getInstance starts with no battery state or
        // usage list.
        BatteryStatusMonitor.instance = null;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and its clock) until the condition holds, for up to 20 s of clock. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep gives background threads wall time to post back.
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Returns the splash after it finishes. The screens it started are left in the application's
     * started-activity queue.
     */
    static SplashActivity launch(Intent intent) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            // When the splash asks for permission, it must use request code 1024 and include
            // READ_PHONE_STATE.
            assertEquals(1024, request.requestCode);
            assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
            shadowOf(app()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // permission is reported as granted.
            splash.onRequestPermissionsResult(1024, request.requestedPermissions, new int[request.requestedPermissions.length]);
        }
        idleUntil(splash::isFinishing);
        return splash;
    }

    static Intent nextActivity() {
        Intent intent;
        do {
            intent = next();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    @Test
    public void launchGoesToTheMainScreen() throws InterruptedException {
        // The "from" = "notify" extra counts as a notification click, which is recorded as a
        // StatService event, and launching turns push on.
        launch(new Intent(app(), SplashActivity.class).putExtra("from", "notify"));
        assertEquals(MarketMainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(StatService.events.contains("charge_common_notification_bar_click charge_common_notification_bar_click"));
        assertTrue(JPushUPSManager.pushOn);

        // A later launch in the same process, permissions granted, keeps the splash for one second too.
        // The splash measures its second in wall time, so the check halfway leaves room for a slow machine.
        String notifyClick = "charge_common_notification_bar_click charge_common_notification_bar_click";
        int clicks = Collections.frequency(StatService.events, notifyClick);
        ActivityController<SplashActivity> later = Robolectric.buildActivity(SplashActivity.class).setup();
        // Without the extra, the new splash records no click.
        assertEquals(clicks, Collections.frequency(StatService.events, notifyClick));
        // A notification tapped while this splash is reused is counted from the new intent.
        later.newIntent(new Intent(app(), SplashActivity.class).putExtra("from", "notify"));
        assertEquals(clicks + 1, Collections.frequency(StatService.events, notifyClick));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(nextActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MarketMainActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenTabsAndSettings() throws InterruptedException {
        MarketMainActivity main = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        // The pager holds four pages, one per tab button.
        assertEquals(4, main.mainViewPager.getAdapter().getCount());
        // Clicking the tabs in reverse order checks that each tab selects its own page and that
        // only that tab is marked selected.
        for (int i = 3; i >= 0; i--) {
            main.tabButtons.get(i).performClick();
            assertEquals(i, main.mainViewPager.getCurrentItem());
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, main.tabButtons.get(j).isSelected());
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The date header is filled after a short delay, so the looper is advanced before the
        // lunar-calendar text is checked.
        assertTrue(((android.widget.TextView) main.findViewById(R.id.tv_date)).getText().toString().startsWith("农历"));

        MarketSettingFragment settings = (MarketSettingFragment) ((MarketMainActivity.FragmentListAdapter) main.mainViewPager.getAdapter()).getItem(3);
        CompoundButton push = settings.pushSwitch;
        assertTrue(push.isChecked());
        // Turning the switch off takes effect at the next launch, when the splash applies the
        // stored push setting.
        push.performClick();
        launch(new Intent(app(), SplashActivity.class));
        assertFalse(JPushUPSManager.pushOn);
        push.performClick();
        launch(new Intent(app(), SplashActivity.class));
        assertTrue(JPushUPSManager.pushOn);

        // An "exit" extra of "true" makes the main screen close as soon as it is created.
        MarketMainActivity leaving = Robolectric.buildActivity(MarketMainActivity.class,
                new Intent(app(), MarketMainActivity.class).putExtra("exit", "true")).setup().get();
        assertTrue(leaving.isFinishing());
    }

    @Test
    public void batterySaverWithNoAppsEndsInTheEmptyResult() throws InterruptedException {
        MarketMainActivity main = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        // The first home card's action button opens the battery saver.
        main.homeFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAction).performClick();
        Intent saver = nextActivity();
        assertEquals(SaverActivity.class.getName(), saver.getComponent().getClassName());

        SaverActivity activity = Robolectric.buildActivity(SaverActivity.class, saver).setup().get();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SaverFragment") != null);
        Intent result = null;
        // Polls for up to 40 steps of 100 ms of looper time for the result screen to start.
        for (int i = 0; i < 40 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = nextActivity();
        }
        assertEquals(CleanResultActivity.class.getName(), result.getComponent().getClassName());
        // Mode 3 with the battery_save_result_ok text is the result given when no running apps
        // were found.
        assertEquals(3, result.getIntExtra("extra_clean_mode", 0));
        assertEquals(activity.getString(R.string.battery_save_result_ok), result.getStringExtra("extra_junk_clean_info"));
        assertTrue(RunningAppStore.getRunningApps().isEmpty());
    }

    @Test
    public void batterySaverWithAppsSavesTheChosenOnes() throws InterruptedException {
        // These managers are set up by hand so that the saver screen and its scan have their
        // dependencies in this test.
        MarketManager.getInstance().init(app());
        MarketManager.primaryComponent.init(app());
        BoostManager.getInstance().init(app());
        SaverActivity activity = Robolectric.buildActivity(SaverActivity.class).setup().get();
        SaverScanningFragment fragment = (SaverScanningFragment) activity.getSupportFragmentManager().findFragmentByTag("BoostScanningFragment");
        // Detaching the presenter keeps the real scan from reporting, so only the two apps fed by
        // hand reach the fragment.
        fragment.presenter.detachView();
        fragment.onScanStart();
        for (String name : new String[]{"com.example.music", "com.example.video"}) {
            fragment.onScanning(new RunningAppInfo(new int[]{1}, 10100, name, name, 0, null, null));
        }
        // Usage values are music 10 and video 5. The other package is not running, so it is left
        // out of the list.
        BatteryStatusMonitor.getInstance().dataList = Arrays.asList(
                new BatterySipper("com.example.video", "video", null, 5), new BatterySipper("com.example.music", "music", null, 10),
                new BatterySipper("com.example.other", "other", null, 20));
        // Posting the update event makes the fragment match usage to the scanned apps and build
        // its adapter.
        EventBus.getDefault().post(new BatteryUpdateEvent());
        idleUntil(() -> fragment.adapter != null);

        assertEquals(2, fragment.adapter.getItemCount());
        // Music comes first, which fits ordering by the larger usage value.
        assertEquals("com.example.music", fragment.adapter.items.get(0).getPackageName());
        assertEquals(4, ((GridLayoutManager) fragment.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, fragment.saverButton.getVisibility());
        // Both apps checked give 54 minutes and video alone gives 18, which fits 3.6 minutes per
        // usage unit (15 × 3.6 and 5 × 3.6).
        assertEquals("预计可延长待机 54 分钟", fragment.messageView.getText().toString());
        View music = fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((CheckBox) music.findViewById(R.id.checkbox)).isChecked());
        // Clicking the row unchecks music and recomputes the estimate.
        music.performClick();
        assertEquals("预计可延长待机 18 分钟", fragment.messageView.getText().toString());

        fragment.saverButton.performClick();
        assertEquals(1, RunningAppStore.getRunningApps().size());
        assertEquals("com.example.video", RunningAppStore.getRunningApps().get(0).packageName);
        // The store keeps only the checked apps, and its progress equals the 18-minute estimate.
        assertEquals(18, RunningAppStore.getProgress());
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SaverFragment") != null);
        Intent result = null;
        for (int i = 0; i < 40 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = nextActivity();
        }
        // The result text counts the one app that was saved.
        assertEquals("已为1个应用省电", result.getStringExtra("extra_junk_clean_info"));

        // A saver opened right after a save closes at once and goes straight to the result screen.
        SaverActivity again = Robolectric.buildActivity(SaverActivity.class).setup().get();
        idleUntil(again::isFinishing);
        assertEquals(CleanResultActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void scanEndingAfterTheScreenStoppedShowsTheResultOnReturn() {
        BoostManager.getInstance().init(app());
        ActivityController<SaverActivity> controller = Robolectric.buildActivity(SaverActivity.class).setup();
        controller.pause().stop();
        // The scan-finished event arrives while the screen is stopped, and the result fragment is
        // added only once the screen resumes.
        EventBus.getDefault().post(new MarketEvent());
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("SaverFragment"));
    }

    @Test
    public void storageAndChanceRules() throws Exception {
        // A removable card with a FAT id is left out instead of failing the whole query.
        StorageVolume card = new StorageVolumeBuilder("public:8,1", new File("/storage/1234-ABCD"), "SD card",
                android.os.Process.myUserHandle(), "mounted").setFsUuid("1234-ABCD").setIsRemovable(true).build();
        shadowOf(app().getSystemService(StorageManager.class)).addStorageVolume(card);
        // The query for the app's own package returns an empty result rather than throwing.
        assertTrue(StorageStatsHelper.queryAppStorageStats(app(), app().getPackageName()).isEmpty());

        int hits = 0;
        for (int i = 0; i < 20000; i++) {
            hits += DisplayUtils.rollChance(1) ? 1 : 0;
        }
        // A 1% roll over 20000 tries expects about 200 hits, and 300 leaves room for chance.
        assertTrue("1% of 20000 rolls, got " + hits, hits < 300);
    }

    @Test
    public void cleanResultShowsTheInfoAfterTheAnimation() throws InterruptedException {
        Intent intent = new Intent(app(), CleanResultActivity.class).putExtra("extra_clean_mode", 3)
                .putExtra("extra_junk_clean_info", "已为2个应用省电");
        CleanResultActivity result = Robolectric.buildActivity(CleanResultActivity.class, intent).setup().get();
        // The result text stays hidden until the animation ends, which is marked by the close
        // button becoming visible.
        assertEquals(View.GONE, result.mScanResult.getVisibility());
        idleUntil(() -> result.closeBtn.getVisibility() == View.VISIBLE);
        assertEquals("已为2个应用省电", result.mScanResult.getText().toString());
        result.closeBtn.performClick();
        assertTrue(result.isFinishing());
    }

    public static class Updates {
        public int count;

        @Subscribe
        public void onEvent(BatteryUpdateEvent event) {
            count++;
        }
    }

    /**
     * Builds a battery event with scale 100, so level is read directly as a percentage.
     */
    static BatteryStateEvent state(int level, int plugged) {
        BatteryStateEvent event = new BatteryStateEvent();
        event.level = level;
        event.scale = 100;
        event.plugged = plugged;
        return event;
    }

    @Test
    public void batteryMonitorFollowsTheBattery() throws InterruptedException {
        // A new monitor, not the singleton, so this test's readings stay local.
        BatteryStatusMonitor monitor = new BatteryStatusMonitor();
        monitor.init(app());
        Updates updates = new Updates();
        EventBus.getDefault().register(updates);
        try {
            monitor.onEvent(state(50, 0));
            assertEquals(50, monitor.getBatteryLevel());
            assertFalse(monitor.isCharging());
            monitor.onEvent(state(99, 2));
            assertEquals(2, monitor.getPlugType());
            // At 99% and plugged in, no countdown runs. Reaching 100% on plug type 2 starts a
            // 900-second countdown, and unplugging sets it back to 0.
            assertEquals(0, monitor.getTickleRemainingSeconds());
            monitor.onEvent(state(100, 2));
            assertEquals(900, monitor.getTickleRemainingSeconds());
            monitor.onEvent(state(100, 0));
            assertEquals(0, monitor.getTickleRemainingSeconds());
            // Each of the four onEvent calls posted one BatteryUpdateEvent.
            assertEquals(4, updates.count);

            monitor.restartMonitor();
            // Restarting posts one more update, after which a usage list is present.
            idleUntil(() -> updates.count == 5);
            assertNotNull(monitor.getDataList());
        } finally {
            // Unregistering both objects leaves no subscriber from this test on the bus if later
            // code reaches it before it is reset.
            EventBus.getDefault().unregister(updates);
            EventBus.getDefault().unregister(monitor);
        }
    }
}
