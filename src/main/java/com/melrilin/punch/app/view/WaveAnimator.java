/*
 * Drives a WaveView's two animated properties together from one AnimatorSet.
 */
package com.melrilin.punch.app.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Fills a WaveView from empty to the target level while its wave moves on.
 */
public class WaveAnimator {

    public final AnimatorSet animators = new AnimatorSet();

    public WaveAnimator(WaveView view, float targetLevel) {
        // These names resolve to the view's setWaterLevelRatio and setWavePhase, so renaming those
        // setters stops the animation.
        ObjectAnimator level = ObjectAnimator.ofFloat(view, "waterLevelRatio", 0f, targetLevel);
        level.setDuration(1000);
        ObjectAnimator wave = ObjectAnimator.ofFloat(view, "wavePhase", 0f, 1f);
        wave.setDuration(1500);
        wave.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing keeps the wave speed even; 0 to 1 is one sine period, so each repeat joins
        // smoothly, and with an infinite child the set never ends on its own.
        wave.setInterpolator(new LinearInterpolator());
        animators.playTogether(level, wave);
    }

    public void start() {
        animators.start();
    }
}
