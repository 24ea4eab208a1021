package com.fenrelin.bazi.utils.click;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class ClickUtil {
    /**
     * Widens the touch area of a small view by the given pixels on each side.
     */
    public static void addClickPart(final View view, final int extra) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-extra, -extra);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
