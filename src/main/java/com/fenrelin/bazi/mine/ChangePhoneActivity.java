/*
 * Screen that changes the logged-in user's phone number through two MinePresenter requests, first
 * a send-code call and then an update carrying the new number and the code. onClick validates the
 * inputs before each request. The presenter answers through the MineView callbacks, and only
 * getSmsCodeSuccess, updateMobileSuccess and showError act on this screen. The 60-second cdTimer
 * starts only after a code is sent, and it blocks a resend while it runs. A successful update
 * clears the stored user, then after 800 ms closes the tracked activities and opens LoginActivity.
 */
package com.fenrelin.bazi.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.databinding.ChangePhoneActivityBinding;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.entity.MemberComboEntity;
import com.fenrelin.bazi.mine.mvp.MineContract;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.mine.mvp.MinePresenter;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.manager.ActivityManager;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;
import com.fenrelin.bazi.utils.number.PhoneNumberUtils;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.util.List;

public class ChangePhoneActivity extends BaseActivity<ChangePhoneActivityBinding, MinePresenter> implements MineContract.MineView {

    /**
     * Counts 60,000 ms in 1,000 ms ticks. With 42,300 ms left, 42300 / 1000 gives 42 by integer
     * division, so the label shows (42) followed by the wait text, and the button is greyed and
     * unclickable.
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.tvGetCode.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
            viewBinding.tvGetCode.setSelected(true);
            viewBinding.tvGetCode.setClickable(false);
            viewBinding.tvGetCode.setTextColor(mContext.getColor(R.color.color_c8c8c8));
        }

        // onFinish undoes every change that onTick makes, so the button becomes clickable again,
        // returns to the main color and shows a resend label.
        @Override
        public void onFinish() {
            viewBinding.tvGetCode.setText("重新发送");
            viewBinding.tvGetCode.setSelected(false);
            viewBinding.tvGetCode.setClickable(true);
            viewBinding.tvGetCode.setTextColor(mContext.getColor(R.color.color_zhu));
        }
    };

    @Override
    protected void onDestroy() {
        // The countdown ends with the screen.
        cdTimer.cancel();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(new MineImpl());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // titleBar(rlTitle) pads the title row below the white status bar, and the dark font keeps
        // the status icons visible against white.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).titleBar(viewBinding.rlTitle).init();
        viewBinding.includeTitle.tvTitle.setText("更换手机号");
        // The current number is read from the user cached in MingDengUserInfoManager, not fetched
        // from the server.
        viewBinding.tvUserPhone.setText(MingDengUserInfoManager.getInstance().getUserInfo().getMobile());
    }

    @OnClick({R.id.img_back, R.id.tv_get_code, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Checks run in order: the number is non-empty, PhoneNumberUtils accepts its format,
            // the code is non-empty, and the code has at least 6 characters. The first check that
            // fails shows a toast and returns.
            case R.id.tv_commit:
                if (TextUtils.isEmpty(viewBinding.edPhoneNum.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "请填写手机号码");
                    return;
                }
                if (!PhoneNumberUtils.checkPhoneNum(viewBinding.edPhoneNum.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "请填写正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.edVerCode.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "请填写验证码");
                    return;
                }
                // Only codes shorter than 6 characters are rejected, so a 7-character code still
                // goes to the presenter.
                if (viewBinding.edVerCode.getText().toString().trim().length()<6){
                    ToastUtil.showShort(mContext, "请填写6位验证码");
                    return;
                }
                mPresenter.updateUserPhone(viewBinding.edPhoneNum.getText().toString().trim(), viewBinding.edVerCode.getText().toString().trim());

                break;
            // Sending a code needs only a valid number. The loading dialog shown here is closed by
            // getSmsCodeSuccess or by showError.
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(viewBinding.edPhoneNum.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "请填写手机号码");
                    return;
                }
                if (!PhoneNumberUtils.checkPhoneNum(viewBinding.edPhoneNum.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "请填写正确的手机号码");
                    return;
                }
                showLoadingDialog();
                mPresenter.getPhoneCode(viewBinding.edPhoneNum.getText().toString().trim(), AppConfig.SMS_CODE_TYPE_CHANGE_PHONE);
                break;
        }
    }

    /**
     * The empty callbacks are required by MineContract.MineView, and this screen ignores them.
     */
    @Override
    public void getUserInfoSuccess(MineUserInfoBean data) {

    }

    @Override
    public void getSmsCodeSuccess(BaseBean data) {
        // The timer starts only on success, so a failed send leaves the button clickable for
        // another try.
        cdTimer.start();
        hideDialogLoading();
        ToastUtil.showShort(mContext, "验证码已发送");
    }

    @Override
    public void getAppVersionSuccess(CheckVersionEntity data) {

    }

    @Override
    public void commitFeedbackSuccess(BaseBean data) {

    }

    @Override
    public void logOut(BaseBean data) {

    }

    @Override
    public void userLogoffSuccess(BaseBean data) {

    }

    @Override
    public void updateMobileSuccess(BaseBean data) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, "手机号修改成功，即将跳转到登录页面");
        // The old session is gone on the server, so the stored login goes too.
        MingDengUserInfoManager.getInstance().clearUser(mContext);
        // The 800 ms delay keeps the success toast visible before removeAllActivity closes this
        // and the other tracked activities and LoginActivity is opened.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityManager.removeAllActivity();
                goTo(mContext, LoginActivity.class, null);
            }
        }, 800);
    }

    @Override
    public void updateUserAvatarSuccess(BaseBean data, String fileUrl) {

    }

    @Override
    public void getPaySignSuccess(BaseBean data) {

    }

    @Override
    public void getMemberComboListSuccess(List<MemberComboEntity> data) {

    }

    /**
     * Failures from either request end up here. The loading dialog is closed and the message is
     * shown, and the timer is left as it was.
     */
    @Override
    public void showError(String msg) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, msg);
    }
}
