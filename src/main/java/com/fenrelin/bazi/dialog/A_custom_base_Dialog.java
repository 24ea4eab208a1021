/*
 * Builds a bottom sheet. The given layout is inflated into a Dialog with the
 * ActionSheetDialogStyle theme, pinned to the bottom of the window at full display width, and
 * given a slide-in animation. The only control wired up is img_close, which dismisses the dialog
 * through the shared onclick listener. show and dismiss forward to the wrapped Dialog, and a
 * DialogListener can be stored by callers.
 */
package com.fenrelin.bazi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrelin.bazi.R;

public class A_custom_base_Dialog {

    public View layoutView;
    private Context mContext;
    private Dialog mDialog;
    private Animation animUp;
    private Animation animDown;

    private ImageView imgClose;

    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvSixMonth;
    private TextView tvThreeMonth;
    private TextView tvOneMonth;
    private ImageView imgClear;
    private TextView tvClear;
    private TextView tvConfirm;

    private DialogListener mListener;
    private String startTime = "";
    private String endTime = "";

    /**
     * The layout must contain a view with id img_close, because its click listener is set without
     * a null check and a missing view throws here.
     */
    public A_custom_base_Dialog(Activity mContext, int layout) {
        this.mContext = mContext;
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        layoutView = LayoutInflater.from(mContext).inflate(layout, null);     //要加载的布局
        mDialog.setContentView(layoutView);
        // 定义Dialog布局和参数
        animUp = AnimationUtils.loadAnimation(mContext, R.anim.popup_anim_up);
        animDown = AnimationUtils.loadAnimation(mContext, R.anim.popup_anim_down);
        try {
            // The slide-up animation starts on the content view before the dialog is shown; a
            // failure is only logged, so construction still completes.
            layoutView.startAnimation(animUp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window dialogWindow = mDialog.getWindow();     // 获取Dialog窗口
        mDialog.setCanceledOnTouchOutside(true);      //点击空白处取消
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);     //设置Dialog位置
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();    // 获取窗口的参数
            // Width comes from the display in pixels, so the sheet spans the screen; the layout
            // root's own width is not applied, since it was inflated with a null parent.
            lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);      //设置窗口的参数
        }
        imgClose = layoutView.findViewById(R.id.img_close);
        imgClose.setOnClickListener(onclick);


    }


    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches by view id; only the close icon is handled, and other ids fall through
            // with no effect.
            switch (v.getId()) {
                case R.id.img_close:
                    mDialog.dismiss();
                    break;
            }
        }
    };


    public interface DialogListener {
        void callBackDatas(String startTime, String endTime);
    }

    public void setOnDialogListener(DialogListener listener) {
        this.mListener = listener;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
