/*
 * Adds a gap of space pixels to the right of and below every item, and fills the gaps with one
 * colour in onDraw, beneath the items.
 */
package com.nortazo.building.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing: a gap of the given width in pixels to the right of and below each item, painted
 * in the given colour.
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    public RecyclerSpace(int space, int color) {
        this.space = space;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, space, space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down through the bottom gap, filling the corner. Example: with
            // space 4, a child spanning x 0 to 100 and y 0 to 50 gets a strip at x 100 to 104, y 0
            // to 54 and another at x 0 to 100, y 50 to 54.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom() + space, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
        }
    }
}
