/*
 * Lays out and draws grid dividers: getItemOffsets reserves space right of and below each cell,
 * and onDraw fills that same space with the paint, recomputing the offsets for each visible child.
 */
package com.torsavio.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the cells of a grid: horizontalSpan wide between columns, verticalSpan
 * high between rows; the last row gets its line only with showLastLine.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider widths in pixels; they are cast to int when used, so 1.5 becomes 1.
     */
    public final float horizontalSpan;
    public final float verticalSpan;
    public final boolean showLastLine;
    public final Paint paint = new Paint();

    public GridItemDecoration(float horizontalSpan, float verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int columns = columns(parent);
        // Items from the first index of the last row on count as last row: with 10 items and 3
        // columns, (10-1)/3*3 = 9, so only position 9; with 9 items, positions 6 to 8.
        boolean lastRow = position >= (itemCount(parent) - 1) / columns * columns;
        // The last column gets no right divider, e.g. positions 2, 5 and 8 with 3 columns; this
        // assumes each item takes one span.
        outRect.set(0, 0, (position + 1) % columns == 0 ? 0 : (int) horizontalSpan,
                lastRow && !showLastLine ? 0 : (int) verticalSpan);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            // Vertical strip right of the child, as high as the child.
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
            // Horizontal strip below the child; it runs past the right edge by the right offset,
            // so the corner where lines cross is filled.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
        }
    }

    static int columns(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so each item is its own row and gets no
        // right divider.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    static int itemCount(RecyclerView parent) {
        // No adapter counts as zero items.
        return parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
    }

    public static class Builder {
        public final Context context;
        public float horizontalSpan;
        public float verticalSpan;
        public int color;
        /**
         * Spans default to 0 and the colour to 0, which is fully transparent, unless set; the last
         * row's line is shown by default.
         */
        public boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(float horizontalSpan) {
            this.horizontalSpan = horizontalSpan;
            return this;
        }

        public Builder setVerticalSpan(float verticalSpan) {
            this.verticalSpan = verticalSpan;
            return this;
        }

        public Builder setColorResource(int colorResource) {
            // The colour is resolved from the resource at once, with the builder's context.
            this.color = ContextCompat.getColor(context, colorResource);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
