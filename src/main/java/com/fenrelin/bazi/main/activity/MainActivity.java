/*
 * Hosts the app's five main pages in a ViewPager2 whose swiping is disabled, and keeps it in step
 * with a bottom navigation view in both directions. initData starts a version check through the
 * presenter and then builds the pages. If getAppVersionSuccess reports a higher version, an update
 * dialog opens; it asks for storage permission, and onPermissionsGranted resumes the update. A
 * "goto_index_fragment" extra, on the launch intent or on a later intent, switches to page 1 and
 * hands its bundle to the ChatFragment. An event-bus message can switch to page 2, and the back
 * key needs two presses within two seconds to exit.
 */
package com.fenrelin.bazi.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.EventMessage;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.adapter.ViewPageAdapter;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.chat.ChatFragment;
import com.fenrelin.bazi.databinding.MainActivityLayoutBinding;
import com.fenrelin.bazi.dialog.DialogAppUpdate;
import com.fenrelin.bazi.fate.view.FateFragment;
import com.fenrelin.bazi.main.MainContract;
import com.fenrelin.bazi.main.MainImpl;
import com.fenrelin.bazi.main.MainPresenter;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.MineFragment;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.plate.PlateFragment;
import com.fenrelin.bazi.utils.AppInfoUtil;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.manager.ActivityManager;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;
import com.fenrelin.bazi.utils.show.ToastUtil;
import com.fenrelin.bazi.wenhua.WenhuaFragment;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view callback and as the EasyPermissions callback target, so permission
 * results for the update flow come back here.
 */
public class MainActivity extends BaseActivity<MainActivityLayoutBinding, MainPresenter> implements MainContract.MainView, EasyPermissions.PermissionCallbacks {
    /**
     * The order of this list fixes page positions 0 to 4. The two navigation listeners and
     * passBundleToIndexFragment rely on these indexes, so reordering means updating all three.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPageAdapter mVpAdapter;
    /**
     * An instance field, so a recreated activity starts with it true again and rechecks its launch
     * intent once.
     */
    private boolean isFirstCreate = true; // 标记是否首次创建

    /**
     * 是否强制更新
     */
    private boolean isForceUpdate;
    /**
     * Kept in a field so onPermissionsGranted can start the download after the permission dialog
     * returns.
     */
    private DialogAppUpdate mUpdateDialog;

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(new MainImpl());
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    /**
     * 将各种View的初始化放在这里，如findId
     */
    @Override
    protected void initWidget() {
        super.initWidget();
    }

