// Stands in for XPopup BubbleHorizontalAttachPopupView: content on a bubble with a side arrow and shadow.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * The arrow sits on the left edge, pointing back at the view the popup is attached to.
 */
public abstract class BubbleHorizontalAttachPopupView extends BasePopupView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final int arrowSize;
    private final int radius;
    private int bubbleColor = Color.WHITE;
    private int shadowSize;
    private int shadowColor = Color.GRAY;

    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
        arrowSize = XPopupUtils.dp2px(context, 8);
        radius = XPopupUtils.dp2px(context, 6);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updatePadding();
    }

    public void setBubbleBgColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setBubbleShadowSize(int size) {
        shadowSize = size;
        updatePadding();
        invalidate();
    }

    public void setBubbleShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    private void updatePadding() {
        setPadding(shadowSize + arrowSize, shadowSize, shadowSize, shadowSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowSize + arrowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
        float centreY = getHeight() / 2f;
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The arrow is always drawn on the left edge, vertically centred, while the library's
        // bubble popup points its arrow left or right depending on which side of the attached view
        // it opens.
        path.moveTo(rect.left, centreY - arrowSize);
        path.lineTo(rect.left - arrowSize, centreY);
        path.lineTo(rect.left, centreY + arrowSize);
        path.close();
        paint.setColor(bubbleColor);
        if (shadowSize > 0) {
            paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
