/*
 * Runs account deletion. The user requests an SMS code for their stored mobile, types it, and
 * submits it together with the mobile to the presenter. getSmsCodeSuccess starts a 60-second
 * countdown that disables the resend label. userLogoffSuccess clears the stored user, then after
 * 500 ms closes all tracked activities and opens login. The other MineView callbacks are empty
 * here.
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
import com.fenrelin.bazi.databinding.UserLogOffActivityBinding;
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

/**
 * 注销账号
 */
public class UserLogOffAccountActivity extends BaseActivity<UserLogOffActivityBinding, MinePresenter>
	implements MineContract.MineView {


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

		ImmersionBar.with(this)
			.statusBarColor(R.color.white)
			.statusBarDarkFont(true)
			.titleBar(viewBinding.rlTitle)
			.init();

		viewBinding.includeTitle.tvTitle.setText("注销账号");

		// The masked number is shown only when the user is logged in and the stored mobile is
		// non-empty.
		if (AppConfig.USER_LOGIN) {
			final String phone = MingDengUserInfoManager.getInstance().getUserInfo().getMobile();
			if (!TextUtils.isEmpty(phone)) {
				viewBinding.tvUserPhone.setText(PhoneNumberUtils.hidePhoneNumber(phone));
			}
		}
	}


	/**
	 * Counts down 60000 ms in 1000 ms steps, and onTick receives the milliseconds left; for
	 * example, 59,400 shows "(59)秒后重发". While counting, the label is selected and unclickable, and
	 * onFinish restores both states.
	 */
	private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
		@Override
		public void onTick(long l) {
			viewBinding.tvGetCode.setText("(" + l / 1000 + ")秒后重发");
			viewBinding.tvGetCode.setSelected(true);
			viewBinding.tvGetCode.setClickable(false);
			viewBinding.tvGetCode.setTextColor(mContext.getColor(R.color.color_c8c8c8));
		}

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

	@OnClick({R.id.img_back, R.id.tv_get_code, R.id.tv_commit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_get_code:
				showLoadingDialog();//获取短信验证码
				// The SMS type constant marks this code as being for account deletion. The
				// countdown starts only when getSmsCodeSuccess reports the code as sent.
				mPresenter.getPhoneCode(MingDengUserInfoManager.getInstance().getUserInfo().getMobile(), AppConfig.SMS_CODE_TYPE_LOG_OFF);
				break;

			case R.id.tv_commit:
				// 提交注销，先校验验证码
				if (TextUtils.isEmpty(viewBinding.edVerCode.getText().toString().trim())) {
					ToastUtil.showShort(mContext, "请填写验证码");
					return;
				}
				// 验证码需为6位
				if (viewBinding.edVerCode.getText().toString().trim().length() < 6) {
					ToastUtil.showShort(mContext, "请填写6位验证码");
					return;
				}

				// The input is trimmed before both checks and before sending, so surrounding
				// spaces do not count. Any trimmed length of six or more passes the length check.
				showLoadingDialog();
				mPresenter.logOffAccount(MingDengUserInfoManager.getInstance().getUserInfo().
						getMobile(), viewBinding.edVerCode.getText().toString().trim());

				break;
			case R.id.img_back:
				finish();
				break;

		}
	}

	@Override
	public void showError(String errorMsg) {
		// Any failed request hides the loading dialog and shows the given message.
		hideDialogLoading();
		ToastUtil.showShort(mContext, errorMsg);
	}

	@Override
	public void getMemberComboListSuccess(List<MemberComboEntity> data) {

	}

	@Override
	public void getUserInfoSuccess(MineUserInfoBean bean) {

	}

	@Override
	public void getSmsCodeSuccess(BaseBean data) {
		// Because the timer starts here and not on tap, a failed send leaves the label clickable
		// for another try.
		cdTimer.start();
		hideDialogLoading();
		ToastUtil.showShort(mContext, "验证码已发送");
	}

	@Override
	public void updateMobileSuccess(BaseBean data) {

	}

	@Override
	public void updateUserAvatarSuccess(BaseBean data, String filePath) {

	}

	@Override
	public void getPaySignSuccess(BaseBean data) {

	}

	@Override
	public void logOut(BaseBean data) {

	}

	@Override
	public void getAppVersionSuccess(CheckVersionEntity checkVersionEntity) {

	}

	@Override
	public void commitFeedbackSuccess(BaseBean data) {

	}

	@Override
	public void userLogoffSuccess(BaseBean data) {
		ToastUtil.showShort(mContext, "账号已注销，即将跳转到登录页面");
		// The old session is gone on the server, so the stored login goes too.
		MingDengUserInfoManager.getInstance().clearUser(mContext);

		// The 500 ms delay gives the toast time to show before every tracked activity is closed
		// and login opens.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				//返回登录页面
				ActivityManager.removeAllActivity();
				goTo(mContext, LoginActivity.class, null);
			}
		}, 500);
	}
}
