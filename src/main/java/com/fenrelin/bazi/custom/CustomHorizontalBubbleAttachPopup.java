/*
 * A horizontal bubble popup that attaches beside a view, uses the custom_attach_popup layout, and
 * is styled with a dark fill and a black shadow. Each of its two items shows a long toast and then
 * closes the popup.
 */
package com.fenrelin.bazi.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.fenrelin.bazi.R;
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomHorizontalBubbleAttachPopup extends BubbleHorizontalAttachPopupView {

    /**
     * Kept from the constructor so the click handlers can show toasts.
     */
    private Context mContext;

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }

    public CustomHorizontalBubbleAttachPopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Styling is applied after super.onCreate(), once the base class has built the bubble.
        setBubbleBgColor(Color.parseColor("#4D5063"));
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 3.0F));
        setBubbleShadowColor(Color.BLACK);
        // Clears the inflated content's own background so that it does not cover the bubble fill
        // and shadow.
        getPopupImplView().setBackgroundResource(0);
        // These ids must exist in custom_attach_popup; if they are missing, findViewById returns
        // null and setting the listener throws.
        findViewById(R.id.tv_zan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示Toast提示框
                Toast.makeText(mContext, "赞", Toast.LENGTH_LONG).show();
                CustomHorizontalBubbleAttachPopup.this.dismiss();
            }
        });
        findViewById(R.id.tv_comment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示Toast提示框
                Toast.makeText(mContext, "评论", Toast.LENGTH_LONG).show();
                CustomHorizontalBubbleAttachPopup.this.dismiss();
            }
        });
    }
}
