/*
 * Records whether the user accepted the terms and privacy policy in a private preferences file,
 * and asks through a dialog that cannot be cancelled. getInstance shares one manager built on the
 * application context, and isAgreed reads the stored flag. requestAgreement stores the flag only
 * on Agree before calling back, while Disagree just calls back. The policy button opens the
 * privacy screen and shows the dialog again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.melrilin.punch.app.activity.CommonWebActivity;
import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.torsavio.security.clean.ui.settings.UserPrivacyActivity;

/**
 * The user's agreement to the terms and the privacy policy: asked once in a dialog, and kept.
 */
public class AgreementManager {

    public interface AgreementCallback {
        void onAgreed();

        void onDisagreed();
    }

    public static final String USER_AGREEMENT_URL = "https://policy.example/app/user_agreement.html";

    public static AgreementManager instance;

    public final SharedPreferences prefs;

    public AgreementManager(Context context) {
        prefs = context.getSharedPreferences("agreement", Context.MODE_PRIVATE);
    }

    /**
     * Keeps the application context rather than the caller's, so the shared instance holds no
     * activity. It is synchronized so that concurrent first calls build a single instance.
     */
    public static synchronized AgreementManager getInstance(Context context) {
        if (instance == null) {
            instance = new AgreementManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isAgreed() {
        return prefs.getBoolean("agreed", false);
    }

    public void requestAgreement(Activity activity, AgreementCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_message)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) -> {
                    // apply writes to disk later, but it updates the in-memory value at once, so
                    // isAgreed already returns true inside onAgreed.
                    prefs.edit().putBoolean("agreed", true).apply();
                    callback.onAgreed();
                })
                .setNegativeButton(R.string.disagree, (dialog, which) -> callback.onDisagreed())
                .setNeutralButton(R.string.privacy_policy, (dialog, which) -> {
                    showPrivacyPolicy(activity);
                    // Any dialog button dismisses the dialog, so a new one is shown to keep asking
                    // until the user picks Agree or Disagree.
                    requestAgreement(activity, callback);
                })
                .show();
    }

    public void showUserAgreement(Activity activity) {
        CommonWebActivity.launch(activity, activity.getString(R.string.policy), USER_AGREEMENT_URL, 2);
    }

    public void showPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(activity, UserPrivacyActivity.class));
    }
}
