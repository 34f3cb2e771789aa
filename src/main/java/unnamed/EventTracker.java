/*
 * Forwards named events to the shared StatTracker, ignoring the context passed in, and shows a
 * short toast for the shake hint.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melrilin.punch.app.stat.StatTracker;
import com.torsavio.chongdianduoduo.charge.money.android.R;

public class EventTracker {

    public static void logEvent(Context context, String event) {
        StatTracker.getInstance().logEvent(event);
    }

    /** Tells the user that shaking the phone boosts it. */
    public static void showShakeHint(Context context) {
        Toast.makeText(context, R.string.shake_hint, Toast.LENGTH_SHORT).show();
    }
}
