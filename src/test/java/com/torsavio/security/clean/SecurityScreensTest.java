/*
 * Robolectric tests of the launch flow: the splash screen's agreement dialog on first run, the
 * timed hand-off to `MarketMainActivity` on later runs, the path from a denied permission to the
 * app settings, the `DSplashActivity` variant, and the About and privacy pages. Before each test
 * the `AgreementManager` singleton is cleared, so `getInstance` builds a new one that reads its
 * state from preferences. Tests for a returning user write "agreed" first. Delays are driven by
 * idling the main looper for set times, and `nextActivity` skips permission-request intents.
 */
package com.torsavio.security.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import com.melrilin.punch.app.activity.CommonWebActivity;
import com.melrilin.punch.app.market.activity.MarketMainActivity;
import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.torsavio.security.clean.service.KeepAliveService;
import com.torsavio.security.clean.service.StayService;
import com.torsavio.security.clean.ui.settings.AboutActivity;
import com.torsavio.security.clean.ui.settings.UserPrivacyActivity;
import com.torsavio.security.clean.ui.splash.DSplashActivity;
import com.torsavio.security.clean.ui.splash.SplashActivity;

import com.taurusx.ads.core.api.ad.SplashAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AgreementManager;

@RunWith(RobolectricTestRunner.class)
public class SecurityScreensTest {

    @Before
    public void freshAgreement() {
        // Clearing the singleton makes each test read the agreement state afresh instead of
        // reusing one left by an earlier test.
        AgreementManager.instance = null;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity started, past services and permission requests. */
    static Intent nextActivity() {
        // Pops intents while they have no component and an action containing REQUEST_PERMISSIONS,
        // so the caller gets the next real screen. It returns null once the queue is empty.
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null && intent.getAction() != null && intent.getAction().contains("REQUEST_PERMISSIONS"));
        return intent;
    }

    static void answerAgreement(int button) {
        // The newest dialog must be the agreement dialog and must be showing. After the tap, the
        // looper runs so the answer takes effect before the test checks it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The splash's ad closing after the splash has already gone on. */
    static void adClosedLate(Object splash) throws ReflectiveOperationException {
        // `getDeclaredField` looks only at the runtime class, so `splashAd` must be declared on
        // each splash class used here. The listener is called directly, and 1100 ms of idling lets
        // any delayed step run. The callers then check that no second screen is started.
        Field ad = splash.getClass().getDeclaredField("splashAd");
        ad.setAccessible(true);
        ((SplashAd) ad.get(splash)).listener.onAdClosed();
        idle(1100);
    }

    @Test
    public void firstRunAsksForTheAgreement() {
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On first launch the splash starts the keep-alive service and then the stay service with
        // the launcher-awake action, in that order.
        assertEquals(KeepAliveService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        Intent stay = shadowOf(app()).getNextStartedService();
        assertEquals(StayService.ACTION_AWAKE_FROM_LAUNCHER, stay.getAction());
        // Declining the agreement finishes the splash and leaves the agreement unrecorded.
        answerAgreement(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
        assertFalse(AgreementManager.getInstance(app()).isAgreed());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app(), SplashActivity.class).putExtra("from", "icon")).setup().get();
        // After the user accepts, the splash finishes within 100 ms and forwards its "from" extra
        // to the main screen.
        answerAgreement(DialogInterface.BUTTON_POSITIVE);
        idle(100);
        assertTrue(splash.isFinishing());
        Intent main = nextActivity();
        assertEquals(MarketMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("icon", main.getStringExtra("from"));
        // Clearing the singleton again forces a fresh read from preferences, which shows the
        // acceptance was stored and not only held in memory.
        AgreementManager.instance = null;
        assertTrue(AgreementManager.getInstance(app()).isAgreed());
    }

    @Test
    public void laterRunsShowTheAnimationThenTheMainScreen() throws ReflectiveOperationException {
        // `commit()` writes synchronously, so the splash sees "agreed" when it starts.
        AgreementManager.getInstance(app()).prefs.edit().putBoolean("agreed", true).commit();
        // The `intent_goto` query parameter of the view URI must reach the main screen as an
        // extra.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?intent_goto=battery_saver"), app(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.findViewById(R.id.splash_container) != null);
        // While the splash animation runs, the back key does not finish the activity.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // The hand-off happens within 2100 ms. A further 3000 ms and a late ad close must start no
        // second main screen.
        idle(2100);
        assertTrue(splash.isFinishing());
        Intent main = nextActivity();
        assertEquals(MarketMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("battery_saver", main.getStringExtra("intent_goto"));
        idle(3000);
        assertNull(nextActivity());
        adClosedLate(splash);
        assertNull(nextActivity());
    }

    @Test
    public void deniedPermissionsOpenTheAppSettings() {
        AgreementManager.getInstance(app()).prefs.edit().putBoolean("agreed", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A result of -1 for a requested permission is a denial. It opens the app's details page
        // in settings, with a package: URI, and finishes the splash.
        splash.onRequestPermissionsResult(0x400, new String[]{"android.permission.READ_PHONE_STATE"}, new int[]{-1});
        Intent settings = nextActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dSplashKeepsTheSplashUpOneSecond() throws ReflectiveOperationException {
        AgreementManager.getInstance(app()).prefs.edit().putBoolean("agreed", true).commit();
        DSplashActivity splash = Robolectric.buildActivity(DSplashActivity.class,
                new Intent(app(), DSplashActivity.class).putExtra("intent_goto", "calendar")).setup().get();
        // The splash is still up at 500 ms and finished by 1100 ms, so the hand-off falls between
        // the two. The `intent_goto` extra is passed through.
        idle(500);
        assertFalse(splash.isFinishing());
        idle(600);
        assertTrue(splash.isFinishing());
        Intent main = nextActivity();
        assertEquals(MarketMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("calendar", main.getStringExtra("intent_goto"));
        adClosedLate(splash);
        assertNull(nextActivity());
    }

    @Test
    public void aboutAndPrivacyPages() {
        // The About page shows version 1.0.3. The terms link opens the web page with the user
        // agreement URL, and the privacy link opens the privacy page. The home menu item finishes
        // the page.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.terms_of_use).performClick();
        Intent terms = nextActivity();
        assertEquals(CommonWebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(AgreementManager.USER_AGREEMENT_URL, terms.getStringExtra("url"));
        about.findViewById(R.id.txt_privacy_policy).performClick();
        Intent privacy = nextActivity();
        assertEquals(UserPrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        MenuItem up = new RoboMenuItem(android.R.id.home);
        about.onOptionsItemSelected(up);
        assertTrue(about.isFinishing());

        // The privacy page is built from the intent the About page sent. It titles its action bar
        // 隐私政策 and loads the bundled policy file, and the home item finishes it.
        UserPrivacyActivity page = Robolectric.buildActivity(UserPrivacyActivity.class, privacy).setup().get();
        assertEquals("隐私政策", page.getSupportActionBar().getTitle().toString());
        assertEquals("file:////android_asset/user-policy.html", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
        page.onOptionsItemSelected(up);
        assertTrue(page.isFinishing());
    }
}
