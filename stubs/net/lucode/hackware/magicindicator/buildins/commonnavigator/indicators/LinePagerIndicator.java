// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not served by Maven Central:
// a line in the given colour under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public final Paint paint = new Paint();
    public int mode;
    public int position;
    public int count;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        // Only the first colour is kept and drawn for every page, whereas MagicIndicator's line
        // shifts between the given colours by page position.
        paint.setColor(colors[0]);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onPageSelected(int position, int totalCount) {
        this.position = position;
        this.count = totalCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count > 0) {
            float width = getWidth() / (float) count;
            canvas.drawRect(width * position, 0, width * (position + 1), getHeight(), paint);
        }
    }
}
