/*
 * Shows a bottom-sheet payment chooser with the bill text and price. Tapping the rlAliPay or
 * rlWxPay row stores pay code 100 or 200 in mPayCode, checks the matching radio button and clears
 * the other. The tv_go_pay button passes the current code to the registered DialogListener and
 * dismisses. The close icon and outside touches dismiss without a callback.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrelin.bazi.R;

public class PayTypeDialog {

    public View layoutView;
    private Context mContext;
    private Dialog mDialog;
    private Animation animUp;
    private Animation animDown;

    private ImageView imgClose;
    private RadioButton mRdBtnAlipay;
    private RadioButton mRdBtnWxpay;

    private RelativeLayout rlAliPay;
    private RelativeLayout rlWxPay;
    private TextView tvPay;

    private DialogListener mListener;
    /**
     * 100 is the code of the rlAliPay row, so paying without tapping a row sends 100.
     */
    private int mPayCode = 100;

    /**
     * Uses the fixed dialog_pay_option_layout, which must hold every id looked up below. payInfo
     * and payPrice are shown after fixed prefixes, e.g. payPrice "9.90" reads "实付金额: ¥9.90".
     */
    public PayTypeDialog(Activity mContext, String payInfo, String payPrice) {
        this.mContext = mContext;
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_option_layout, null);     //要加载的布局
        mDialog.setContentView(layoutView);
        // 定义Dialog布局和参数
        animUp = AnimationUtils.loadAnimation(mContext, R.anim.popup_anim_up);
        animDown = AnimationUtils.loadAnimation(mContext, R.anim.popup_anim_down);
        try {
            layoutView.startAnimation(animUp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window dialogWindow = mDialog.getWindow();     // 获取Dialog窗口
        mDialog.setCanceledOnTouchOutside(true);      //点击空白处取消
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);     //设置Dialog位置
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();    // 获取窗口的参数
            // Full display width in pixels, so the sheet spans the bottom of the screen.
            lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);      //设置窗口的参数
        }

        imgClose = (ImageView) layoutView.findViewById(R.id.img_close);
        rlAliPay = (RelativeLayout) layoutView.findViewById(R.id.rl_zfb);
        rlWxPay = (RelativeLayout) layoutView.findViewById(R.id.rl_wx);
        tvPay = (TextView) layoutView.findViewById(R.id.tv_go_pay);

        mRdBtnAlipay = (RadioButton) layoutView.findViewById(R.id.radio_zdb);
        mRdBtnWxpay = (RadioButton) layoutView.findViewById(R.id.radio_wx);
        TextView tvPayInfo = (TextView) layoutView.findViewById(R.id.tv_pay_info);
        TextView tvPayPrice = (TextView) layoutView.findViewById(R.id.tv_pay_price);

        imgClose.setOnClickListener(onclick);
        tvPay.setOnClickListener(onclick);
        rlAliPay.setOnClickListener(onclick);
        rlWxPay.setOnClickListener(onclick);
        tvPayInfo.setText("支付账单信息：" + payInfo);
        tvPayPrice.setText("实付金额: ¥" + payPrice);
    }


    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_close:
                    mDialog.dismiss();
                    break;
                // Both radio buttons are set explicitly, so only the tapped row shows checked and
                // mPayCode matches it.
                case R.id.rl_zfb:
                    mPayCode = 100;
                    mRdBtnAlipay.setChecked(true);
                    mRdBtnWxpay.setChecked(false);
                    break;
                case R.id.rl_wx:
                    mPayCode = 200;
                    mRdBtnAlipay.setChecked(false);
                    mRdBtnWxpay.setChecked(true);
                    break;
                // Without a listener the tap does nothing and the dialog stays open; with one, the
                // code is delivered before the dialog closes.
                case R.id.tv_go_pay:
                    if (mListener != null) {
                        mListener.goToPay(mPayCode);
                        dismiss();
                    }
                    break;
            }
        }
    };


    /**
     * payCode is 100 or 200, the only values mPayCode ever takes.
     */
    public interface DialogListener {
        void goToPay(int payCode);
    }

    public void setOnDialogListener(DialogListener listener) {
        this.mListener = listener;
    }

    /**
     * show and dismiss forward to the wrapped Dialog, which the constructor always creates.
     */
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
