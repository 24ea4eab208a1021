/*
 * Lists membership plans, lets the user pick one and agree to the service terms, then starts an
 * Alipay payment for the chosen plan. The plan list arrives through the presenter into mComboList
 * and the adapter, and the adapter's selected position drives both the price label and the plan id
 * sent when paying. A payment goes in order: login check, terms check, a pay-type dialog, a
 * request for a signed order, then PayTask on a worker thread. That thread hands its result to
 * mHandler on the main thread, which shows a toast.
 */
package com.fenrelin.bazi.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.databinding.ComboDetailLayoutBinding;
import com.fenrelin.bazi.dialog.PayTypeDialog;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.adapter.ComboAdapter;
import com.fenrelin.bazi.mine.entity.MemberComboEntity;
import com.fenrelin.bazi.mine.entity.PayResult;
import com.fenrelin.bazi.mine.mvp.MineContract;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.mine.mvp.MinePresenter;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectComboActivity extends BaseActivity<ComboDetailLayoutBinding, MinePresenter> implements MineContract.MineView {
    /**
     * The what code marking a message from the payment thread; mHandler acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;

    private ComboAdapter mAdapter;

    /**
     * The adapter, the item click and the pay click all read this list by position, so it must
     * stay the same list the adapter shows.
     */
    private List<MemberComboEntity> mComboList = new ArrayList<>();

    /**
     * Mirrors the terms checkbox; the pay click stops with a toast while it is false.
     */
    private boolean mYinsiConfirm = false;

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(new MineImpl());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(viewBinding.rlTitle)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .init();
        viewBinding.includedTitle.tvTitle.setText("选择套餐");
        viewBinding.includedTitle.imgBack.setOnClickListener(v -> finish());

        // The request is sent before the adapter exists, and getMemberComboListSuccess skips the
        // adapter update while mAdapter is null.
        mPresenter.getComboList();

        mAdapter = new ComboAdapter(mContext, R.layout.combo_price_item, mComboList);
        viewBinding.rvDatas.setAdapter(mAdapter);
        setAdapterClick();
        setupAgreementClickableSpan();
    }

    private void setAdapterClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position becomes the selected plan and the label shows that plan's
                // getMoneyC value; for example, tapping the second row selects position 1.
                mAdapter.setmSelectPos(position);
                viewBinding.tvMinPrice.setText("¥" + mComboList.get(position).getMoneyC());
            }
        });
    }

    private void setupAgreementClickableSpan() {
        TextView tvAgreement = viewBinding.tvAgreementFull;
        String fullText = "我已经阅读并同意《会员服务协议》";

        SpannableString spannableString = new SpannableString(fullText);

        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                goToWihoutNoPresent(mContext, VipProtocolActivity.class, null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_zhu));// 设置颜色
                ds.setUnderlineText(false);// 设置是否显示下划线
            }
        };

        // The text has 16 characters, and indices 8 up to but not including 16 are the title with
        // both brackets, 《会员服务协议》, so only that part is coloured and clickable.
        spannableString.setSpan(privacyClickableSpan, 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the span would be drawn, but taps on it would never reach its
        // onClick.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.tv_pay, R.id.checkbox_read})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // A user who is not logged in goes to the login screen before the terms check is
                // reached.
                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                    return;
                }

                if (!mYinsiConfirm) {
                    ToastUtil.showShort(mContext, "请勾选服务协议");
                    return;
                }

                String paytypename = "";
                String prices = "";
                String payTypeID = "";

                // All three values come from the selected plan; they stay empty strings if mAdapter
                // is null or no plan is selected (-1: the list has not loaded or is empty).
                if (mAdapter != null && mAdapter.getmSelectPos() >= 0) {
                    paytypename = mComboList.get(mAdapter.getmSelectPos()).getName();
                    prices = mComboList.get(mAdapter.getmSelectPos()).getMoney();
                    payTypeID = mComboList.get(mAdapter.getmSelectPos()).getId();
                }

                // The anonymous listener below can capture only an effectively final local, and
                // payTypeID is reassigned above, so a final copy is made.
                String finalPayTypeID = payTypeID;
                PayTypeDialog payTypeDialog = new PayTypeDialog(mContext, paytypename, prices);
                payTypeDialog.show();
                payTypeDialog.setOnDialogListener(new PayTypeDialog.DialogListener() {
                    @Override
                    public void goToPay(int payType) {
                        showLoadingDialog();
                        mPresenter.creatPayOrder(finalPayTypeID);
                    }
                });

                break;
            case R.id.checkbox_read:
                // The checkbox is set from the flag instead of relying on the view's own toggle,
                // which keeps the two in step.
                if (mYinsiConfirm) {
                    mYinsiConfirm = false;
                    viewBinding.checkboxRead.setChecked(false);
                } else {
                    mYinsiConfirm = true;
                    viewBinding.checkboxRead.setChecked(true);
                }
                break;
        }
    }

    /**
     * Receives the payment result on the thread that created the activity, because the payment
     * thread must not show toasts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The map from payV2 is wrapped in PayResult, and only its status string
                    // decides which toast is shown.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showShort(mContext, "成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showShort(mContext, "支付失败");
                    }
                    break;
                }
            }
        }
    };

    public void payByAliPay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment flow finishes, which is why it runs off the main
                // thread; the true argument asks the SDK to show its own loading view.
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map travels as msg.obj, and handleMessage casts it back to a map.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void showError(String message) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, message);
    }


    @Override
    public void getMemberComboListSuccess(List<MemberComboEntity> datas) {
        // The field is replaced with the server list rather than filled, and the adapter gets this
        // same reference, so the clicks index the rows that are shown.
        mComboList = datas;

        if (mAdapter != null) {
            mAdapter.setNewData(mComboList);
            // An empty list, or one without the preselected plan, leaves nothing selected (-1).
            if (mAdapter.getmSelectPos() >= 0) {
                viewBinding.tvMinPrice.setText("¥" + mComboList.get(mAdapter.getmSelectPos()).getMoneyC());
            }
        }
    }

    @Override
    public void getPaySignSuccess(BaseBean bean) {
        hideDialogLoading();
        // The signed order string goes straight to Alipay; a null bean or an empty string ends
        // here with only the loading dialog hidden.
        if (bean != null) {
            //AliPay
            if (!TextUtils.isEmpty(bean.getDataString())) {
                payByAliPay(bean.getDataString());
            }
        }
    }

    @Override
    public void getSmsCodeSuccess(BaseBean bean) {

    }

    @Override
    public void getUserInfoSuccess(MineUserInfoBean bean) {

    }

    @Override
    public void commitFeedbackSuccess(BaseBean bean) {

    }

    @Override
    public void updateMobileSuccess(BaseBean bean) {

    }

    @Override
    public void updateUserAvatarSuccess(BaseBean bean, String imgUrl) {

    }

    @Override
    public void logOut(BaseBean bean) {

    }

    @Override
    public void getAppVersionSuccess(CheckVersionEntity bean) {

    }

    @Override
    public void userLogoffSuccess(BaseBean bean) {

    }
}
