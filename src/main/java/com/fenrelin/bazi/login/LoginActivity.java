/*
 * Handles phone-number login by SMS code. The get-code button validates the number and asks the
 * presenter to send a code; on success, a 60-second countdown disables the button. The confirm
 * button checks the number, the code and the agreement checkbox before asking the presenter to log
 * in. On success, the token, user details and the whole LoginEntity as JSON go into shared
 * preferences, AppConfig statics and MingDengUserInfoManager, and MainActivity opens after 200 ms.
 * Failures arrive in showError, which closes the loading dialog and shows the message.
 */
package com.fenrelin.bazi.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.databinding.LoginLayoutBinding;
import com.fenrelin.bazi.login.entity.LoginEntity;
import com.fenrelin.bazi.login.mvp.LoginContract;
import com.fenrelin.bazi.login.mvp.LoginImpl;
import com.fenrelin.bazi.login.mvp.LoginPresenter;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.mine.WebviewUserAgreement;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.click.ClickUtil;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;
import com.fenrelin.bazi.utils.number.PhoneNumberUtils;
import com.fenrelin.bazi.utils.show.ToastUtil;

public class LoginActivity extends BaseActivity<LoginLayoutBinding, LoginPresenter> implements LoginContract.LoginView {

    /**
     * Mirrors the agreement checkbox: onClick sets the checkbox from this field, and login is
     * refused while it is false.
     */
    private boolean mYinsiConfirm = false;

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(new LoginImpl());
    }

    /**
     * Ticks every 1000 ms for 60000 ms. Integer division truncates, so 45300 ms remaining shows
     * "(45)秒后重发".
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.tvGetCode.setText("(" + (millisUntilFinished / 1000) + ")秒后重发");
            viewBinding.tvGetCode.setSelected(true);
            // The button stays selected and unclickable until onFinish, which blocks repeat code
            // requests during the countdown.
            viewBinding.tvGetCode.setClickable(false);
            viewBinding.tvGetCode.setTextColor(mContext.getColor(R.color.color_c8c8c8));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label becomes a resend prompt and the button is
            // clickable again in the main color.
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

    /**
     * 初始化数据.
     *
     * @param bundle
     */
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The two shortcut buttons stay visible only when AppConfig.IS_TEST_REQUEST is set. They
        // log in with fixed credentials, without the checks in onClick.
        if (!AppConfig.IS_TEST_REQUEST) {
            viewBinding.btn1.setVisibility(View.GONE);
            viewBinding.btn2.setVisibility(View.GONE);
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        ClickUtil.addClickPart(viewBinding.checkboxRead, 100);

        TextView tvAgreementFull = findViewById(R.id.tv_agreement_full);
        // The span offsets count characters of this literal. 12 to 18 covers the bracketed
        // user-agreement title (characters 12 to 17, from 《 through 》), and 19 to 25 covers the
        // bracketed privacy-policy title, leaving the 、 at 18 plain. Changing the text means
        // recounting both ranges.
        SpannableString spannableString = new SpannableString("我已经阅读并同意星语明灯《用户协议》、《隐私政策》");
        // 设置用户协议点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("from_requse_code", WebviewUserAgreement.AGREEMENT_CODE);
                goToWihoutNoPresent(mContext, WebviewUserAgreement.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in the main color without an underline.
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_zhu));
                ds.setUnderlineText(false);
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置隐私政策点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("from_requse_code", WebviewUserAgreement.PRIVACY_CODE);
                goToWihoutNoPresent(mContext, WebviewUserAgreement.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_zhu));
                ds.setUnderlineText(false);
            }
        }, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreementFull.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvAgreementFull.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showError(String msg) {
        // Closes the loading dialog opened by either request before showing the error text.
        hideDialogLoading();
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void getPhoneCodeSuccess(BaseBean entity) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, "验证码已发送至手机");
        // The countdown starts only after the code request succeeds, not when the button is
        // tapped.
        cdTimer.start();
    }

    @Override
    public void loginBySmsCodeSuccess(LoginEntity entity) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, "登录成功");
        SharePreUtil.putBoolean("mingdengbazi_pre", mContext, "user_login", true);
        SharePreUtil.putString("mingdengbazi_pre", mContext, "user_token", entity.getAccess_token());
        SharePreUtil.putString("mingdengbazi_pre", mContext, "user_nickname", entity.getUser_info().getNickname());
        // The numeric user id is stored as text through String.valueOf, the same form later copied
        // into AppConfig.USER_ID.
        SharePreUtil.putString("mingdengbazi_pre", mContext, "user_id", String.valueOf(entity.getUser_info().getUserId()));
        MingDengUserInfoManager.getInstance().setEntity(entity);
        MingDengUserInfoManager.getInstance().setUserInfo(entity.getUser_info());

        String userInfo = new Gson().toJson(entity);
        SharePreUtil.putString("mingdengbazi_pre", mContext, "user_info_json_content", userInfo);
        // The same login state, token and id are also kept in AppConfig statics for the running
        // process.
        AppConfig.USER_LOGIN = true;
        AppConfig.USER_TOKEN = entity.getAccess_token();
        AppConfig.USER_ID = String.valueOf(entity.getUser_info().getUserId());

        // MainActivity opens after 200 ms, and this activity finishes at the same moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goTo(mContext, MainActivity.class, null);
                finish();
            }
        }, 200);

    }

    @Override
    public void logOut(BaseBean entity) {

    }


    @OnClick({R.id.btn1, R.id.checkbox_read, R.id.tv_get_code, R.id.tv_login_confirm, R.id.btn2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                // Test shortcut: no validation and no loading dialog; the result still arrives in
                // the success or error callback.
                mPresenter.loginBySmsCode("13800000001", "123456");
                break;
            case R.id.btn2:
                mPresenter.loginBySmsCode("13800000002", "123456");
                break;
            case R.id.checkbox_read://是否同意协议 先判断当前状态
                // The field is flipped and the checkbox set to match, so the field, not the
                // widget's own toggle, decides the checked state.
                if (mYinsiConfirm) {
                    mYinsiConfirm = false;
                    viewBinding.checkboxRead.setChecked(false);
                } else {
                    mYinsiConfirm = true;
                    viewBinding.checkboxRead.setChecked(true);
                }
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(viewBinding.edPhoneInput.getText().toString())) {
                    ToastUtil.showShort(mContext, "手机号不能为空");
                    return;
                }
                // Emptiness is checked on the raw text, while the format check and the request use
                // the trimmed text.
                if (!PhoneNumberUtils.checkPhoneNum(viewBinding.edPhoneInput.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                    return;
                }
                showLoadingDialog();
                mPresenter.getPhoneCode(viewBinding.edPhoneInput.getText().toString().trim(), AppConfig.SMS_CODE_TYPE_LOGIN);
                break;
            case R.id.tv_login_confirm:
                // Checks run in this order: empty number, number format, empty code, trimmed code
                // shorter than 6 characters, agreement unticked. The first failure shows its toast
                // and returns without a request; for example, the code "12345" passes the empty
                // check and stops at the length check.
                if (TextUtils.isEmpty(viewBinding.edPhoneInput.getText().toString())) {
                    ToastUtil.showShort(mContext, "手机号不能为空");
                    return;
                }
                if (!PhoneNumberUtils.checkPhoneNum(viewBinding.edPhoneInput.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.edCodeInput.getText().toString())) {
                    ToastUtil.showShort(mContext, "验证码不能为空");
                    return;
                }
                if (viewBinding.edCodeInput.getText().toString().trim().length() < 6) {
                    ToastUtil.showShort(mContext, "验证码格式不正确");
                    return;
                }
                if (!mYinsiConfirm) {//隐私协议选择式
                    ToastUtil.showShort(mContext, "请勾选服务协议");
                    return;
                }
                showLoadingDialog();
                mPresenter.loginBySmsCode(viewBinding.edPhoneInput.getText().toString().trim(),
                        viewBinding.edCodeInput.getText().toString().trim());
                // Hides the loading dialog after 1000 ms whether or not the login has answered;
                // the success and error callbacks also hide it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideDialogLoading();
                    }
                }, 1000);
                break;
        }
    }
}
