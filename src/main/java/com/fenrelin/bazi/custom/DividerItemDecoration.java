/*
 * Draws a solid bar of fixed colour and height under each visible child except the last. The bar
 * spans the parent's width inside its padding. Because it is drawn over the items and no offsets
 * are added, it covers the bottom of the next item.
 */
package com.fenrelin.bazi.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // The bound childCount - 1 skips the last visible child; with zero children the bound is
        // -1 and nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(left, child.getBottom(), right, child.getBottom() + height, paint);
        }
    }

    private final Paint paint = new Paint();
    /**
     * Bar thickness in pixels, used exactly as passed in.
     */
    private final int height;

    public DividerItemDecoration(int color, int height) {
        paint.setColor(color);
        this.height = height;
    }
}
