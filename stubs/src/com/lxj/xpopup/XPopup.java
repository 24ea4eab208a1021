// Stands in for XPopup XPopup.Builder: builds the bottom-list and attach-list popups.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final Context context;
        private boolean shadowBg = true;
        private View watchView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            shadowBg = hasShadowBg;
            return this;
        }

        /**
         * An attach list opens just below this view.
         */
        public Builder watchView(View view) {
            watchView = view;
            return this;
        }

        /**
         * A full-width list at the bottom of the screen, under a title when one is given.
         */
        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            return new ListPopupView(context, null, shadowBg, title, data, listener);
        }

        /**
         * A small list below the watched view. Icons are not drawn.
         */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            // The shadow flag is passed on, but an attach list here opens in a drop-down window
            // that never dims the screen, whereas the library also dims behind attach popups
            // unless hasShadowBg(false) is set.
            return new ListPopupView(context, watchView, shadowBg, null, data, listener);
        }
    }

    /**
     * Choosing a row closes the popup, then tells the listener the row's index and text.
     */
    private static class ListPopupView extends BasePopupView {

        ListPopupView(Context context, View attachTo, boolean shadow, String title, final String[] data,
                      final OnSelectListener listener) {
            super(context);
            attachView = attachTo;
            shadowBg = shadow;
            int pad = XPopupUtils.dp2px(context, 14);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(XPopupUtils.dp2px(context, 8));
            list.setBackground(bg);
            if (title != null) {
                TextView titleView = row(context, title, pad);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextColor(Color.BLACK);
                list.addView(titleView);
            }
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = row(context, data[i], pad);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null) {
                            listener.onSelect(position, data[position]);
                        }
                    }
                });
                list.addView(item);
            }
            addView(list);
        }

        private static TextView row(Context context, String text, int pad) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(16);
            view.setTextColor(Color.DKGRAY);
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad * 2, pad, pad * 2, pad);
            return view;
        }
    }
}
