package com.melrilin.punch.app.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable span drawn in the given colour, without underline.
 */
public abstract class ColorClickableSpan extends ClickableSpan {

    public final int color;

    public ColorClickableSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
