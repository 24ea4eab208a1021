/*
 * Decides the first screen after launch. Until the user accepts the privacy dialog, it appears on
 * each launch. Accepting records the choice, initializes the location SDK and opens GuideActivity;
 * refusing only closes the activity. Once the dialog has been accepted, later launches wait 2000
 * ms on this screen and then open MainActivity, with the Handler field holding that delayed start
 * so onBackPressed can cancel it.
 */
package com.fenrelin.bazi.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.MyApplication;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.databinding.GuideLayoutBinding;
import com.fenrelin.bazi.main.MainContract;
import com.fenrelin.bazi.main.MainImpl;
import com.fenrelin.bazi.main.MainPresenter;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.WebviewUserAgreement;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.manager.ActivityManager;

public class LaunchActivity extends BaseActivity<GuideLayoutBinding, MainPresenter> implements MainContract.MainView {

    /**
     * True while the privacy dialog still has to be shown; set in initData.
     */
    private boolean mIsFirstEnterApp = false;
    /**
     * Kept as a field so onBackPressed can remove the pending MainActivity start posted on it.
     */
    private final Handler mLaunchHandler = new Handler();

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    /**
     * 初始化数据.
     *
     * @param bundle
     */
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        // The shared title bar include is shown without its back button and title.
        viewBinding.includeTitle.imgBack.setVisibility(View.GONE);
        viewBinding.includeTitle.tvTitle.setVisibility(View.GONE);

        // Sets a white status bar with dark icons; titleBar has the library offset rlTitle below
        // the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(viewBinding.rlTitle)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .init();

        // Read with a default of true, so a fresh install shows the dialog. Only the confirm
        // handler below writes it false.
        mIsFirstEnterApp = SharePreUtil.getBooleanDefTrue("mingdengbazi_pre", mContext, "first_enter_app_agreement_tips");
        if(mIsFirstEnterApp) {
            showDialogtext("温馨提示",mContext.getResources().getString(R.string.tips_yinsizhengce_dialog), "同意", "拒绝", "用户隐私协议", new OnDialogClick() {
                @Override
                public void onConfirmClick() {
                    // Both flags are written before the SDK is initialized and the guide opens, so
                    // the next launch skips the dialog and takes the delayed path.
                    SharePreUtil.putBoolean("mingdengbazi_pre", mContext, "first_enter_app_agreement_tips", false);
                    SharePreUtil.putBoolean("mingdengbazi_pre", mContext, "privacy_policy_agreed", true);
                    ((MyApplication) getApplicationContext()).initializeLocationSDK();
                    // 跳转引导页
                    goTo(mContext, GuideActivity.class, null);
                    finish();
                }

                @Override
                public void onCancelClick() {
                    // Refusing writes nothing, so the dialog appears again on the next launch.
                    finish();
                }

                @Override
                public void onConfirmClick(String content) {
                }

                @Override
                public void onView1Click() {
                    Bundle bundle  = new Bundle();
                    // The same code LoginActivity uses for its privacy-policy link.
                    bundle.putInt("from_requse_code", WebviewUserAgreement.PRIVACY_CODE);
                    // Unlike the confirm and cancel paths, this one does not finish the activity.
                    goToWihoutNoPresent(mContext, WebviewUserAgreement.class,bundle);
                }
            }, false, true);
        }else {
            // On this path GuideActivity is skipped; this screen stays up for 2000 ms before
            // MainActivity replaces it.
            mLaunchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is dismissed and the pending start of MainActivity dropped before the
        // activities are torn down.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        mLaunchHandler.removeCallbacksAndMessages(null);
        ActivityManager.removeAllActivity();
        finish();
    }


    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(new MainImpl());
    }


    @Override
    public void getAppVersionSuccess(CheckVersionEntity entity) {

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void getYunshiDataSuccess(BaseBean entity) {

    }

    @Override
    public void logOut(BaseBean entity) {

    }

    @Override
    public void getVersionCheck(CheckVersionEntity entity) {

    }


    @Override
    public void activationVipSuccess(BaseBean entity) {

    }


    @Override
    public void getUserInfoSuccess(MineUserInfoBean entity) {

    }

}
