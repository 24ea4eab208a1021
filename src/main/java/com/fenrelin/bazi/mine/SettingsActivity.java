/*
 * Builds the settings screen. initData styles the status bar and shows the cache size and the
 * installed version name; when logged in it also shows the user's mobile and the logout button.
 * Row taps arrive through onClick, which opens other screens, asks the presenter for a version
 * check, clears the cache or confirms logout. The presenter answers through the MineView
 * callbacks, and only getAppVersionSuccess acts here: it compares the server's version number with
 * the installed one and may open an update dialog. Cache figures come from a recursive walk of the
 * app cache directory, and displayCacheSize runs again after clearing so the label shows what is
 * left.
 */
package com.fenrelin.bazi.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.EventMessage;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.databinding.ActivitySettingsLayoutBinding;
import com.fenrelin.bazi.dialog.DialogAppUpdate;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.entity.MemberComboEntity;
import com.fenrelin.bazi.mine.mvp.MineContract;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.mine.mvp.MinePresenter;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.AppInfoUtil;
import com.fenrelin.bazi.utils.manager.ActivityManager;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;
import com.fenrelin.bazi.utils.show.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity<ActivitySettingsLayoutBinding, MinePresenter>
	implements MineContract.MineView {


	/**
	 * Replaced by each version result that reports a newer version, so the listener attached after
	 * show() belongs to that same dialog.
	 */
	private DialogAppUpdate mUpdateDialog;
	/**
	 * Recomputed from the server's coercion flag on every version result and passed to the dialog
	 * constructor.
	 */
	private boolean isForceUpdate;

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
		viewBinding.includeTitle.tvTitle.setText("设置");
		viewBinding.includeTitle.imgBack.setOnClickListener(view -> {
			finish();
		});

		// The phone number and the logout button appear only when the global login flag is set;
		// otherwise they keep their layout defaults.
		if (AppConfig.USER_LOGIN) {
			viewBinding.tvUserPhone
				.setText(MingDengUserInfoManager.getInstance().getUserInfo().getMobile());
			viewBinding.tvLogOut.setVisibility(View.VISIBLE);
		}


		displayCacheSize();

		try {
			// If the package lookup fails, the version label keeps its layout text and the
			// exception is only printed.
			String version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;// 当前版本名
			viewBinding.tvVersionName.setText("version " + version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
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
	public void showError(String errorMsg) {

	}

	@Override
	public void getMemberComboListSuccess(List<MemberComboEntity> data) {

	}

	@Override
	public void getUserInfoSuccess(MineUserInfoBean bean) {

	}


	@Override
	public void getSmsCodeSuccess(BaseBean data) {

	}

	@Override
	public void updateUserAvatarSuccess(BaseBean data, String filePath) {

	}

	@Override
	public void getPaySignSuccess(BaseBean data) {

	}

	@Override
	public void logOut(BaseBean bean) {

	}

	@Override
	public void updateMobileSuccess(BaseBean bean) {

	}

	@Override
	public void userLogoffSuccess(BaseBean bean) {

	}

	@Override
	public void getAppVersionSuccess(CheckVersionEntity checkVersionEntity) {

		int versionCode = (int) AppInfoUtil.getAppVersionCode(mContext);
		// A null result returns here with no toast, so the user sees no answer to the check.
		if (null == checkVersionEntity) {
			return;
		}

		//强制更新版本：
		if (checkVersionEntity.getVersionCoercion().equals("0")) {
			// Only the exact string "0" means optional; any other value, such as "1", makes the
			// update forced.
			isForceUpdate = false;
		} else {
			isForceUpdate = true;
		}
		//升级
		if (checkVersionEntity.getVersionNumber() > versionCode
		) {
			// Only a strictly greater server number opens the dialog. For example, server 12
			// against installed 12 falls through to the "already latest" toast.
			mUpdateDialog = new DialogAppUpdate(mContext, R.layout.dialog_app_update, isForceUpdate
				, checkVersionEntity);
			mUpdateDialog.show();

			// The dialog calls back through this listener to ask for a storage permission and to
			// report that its download has ended.
			mUpdateDialog.setOnDialogListener(new DialogAppUpdate.DialogListener() {

				@Override
				public void callBackGetPermisson(String permission) {
					//申请权限
					if (!hasRecordPermission(permission)) {
						// The request is made only when the permission is not already held, and
						// 300 is the request code sent with the prompt.
						getPermissionRequst(permission, "文件存储权限申请", "叮叮车需要您的授权，获取存储权限来更新您的应用", 300);
					}
				}

				@Override
				public void downLoadFinish() {
					// The toast is posted through runOnUiThread, so downLoadFinish can be called
					// from any thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ToastUtil.showShort(mContext, "下载完成，正在安装");
						}
					});
				}
			});
		} else {
			ToastUtil.showShort(mContext, "当前已是最新版本");
		}
	}

	@Override
	public void commitFeedbackSuccess(BaseBean data) {

	}

	@OnClick({R.id.rl_log_off, R.id.rl_check_version, R.id.rl_commit_service,
		R.id.rl_set_cache, R.id.rl_change_phone, R.id.tv_log_out,
		R.id.rl_user_agreement, R.id.rl_user_privacy})
	public void onClick(View view) {
		// A new bundle is built on every click, but only the agreement and privacy cases fill it,
		// telling the web screen through from_requse_code which document to show.
		Bundle bundle = new Bundle();
		switch (view.getId()) {
			//注销账号
			case R.id.rl_log_off:
				goTo(mContext, UserLogOffAccountActivity.class, null);
				break;
			//检测新版本
			case R.id.rl_check_version:
				// The result comes back asynchronously through getAppVersionSuccess; showError is
				// empty in this class, so a failed check shows nothing.
				mPresenter.checkNewVersion();
				break;
			//意见反馈
			case R.id.rl_commit_service:
				goTo(mContext, CommitServiceActivity.class, null);
				break;
			//清除缓存
			case R.id.rl_set_cache:
				// 显示加载对话框
				showLoadingDialog();

				// 清除缓存
				clearCache();

				// clearCache has already run synchronously by this point. The 800 ms delay keeps
				// the loading dialog up briefly, then the size label is recomputed from what
				// remains on disk.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// 隐藏加载对话框
						hideDialogLoading();

						// 显示Toast提示
						ToastUtil.showShort(mContext, "缓存清除成功");


						displayCacheSize();

					}
				}, 800);
				break;
			//更换手机号
			case R.id.rl_change_phone:
				goTo(mContext, ChangePhoneActivity.class, null);
				break;
			//退出登录
			case R.id.tv_log_out:
				// On confirm, the stored user is cleared first, then every tracked activity is
				// closed, login is opened, and user_login_lost is posted on EventBus for its
				// subscribers.
				showDialogtext(mContext.getResources().getDrawable(R.mipmap.img_location)
					, false, false, true, "提示", "确定要退出当前账号？", "取消", "确定", new BaseFragment.OnDialogClick() {
						@Override
						public void onConfirmClick() {
							MingDengUserInfoManager.getInstance().clearUser(mContext);
							ActivityManager.removeAllActivity();
							goTo(mContext, LoginActivity.class, null);
							//发送登录失效的全局消息
							EventBus.getDefault().post(new EventMessage("user_login_lost"));
						}

						@Override
						public void onCancelClick() {

						}
					});
				break;
			//用户协议
			case R.id.rl_user_agreement:
				bundle.putInt("from_requse_code", WebviewUserAgreement.AGREEMENT_CODE);
				goToWihoutNoPresent(mContext, WebviewUserAgreement.class, bundle);
				break;
			//隐私政策
			case R.id.rl_user_privacy:
				bundle.putInt("from_requse_code", WebviewUserAgreement.PRIVACY_CODE);
				goToWihoutNoPresent(mContext, WebviewUserAgreement.class, bundle);
				break;

		}
	}

	/**
	 * The threshold is exactly 1 MiB. For example, 1,572,864 bytes shows "1.50 MB", while
	 * 1,048,575 bytes shows "1023 KB" because the KB branch uses integer division.
	 */
	private void displayCacheSize() {
		long cacheSize = getCacheSize();
		String formattedSize;
		if (cacheSize >= 1024 * 1024) {
			// 如果缓存大小大于等于1M，则显示为MB格式
			formattedSize = String.format("%.2f MB", cacheSize / (1024.0 * 1024.0));
		} else {
			// 显示为KB格式
			formattedSize = String.format("%d KB", cacheSize / 1024);
		}

		viewBinding.tvCacheSize.setText(formattedSize);
	}


	// 获取缓存大小的方法
	private long getCacheSize() {
		return getFolderSize(mContext.getCacheDir());
	}

	// 获取文件夹大小的方法
	private long getFolderSize(File directory) {
		// A null argument or a plain file returns 0; directories are summed by recursing into each
		// subdirectory and adding every file's length.
		long size = 0;
		if (directory != null && directory.isDirectory()) {
			for (File file : directory.listFiles()) {
				if (file.isFile()) {
					size += file.length();
				} else {
					size += getFolderSize(file);
				}
			}
		}
		return size;
	}


	private void clearCache() {
		// 获取缓存文件夹路径
		File cacheDir = getCacheDir();
		// 删除缓存文件夹下的所有文件和文件夹
		deleteDir(cacheDir);
	}

	// 删除文件夹及其所有内容的方法
	private boolean deleteDir(File dir) {
		// Children are deleted depth-first because File.delete only removes empty directories. The
		// final delete applies to dir itself, which includes the cache directory that clearCache
		// passes in; clearCache ignores the returned result.
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			if (children != null) {
				for (String child : children) {
					deleteDir(new File(dir, child));
				}
			}
		}
		return dir.delete();
	}
}
