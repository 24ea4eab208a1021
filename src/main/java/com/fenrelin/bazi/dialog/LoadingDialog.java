/*
 * Full-screen translucent loading dialog. The first show triggers onCreate, which sets the window
 * up, inflates dialog_loading_my and starts an endless linear rotation of img_loading, one turn
 * per 1500 ms. show restarts that rotation and dismiss cancels it. A separate runnable cycles
 * tv_load_dialog through three texts every 300 ms once posted to the handler.
 */
package com.fenrelin.bazi.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrelin.bazi.R;

import java.util.Objects;

/**
 * 加载有一条旋转进度条
 */
public class LoadingDialog extends Dialog {
    private Context context;
    private String message = "";
    private TextView tvLoading;

    private String[] strLoadContent = {"加载中.", "加载中..", "加载中..."};
    private int mIndex = 0;
    private ObjectAnimator animator;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoadingDialog(Context context, String str) {
        super(context);
        this.message = str;
        this.context = context;
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    /**
     * onCreate runs on the first show, so animator stays null until then, and the null guards in
     * show and dismiss cover that case.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init() {
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent_black_95));//使背景半透明
        getWindow().setDimAmount(0.2f);//设置屏幕昏暗度
        // Back cancels the dialog, but touches outside it do not.
        setCancelable(true);//是否可用"返回键"取消
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading_my);
        tvLoading = findViewById(R.id.tv_load_dialog);
        ImageView img_loading = findViewById(R.id.img_loading);

        //旋转动画效果
        animator = ObjectAnimator
                .ofFloat(img_loading, "rotation", new float[]{0.0F, 360.0F});
        animator.setDuration(1500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        // Both dimensions are MATCH_PARENT, so the dimmed, translucent window covers the whole
        // screen.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes(); //获取对话框当前的参值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度 适屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; //高度
        getWindow().setAttributes(lp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 循环切换加载文字
            if (tvLoading != null) {
                tvLoading.setText(strLoadContent[mIndex]);
                // mIndex walks 0, 1, 2 and wraps: after showing index 2 it becomes 3, equal to the
                // length, and resets to 0.
                mIndex++;
                if (mIndex == strLoadContent.length) {
                    mIndex = 0;
                }
            }
            // Reposts itself every time, even while tvLoading is null, so the loop runs until the
            // callback is removed from the handler.
            handler.postDelayed(this, 300);
        }
    };

    @Override
    public void show() {
        super.show();
        // On the first show the animator is created and started inside super.show via onCreate, so
        // this call restarts it; later shows resume the rotation that dismiss cancelled.
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void dismiss() {
        // The rotation runs only while the dialog shows.
        if (animator != null) {
            animator.cancel();
        }
        super.dismiss();
    }
}