    /**
     * onCreate是activity第一次创建、复现会被调用，产生视图
     *
     * @param savedInstanceState Bundle是activity异常销毁的备份，该状态包含了销毁前，控件等的状态，比如输入框，单选框，动画播放到哪里了
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 配置状态栏颜色、字体颜色和键盘适配
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 已存在的Activity收到新的Intent时调用
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 设置新的 Intent 为默认值
        setIntent(intent);

        // 处理新的 Intent，检查bundle
        handleNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 恢复之前保存的状态，在onStart()和onResume()之间调用
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 保存当前状态，在Activity可能被销毁前调用（例如切换横竖屏）
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The version request is only started here; its result arrives later in
        // getAppVersionSuccess, independent of the page setup below.
        super.initData(savedInstanceState);

        // 0.先去请求数据看是否需要更新
        mPresenter.checkNewVersion();


        // 1.再添加五个模块
        mFragmentList.clear();
        // Position 0 is the plate page, 1 is chat, 2 is fate, 3 is culture and 4 is mine, matching
        // the menu ids used in the listeners.
        mFragmentList.add(new PlateFragment());
        mFragmentList.add(new ChatFragment());
        mFragmentList.add(new FateFragment());
        mFragmentList.add(new WenhuaFragment());
        mFragmentList.add(new MineFragment());


        if (mVpAdapter != null) {
            mVpAdapter = null;
        }
        mVpAdapter = new ViewPageAdapter(mContext, mFragmentList);
        viewBinding.navViewpage2.setAdapter(mVpAdapter);
        // With a limit of 1, ViewPager2 keeps the pages next to the current one created. Farther
        // pages are created only when approached.
        viewBinding.navViewpage2.setOffscreenPageLimit(1);//设置预加载页面的个数

        // 禁用绑定的ViewPager2的默认保存状态功能（决定不保存数据）
        viewBinding.navViewpage2.setSaveEnabled(false);

        // 禁止用户手动滑动
        viewBinding.navViewpage2.setUserInputEnabled(false);


        // 如果是首次创建，检查是否需要跳转到Index Fragment
        if (isFirstCreate) {
            // 检查Intent中是否有需要跳转到Index Fragment的Bundle
            checkAndNavigateToIndexFragment();
            // Cleared after the first check, so a repeated initData on the same instance does not
            // jump to page 1 again.
            isFirstCreate = false;
        }

        // Maps each page position to the menu item of the same index and its id, so the menu order
        // must match the fragment list.
        viewBinding.navViewpage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        viewBinding.navView.getMenu().getItem(position).setChecked(true);
                        viewBinding.navView.setSelectedItemId(R.id.navigation_plate);
                        break;
                    case 1:
                        viewBinding.navView.getMenu().getItem(position).setChecked(true);
                        viewBinding.navView.setSelectedItemId(R.id.navigation_index);
                        break;
                    case 2:
                        viewBinding.navView.getMenu().getItem(position).setChecked(true);
                        viewBinding.navView.setSelectedItemId(R.id.navigation_fate);
                        break;
                    case 3:
                        viewBinding.navView.getMenu().getItem(position).setChecked(true);
                        viewBinding.navView.setSelectedItemId(R.id.navigation_culture);
                        break;
                    case 4:
                        viewBinding.navView.getMenu().getItem(position).setChecked(true);
                        viewBinding.navView.setSelectedItemId(R.id.navigation_mine);
                        break;
                    default:
                }
            }
        });

        // Reverse mapping from menu id to page. Returning true lets the item show as selected, and
        // an unknown id returns false so the selection stays unchanged.
        viewBinding.navView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_plate:
                    viewBinding.navViewpage2.setCurrentItem(0);
                    return true;
                case R.id.navigation_index:
                    viewBinding.navViewpage2.setCurrentItem(1);
                    return true;
                case R.id.navigation_fate:
                    viewBinding.navViewpage2.setCurrentItem(2);
                    return true;
                case R.id.navigation_culture:
                    viewBinding.navViewpage2.setCurrentItem(3);
                    return true;
                case R.id.navigation_mine:
                    viewBinding.navViewpage2.setCurrentItem(4);
                    return true;

            }
            return false;
        });
        // A null tint list makes the navigation view draw the icons in their own colors instead of
        // tinting them.
        viewBinding.navView.setItemIconTintList(null);

    }


    /**
     * 处理新的 Intent，检查是否需要跳转到Index Fragment
     */
    private void handleNewIntent(Intent intent) {
        // Handles the same flag as checkAndNavigateToIndexFragment, but for an instance that is
        // already running and receives a new intent.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // 检查是否有"跳转到Index Fragment"的标记
                if (bundle.getBoolean("goto_index_fragment", false)) {
                    // Posting to the pager delays the switch until the current message has
                    // finished, so it runs after the adapter and listeners set up in initData.
                    viewBinding.navViewpage2.post(() -> {
                        viewBinding.navViewpage2.setCurrentItem(1);
                        viewBinding.navView.setSelectedItemId(R.id.navigation_index);

                        // 将Bundle传递给Index Fragment
                        passBundleToIndexFragment(bundle);
                    });
                }
            }
        }
    }

    /**
     * 检查启动Intent是否要求跳转到Index Fragment
     */
    private void checkAndNavigateToIndexFragment() {
        // Reads the launch intent. After onNewIntent has called setIntent, this would be the newer
        // intent instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 检查是否有"跳转到Index Fragment"的标记
            if (bundle.getBoolean("goto_index_fragment", false)) {
                viewBinding.navViewpage2.post(() -> {
                    viewBinding.navViewpage2.setCurrentItem(1);
                    viewBinding.navView.setSelectedItemId(R.id.navigation_index);

                    // 将Bundle传递给Index Fragment
                    passBundleToIndexFragment(bundle);
                });
            }
        }
    }

    /**
     * 将传递过来的Bundle直接设置给Index Fragment
     */
    private void passBundleToIndexFragment(Bundle bundle) {
        // 获取Index Fragment （索引1）
        Fragment indexFragment = mFragmentList.get(1);
        // The type check keeps the bundle from reaching another page if the list order changes.
        // When the fragment is not yet added, only its arguments are set and nothing is handled
        // right away.
        if (indexFragment instanceof ChatFragment) {
            // 设置Bundle到Fragment的arguments中
            indexFragment.setArguments(bundle);

            // 如果Fragment已经添加到Activity中，立即处理Bundle数据
            if (indexFragment.isAdded()) {
                ((ChatFragment) indexFragment).handleBirthInfoBundle(bundle);
            }
        }
    }


    /**
     * The version result used for updating is handled in getAppVersionSuccess; this callback does
     * nothing.
     */
    @Override
    public void getVersionCheck(CheckVersionEntity entity) {

    }

    @Override
    public void getUserInfoSuccess(MineUserInfoBean bean) {
        if (bean != null) {
            // Stores the user info in the manager and records whether birth data exists both in
            // shared preferences and in a static flag that other code can read.
            MingDengUserInfoManager.getInstance().setUserInfo(bean.getUserInfo());
            SharePreUtil.putBoolean("mingdengbazi_pre", this.mContext, "user_has_set_birth", bean.isHasEightCharacters());
            AppConfig.USER_SET_BIRTH_INFO = bean.isHasEightCharacters();
        }
    }

    @Override
    public void activationVipSuccess(BaseBean baseBean) {

    }

    @Override
    public void getYunshiDataSuccess(BaseBean bean) {
        // Only dismisses the loading dialog; the returned bean is not read.
        hideDialogLoading();
    }

    @Override
    public void logOut(BaseBean bean) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetMessage(EventMessage event) {
        // Only "switch_to_fate_fragment" is handled, and any other message is ignored. Index 2
        // must stay the FateFragment position.
        switch (event.msg) {
            case "switch_to_fate_fragment":
                viewBinding.navViewpage2.setCurrentItem(2);
                viewBinding.navView.setSelectedItemId(R.id.navigation_fate);
                break;
        }
    }


    /**
     * Loads the tab animation resource and plays it once on the given icon.
     */
    private void animateIcon(ImageView mIconImg) {
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.index_tab_anim);
        mIconImg.startAnimation(mAnimation);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions reads the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Starting at 0 means the first back press always falls in the toast branch, because the
     * current time is far more than 2000 ms past 0.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always handled by exitApp and never reaches the superclass, so a single
        // press never closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitApp() {
        // Example: a press at t=10000 shows the toast and stores 10000. A press at 11500 is 1500
        // ms later, so it clears every activity and finishes. A press at 12500 instead would be
        // 2500 ms later, so it shows the toast again and stores 12500.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showShort(getApplicationContext(), "再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManager.removeAllActivity();
            finish();
        }
    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void getAppVersionSuccess(CheckVersionEntity mResult) {
        // The installed version code, cast to int for comparison with the server's version number.
        int versionCode = (int) AppInfoUtil.getAppVersionCode(mContext);//当前版本
        if (mResult == null) {
            return;
        }
        // "0" means the update is optional, and any other string makes it forced. The flag is
        // passed to the dialog below.
        if (mResult.getVersionCoercion().equals("0")) {
            //0为不需要强制更新
            isForceUpdate = false;
        } else {
            //其他值为需要强制更新
            isForceUpdate = true;
        }
        //开始更新
        if (mResult.getVersionNumber() > versionCode) {
            // The dialog appears only when the server number is strictly higher: server 12 against
            // installed 11 shows it, while 11 against 11 does nothing.
            mUpdateDialog = new DialogAppUpdate(mContext, R.layout.dialog_app_update, isForceUpdate, mResult);
            mUpdateDialog.show();
            mUpdateDialog.setOnDialogListener(new DialogAppUpdate.DialogListener() {
                @Override
                public void callBackGetPermisson(String getPermission) {
                    //判断 有没有写文件的权限
                    if (!hasRecordPermission(getPermission)) {
                        // Must match the 1001 checked in onPermissionsGranted. If the permission
                        // is already held, no request is made here.
                        int requestCode = 1001;
                        getPermissionRequst(getPermission, "文件存储权限申请", "星语明灯需要您的授权，获取存储权限来更新您的应用", requestCode);
                    }
                }

                @Override
                public void downLoadFinish() {

                    // Posts the toast to the UI thread, so it shows no matter which thread reports
                    // that the download has finished.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(mContext, "下载完成，正在安装");
                        }
                    });

                }
            });
        }

    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the storage request from the update dialog starts the update, and only while that
        // dialog exists.
        if (requestCode == 1001) {
            if (mUpdateDialog != null) {
                mUpdateDialog.startUpdateApp();
            }
        }
    }

    /**
     * A denial is not handled, so the update does not start and the dialog keeps its current
     * state.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
