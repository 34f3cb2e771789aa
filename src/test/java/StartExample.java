/*
 * Drives the app's start-up under Robolectric and prints where it ends up. It starts a local
 * AppServer and stores its URL as the app's server setting, then builds the first intent from the
 * start.args property. It repeatedly sets up the target activity, advances the main looper, and
 * takes the next activity that activity starts. The loop ends when nothing is started or after ten
 * hops. Finally it prints the last activity's visible texts and any showing dialog, and can save a
 * screenshot.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.melrilin.punch.app.utils.SpUtils;
import com.melrilin.punch.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start example: does the host's part under Robolectric. It starts the manifest's launcher
 * activity, or the activity given in -Dstart.args="component [key=value | key:long=1 | key:int=1 |
 * key:bool=true ...]" as am start would, lets the main looper and clock run so splash delays pass,
 * follows the activities that get started, and prints the resumed activity and the texts on its
 * screen. With -Drobolectric.graphicsMode=NATIVE (x86) it also writes target/start-screen.png.
 * The stand-in of the app's server (stubs/) runs on 127.0.0.1 meanwhile, and the app's server
 * setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppServer server = new AppServer();
        String serverUrl = server.start(0);
        // The URL is stored before any activity is built, so code reading sp_server_url sees it
        // from the first screen on.
        SpUtils.put("sp_server_url", serverUrl);
        System.out.println("server: " + serverUrl);
        String args = System.getProperty("start.args", "").trim();
        // A '#' selects the Class#method form handled by callLaunch. Otherwise the first word
        // names an activity, or empty arguments fall back to the launcher intent.
        Intent intent = args.contains("#") ? callLaunch(app, args) : launchIntent(app, args);
        Activity current = null;
        // The ten-hop cap ends a chain of activities that keep starting one another. Otherwise the
        // loop ends once a hop records no further start.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            System.out.println("start: " + intent.getComponent().getClassName() + " " + intent.getExtras());
            // asSubclass throws ClassCastException if the component names a class that is not an
            // activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create, resume and visible, so the activity is
            // resumed before the looper advances.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            intent = null;
            // Permissions requested during set-up are granted right away, so screens that wait for
            // them can continue.
            grantRequestedPermissions(app, current);
            // At most 50 steps of 100 ms, which is five seconds of looper time per activity. The
            // loop ends early once an activity start is recorded.
            for (int step = 0; step < 50 && intent == null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(app).getNextStartedActivity();
                // A permission request is recorded as a start with this action. It is skipped so
                // the loop keeps waiting for the real next screen.
                if (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                    intent = null;
                }
            }
            // An intent without a component, such as an implicit one, cannot be built here, so
            // following stops.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("start: leaves the app with " + intent);
                intent = null;
            }
        }
        // The finishing mark shows that the last screen has already called finish.
        System.out.println("resumed: " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""));
        View screen = current.getWindow().getDecorView();
        printTexts(screen, "  ");
        // The latest dialog may already be dismissed, so it is printed only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        // The PNG is written only when the property is NATIVE. The bitmap takes the decor view's
        // current width and height.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getAbsolutePath());
        }
    }

    /**
     * "Class#method NextClass [extras]": calls the static method(context, intent with the extras,
     * NextClass), or method(context, NextClass), as the app's own code does, and returns the
     * activity that it starts.
     */
    static Intent callLaunch(Application app, String args) throws Exception {
        // A limit of 3 keeps all extras in the third part. For example, 'a.B#go c.D from=notify
        // n:int=2' gives 'a.B#go', 'c.D' and 'from=notify n:int=2'.
        String[] parts = args.split("\\s+", 3);
        String[] target = parts[0].split("#");
        Class<?> owner = Class.forName(target[0]);
        Class<?> next = Class.forName(parts[1]);
        // The extras are parsed by launchIntent with the next class as component, so the same
        // key:type=value syntax applies.
        Intent extras = launchIntent(app, parts[1] + (parts.length > 2 ? " " + parts[2] : ""));
        // The (Context, Intent, Class) signature is tried first. On NoSuchMethodException it falls
        // back to (Context, Class), which does not receive the parsed extras. getMethod finds only
        // public methods.
        try {
            owner.getMethod(target[1], android.content.Context.class, Intent.class, Class.class).invoke(null, app, extras, next);
        } catch (NoSuchMethodException e) {
            owner.getMethod(target[1], android.content.Context.class, Class.class).invoke(null, app, next);
        }
        // The first start that the launch method recorded becomes the chain's first hop, or null
        // if it started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Answers a permission request as a user who allows it. */
    static void grantRequestedPermissions(Application app, Activity activity) {
        // Only the latest request is answered; earlier requests from the same activity are not.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every requested
            // permission reads as granted.
            int[] granted = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    static Intent launchIntent(Application app, String args) {
        if (args.isEmpty()) {
            // With no arguments, the manifest's launcher activity is used, as a tap on the home
            // screen would start it.
            return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        String[] parts = args.split("\\s+");
        // The first word is a full class name, placed under the app's own package as the
        // component.
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(), parts[0]));
        for (int i = 1; i < parts.length; i++) {
            // The split is on the first '=' only, so a value may itself contain '='.
            String[] pair = parts[i].split("=", 2);
            String[] key = pair[0].split(":", 2);
            // For example, 'n:int=3' gives key n, type int and value 3, while 'from=notify' has no
            // type and is stored as a string. Unknown types are also stored as strings.
            String type = key.length > 1 ? key[1] : "string";
            switch (type) {
                case "long": intent.putExtra(key[0], Long.parseLong(pair[1])); break;
                case "int": intent.putExtra(key[0], Integer.parseInt(pair[1])); break;
                case "bool": intent.putExtra(key[0], Boolean.parseBoolean(pair[1])); break;
                default: intent.putExtra(key[0], pair[1]);
            }
        }
        return intent;
    }

    static void printTexts(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Newlines are flattened so each text prints on one line. The indent is passed on
        // unchanged, so the output is not nested.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().replace("\n", " "));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
