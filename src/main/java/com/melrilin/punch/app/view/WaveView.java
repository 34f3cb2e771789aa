/*
 * Draws three layered waves of water; the animators call the two setters, each of which redraws
 * the view.
 */
package com.melrilin.punch.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water filling the view to waterLevelRatio (0 empty, 1 full), its surface a wave that moves with
 * wavePhase; drawn over the view's background in three colours (front, middle, back waves).
 */
public class WaveView extends View {

    public final Paint[] paints = {new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG)};
    public float waterLevelRatio;
    public float wavePhase;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int front, int middle, int back) {
        // Paints are ordered back, middle, front and drawn in that order, so the front wave, with
        // the highest alpha, lands on top.
        int[] colors = {back, middle, front};
        int[] alphas = {60, 120, 200};
        for (int i = 0; i < 3; i++) {
            paints[i].setColor(colors[i]);
            // setAlpha after setColor replaces whatever alpha the colour came with.
            paints[i].setAlpha(alphas[i]);
        }
        invalidate();
    }

    public void setWaterLevelRatio(float ratio) {
        waterLevelRatio = ratio;
        invalidate();
    }

    public void setWavePhase(float phase) {
        wavePhase = phase;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Distance of the still surface from the top: height 200 and ratio 0.25 give 150.
        float level = getHeight() * (1 - waterLevelRatio);
        for (int i = 0; i < 3; i++) {
            Path path = new Path();
            path.moveTo(0, getHeight());
            for (int x = 0; x <= getWidth(); x += 4) {
                // Samples every 4 px with an amplitude of 8 px, each layer shifted a third of a
                // period; Math.max keeps a zero width from dividing by zero.
                path.lineTo(x, level + (float) Math.sin((x / (float) Math.max(getWidth(), 1) + wavePhase + i / 3f) * 2 * Math.PI) * 8);
            }
            path.lineTo(getWidth(), getHeight());
            path.close();
            canvas.drawPath(path, paints[i]);
        }
    }
}
