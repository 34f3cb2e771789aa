/*
 * startAnimation turns the whole view from 0 to 360 degrees every 1200 ms at constant speed and
 * repeats without end. onDraw only draws a fixed 270-degree arc, so the arc appears to sweep
 * because the view rotates. stopAnimation cancels and forgets the animator, which is what
 * isAnimating checks.
 */
package com.melrilin.punch.app.market.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The scanning mark: a ring with a sweeping arc that turns while the scan runs.
 */
public class ScanningAnimatorView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ObjectAnimator animator;

    public ScanningAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
        paint.setColor(0xFF2E7DF6);
    }

    public void startAnimation() {
        // Cancelling any previous animator first keeps repeated starts from stacking two rotations
        // on one view.
        stopAnimation();
        animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        return animator != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the arc's path, so insetting by the full 12-pixel width keeps
        // it inside the view bounds.
        float inset = paint.getStrokeWidth();
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0, 270, false, paint);
    }
}
