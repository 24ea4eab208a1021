// Stands in for contrarywind WheelView: a vertical wheel of items, turned by dragging or flinging.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Each row is twice the text size high. Without a fixed height the wheel shows VISIBLE_ITEMS
 * rows; without a fixed width it fits the widest item. When a drag or fling stops, the wheel
 * snaps to the nearest item and tells the listener; setCurrentItem does not.
 */
public class WheelView extends View {

    /**
     * Five rows show when the height is not fixed, and there is no way to change that here, unlike
     * the library, which shows more rows by default and lets callers set the count.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SNAP_MILLIS = 200;
    /**
     * The text and divider colours are fixed in this stub, while the library lets callers set the
     * centre text, outer text and divider colours.
     */
    private static final int SELECTED_COLOR = 0xFF222222;
    private static final int OTHER_COLOR = 0xFFA0A0A0;
    private static final int DIVIDER_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private float textSize;
    private int currentItem;
    /**
     * How far the wheel is turned, in pixels: item i is centred at i * itemHeight().
     */
    private float offset;
    private boolean flinging;
    private float snapTarget;

    private final Runnable animator = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                moveTo(scroller.getCurrY());
                if (flinging && (offset == minOffset() || offset == maxOffset())) {
                    // A fling stops at either end of a wheel that is not cyclic.
                    snap();
                } else {
                    postOnAnimation(this);
                }
            } else if (flinging) {
                snap();
            } else {
                moveTo(snapTarget);
                if (listener != null && count() > 0) {
                    listener.onItemSelected(currentItem);
                }
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveTo(offset + distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flinging = true;
                scroller.fling(0, Math.round(offset), 0, Math.round(-velocityY), 0, 0,
                        Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                postOnAnimation(animator);
                return true;
            }
        });
    }

    /**
     * The current item is kept (brought into range); the listener is not told.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        stopMotion();
        currentItem = index;
        moveTo(index * itemHeight());
    }

    /**
     * The item at the centre of the wheel.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A cyclic wheel runs from the last item on to the first and back.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setCurrentItem(currentItem);
    }

    /**
     * In sp, like TextView.setTextSize(float).
     */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        setCurrentItem(currentItem);
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopMotion();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging) {
            snap();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, paint.measureText(label(i)));
        }
        int width = (int) Math.ceil(widest + textSize * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat here, shrunk and faded by their distance from the centre, where the
     * library's wheel draws them curved round a drum in 3D.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float centreX = (left + right) / 2;
        float centreY = (top + bottom) / 2;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);

        paint.setColor(DIVIDER_COLOR);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        canvas.drawLine(left, centreY - itemHeight / 2, right, centreY - itemHeight / 2, paint);
        canvas.drawLine(left, centreY + itemHeight / 2, right, centreY + itemHeight / 2, paint);

        int count = count();
        int centre = Math.round(offset / itemHeight);
        int rows = (int) Math.ceil((bottom - top) / itemHeight / 2) + 1;
        for (int i = centre - rows; count > 0 && i <= centre + rows; i++) {
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            float y = centreY + i * itemHeight - offset;
            float distance = Math.abs(y - centreY) / itemHeight;
            boolean selected = distance < 0.5f;
            paint.setTextSize(selected ? textSize : textSize * 0.9f);
            paint.setColor(selected ? SELECTED_COLOR : OTHER_COLOR);
            paint.setAlpha(selected ? 255 : Math.max(60, (int) (255 * (1 - distance / (rows + 1)))));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(label(wrap(i)), centreX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
        canvas.restore();
    }

    private float itemHeight() {
        return textSize * 2;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String label(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    private int wrap(int index) {
        int count = count();
        return count == 0 ? 0 : ((index % count) + count) % count;
    }

    private float minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2f : 0;
    }

    private float maxOffset() {
        return cyclic ? Integer.MAX_VALUE / 2f : Math.max(0, count() - 1) * itemHeight();
    }

    /**
     * Turns the wheel to this offset (kept in range) and updates the current item.
     */
    private void moveTo(float newOffset) {
        offset = Math.max(minOffset(), Math.min(maxOffset(), newOffset));
        if (count() > 0) {
            currentItem = wrap(Math.round(offset / itemHeight()));
        }
        invalidate();
    }

    /**
     * Glides to the nearest item; the animator tells the listener when it gets there.
     */
    private void snap() {
        flinging = false;
        snapTarget = Math.round(offset / itemHeight()) * itemHeight();
        scroller.startScroll(0, Math.round(offset), 0, Math.round(snapTarget - offset), SNAP_MILLIS);
        postOnAnimation(animator);
    }

    private void stopMotion() {
        scroller.forceFinished(true);
        removeCallbacks(animator);
        flinging = false;
    }
}
