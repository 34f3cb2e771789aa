/*
 * Robolectric tests of the app's core paths. They cover the out-of-app splash ad handing over to
 * its next screen, a single SDK start, and the first-launch time being kept. They also check that
 * statistics reach the recorded event list, the third-party SDK page URL, and the ad and date
 * helper rules. One test clears static singletons first so it begins uninitialized, whatever ran
 * earlier.
 */
package com.melrilin.punch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.mobstat.StatService;
import com.melrilin.punch.app.activity.SplashAdActivity;
import com.melrilin.punch.app.constant.ThirdSdkUrl;
import com.melrilin.punch.app.manager.AdDisplayManager;
import com.melrilin.punch.app.manager.SdkInitManager;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.utils.DateUtils;
import com.melrilin.punch.app.utils.SpUtils;
import com.torsavio.calendar.CalendarActivity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    @Test
    public void outOfAppSplashAdGoesOnToTheNextScreen() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent next = new Intent().putExtra("from", "notify");
        // launch records a start of SplashAdActivity carrying the next screen's extras. That
        // recorded intent is then built into a real activity.
        SplashAdActivity.launch(app, next, CalendarActivity.class);
        Intent started = shadowOf(app).getNextStartedActivity();
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class, started).setup().get();
        // Idling runs the posted work. With no ad shown, the activity finishes and opens the next
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("notify", opened.getStringExtra("from"));
        // Recorded lines join the event id and its label, so an event logged with the same id and
        // label shows the name twice.
        assertTrue(StatService.events.contains("out_splash_ad_enter_CalendarActivity out_splash_ad_enter_CalendarActivity"));
        assertTrue(StatService.events.contains("out_splash_ad_show_fail out_splash_ad_show_fail"));

        // Launched with a class alone, it opens that class without the earlier launch's extras.
        SplashAdActivity.launchWithClass(app, CalendarActivity.class);
        // The intent recorded by launchWithClass is built directly without being inspected.
        Robolectric.buildActivity(SplashAdActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), opened.getComponent().getClassName());
        // Extras from the earlier launch must not carry over to this one.
        assertFalse(opened.hasExtra("from"));
    }

    @Test
    public void sdkStartsOnce() {
        AtomicInteger successes = new AtomicInteger();
        SdkInitManager.SdkInitCallback callback = new SdkInitManager.SdkInitCallback() {
            @Override
            public void onSuccess() {
                successes.incrementAndGet();
            }

            @Override
            public void onFailure() {
                throw new AssertionError("ad sdk failed to start");
            }
        };
        // Clearing both statics makes getInstance build a new manager and starts this test from an
        // uninitialized state.
        SdkInitManager.instance = null;
        AppInit.initialized = false;
        SdkInitManager manager = SdkInitManager.getInstance(RuntimeEnvironment.getApplication());
        assertFalse(manager.isInitialized());
        // onFailure throws, so any failure fails the test, and exactly one success must be
        // counted.
        manager.init(null, callback);
        assertTrue(manager.isInitialized());
        assertEquals(1, successes.get());

        AppInit.init(RuntimeEnvironment.getApplication());
        // The first ten characters of the stored first-launch time must equal today's date in
        // DATE_FORMAT.
        String firstLaunch = SpUtils.getString("sp_first_launched_time", "");
        assertEquals(DateUtils.getCurrentDate(DateUtils.DATE_FORMAT), firstLaunch.substring(0, 10));
        SpUtils.put("sp_first_launched_time", "2020-01-01 08:00:00");
        // After the stored value is overwritten, init must leave it unchanged, so an existing
        // first-launch time is kept.
        AppInit.init(RuntimeEnvironment.getApplication());
        assertEquals("2020-01-01 08:00:00", SpUtils.getString("sp_first_launched_time", ""));
    }

    @Test
    public void statisticsReachTheAnalytics() {
        StatTracker.getInstance().logEventWithValue("charge_dialog", "show");
        StatTracker.getInstance().logEventWithParams("withdraw_goto_next", Collections.singletonMap("amount", "30"));
        StatTracker.logCountEvent(RuntimeEnvironment.getApplication(), "get_total_coin", Collections.singletonMap("fromTask", "spin"), 88);
        // The three calls each append one line, so they are the last three entries in order. A
        // count of 88 shows as x88, and params show in map form.
        int last = StatService.events.size() - 1;
        assertEquals("charge_dialog show", StatService.events.get(last - 2));
        assertEquals("withdraw_goto_next withdraw_goto_next x1 {amount=30}", StatService.events.get(last - 1));
        assertEquals("get_total_coin get_total_coin x88 {fromTask=spin}", StatService.events.get(last));
    }

    @Test
    public void thirdSdkUrlNamesTheAlias() {
        assertEquals("http://remote-config.example/app/remoteconf_files/charge_calendar/sdk/third_sdk.html",
                ThirdSdkUrl.getThirdSdkUrl(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void adAndDateRules() {
        // With null arguments, shouldSkipAd must be true, preloading must not throw, and the exit
        // ad must not be shown.
        assertTrue(AdDisplayManager.shouldSkipAd(null));
        AdDisplayManager.preloadExitAd(null, "exit", null);
        assertFalse(AdDisplayManager.showExitAd(null, "exit", new AdDisplayManager.ExitAdCallback()));

        // Empty time and format strings make toMillis return the given default, 7.
        assertEquals(7L, DateUtils.toMillis("", "", 7));
        // A full date-time string parsed with an empty format, and a date-only string parsed with
        // DATE_FORMAT one day later, must be exactly 86,400,000 ms apart.
        assertEquals(DateUtils.toMillis("2024-02-10 00:00:00", "", 0) + 86400000L, DateUtils.toMillis("2024-02-11", DateUtils.DATE_FORMAT, 0));
        long threeDaysAgo = DateUtils.toMillis(DateUtils.getOffsetTime(-3, 86400000L), "", 0);
        // The time string for three days back, parsed again, must fall within two seconds of three
        // days before now; the tolerance covers the clock moving during the test.
        assertEquals(3 * 86400000L, System.currentTimeMillis() - threeDaysAgo, 2000);
    }
}
