/*
 * Shows the splash layout and fades its logo from transparent to opaque over 1.5 seconds. When the
 * fade ends, it calls onSplashAnimationEnd on the hosting SplashActivity. The fragment keeps no
 * state, and newInstance takes no arguments.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.torsavio.security.clean.ui.splash.SplashActivity;

/**
 * The splash animation: the logo fades in; when it has, the splash screen is told
 * (onSplashAnimationEnd).
 */
public class SplashFragment extends Fragment {

    public static final long DURATION = 1500;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_splash, container, false);
        View logo = root.findViewById(R.id.splash_logo);
        // The logo starts fully transparent so the fade always begins from nothing, whatever alpha
        // the layout sets.
        logo.setAlpha(0f);
        logo.animate().alpha(1f).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end callback may run when getActivity returns null, or under a different
                // host. instanceof is false in both cases, so the call is skipped.
                if (getActivity() instanceof SplashActivity) {
                    ((SplashActivity) getActivity()).onSplashAnimationEnd();
                }
            }
        });
        return root;
    }
}
