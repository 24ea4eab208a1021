/*
 * Abstract base screen that inflates its view binding by reflection, creates and attaches a
 * presenter, and registers itself with EventBus and a connectivity broadcast receiver, releasing
 * all of these in onDestroy. Subclasses supply the presenter and a layout id, and onCreate then
 * runs initWindows, initWidget and initData in that order. A "user_login_lost" event clears the
 * login fields in AppConfig and shows one notice that cannot be dismissed, with a static atomic
 * flag keeping it to one at a time across all instances. The class also offers navigation helpers,
 * loading dialogs, several custom dialogs that share the single dialog field, permission request
 * flows, an image picker launcher, file preview and a lookup from a content URI to a file path.
 */
package com.fenrelin.bazi.base;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.esafirm.imagepicker.features.ImagePicker;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.EventMessage;
import com.fenrelin.bazi.MyApplication;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.custom.view.PhotoViewActivity;
import com.fenrelin.bazi.dialog.LoadingDialog;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.receiver.NetworkChangeReceiver;
import com.fenrelin.bazi.utils.FileNameHelper;
import com.fenrelin.bazi.utils.OfficePreviewUtil;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.manager.ActivityManager;
import com.fenrelin.bazi.utils.permissions.PermissionUtils;
import com.fenrelin.bazi.utils.show.ToastUtil;
import com.fenrelin.bazi.utils.text.TextUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The ViewBinding class is read from the first type argument of the direct generic superclass. A
 * subclass must therefore name both type arguments in its own extends clause. If it does not, the
 * cast to ParameterizedType throws, the exception is caught in onCreate, and viewBinding stays
 * null.
 */
public abstract class BaseActivity<T extends ViewBinding, P extends IPresenter> extends RxAppCompatActivity implements IView {
    /**
     * Points at this same activity, assigned at the start of onCreate. Dialogs, toasts and
     * permission calls all use it as their Context. It is null until onCreate runs.
     */
    protected BaseActivity mContext;
    protected P mPresenter;
    /**
     * Holds the dialog most recently shown by any of the dialog builders below, and each new
     * dialog overwrites it. Button and key listeners read this field when they fire, so they
     * dismiss whichever dialog was stored last.
     */
    public Dialog dialog = null;
    /**
     * Message label inside the loading dialog, set by createLoadingDialog.
     */
    public TextView tipTextView;
    /**
     * Built in initData through createLoadingDialog. showLoading and hideLoading act only on this
     * dialog and never on mLoadingDialog.
     */
    protected Dialog loadingDialog;
    private ObjectAnimator rotateAnimator;
    /**
     * Letters-and-digits filter built in initData, for subclasses to attach to their EditText
     * fields.
     */
    public InputFilter mInputFilter;
    public static final int PICK_IMAGE_REQUEST_100 = 100;
    public static final int PICK_IMAGE_REQUEST_200 = 200;
    public static final int PICK_IMAGE_REQUEST_300 = 300;
    public static final int PICK_IMAGE_REQUEST_400 = 400;
    public static final int REQUEST_EVENT_CODE_10001 = 10001;
    public static final int REQUEST_EVENT_CODE_10002 = 10002;
    public static final int REQUEST_EVENT_CODE_10003 = 10003;

    /**
     * Set in onCreate from the binding class's static inflate method. It stays null if any step of
     * the reflection fails.
     */
    protected T viewBinding;
    /**
     * A separate loading dialog from loadingDialog. showLoadingDialog creates it on first use and
     * hideDialogLoading clears it.
     */
    protected LoadingDialog mLoadingDialog;
    private NetworkChangeReceiver receiver;
    /**
     * Static, and overwritten in initWidget by each BaseActivity as it is created, so it refers to
     * the instance created most recently.
     */
    public static IView iView;
    /**
     * Static, so it is shared by every BaseActivity instance and at most one login-lost notice is
     * open at a time. It goes back to false on confirm, when showing fails, when the activity is
     * already gone, and in every instance's onDestroy.
     */
    private static final AtomicBoolean isDialogShown = new AtomicBoolean(false); // 改用原子布尔类型

    /**
     * onCreate only compares the result with zero to decide whether to set the adjust-pan soft
     * input mode. The content view always comes from viewBinding.
     */
    public abstract int getLayoutResId(Bundle savedInstanceState);

    /**
     * May return null, in which case no view is attached and onDestroy skips the presenter's
     * release.
     */
    public abstract P createPresenter();

    /**
     * Empty default. Subclasses override it to react to network type changes.
     */
    @Override
    public void onNetChange(int type) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All setup sits in one try block, so an exception at any step is only printed and the
        // steps after it are skipped. initWidget and initData below still run either way.
        try {
            // 注册Eventbus
            EventBus.getDefault().register(this);
            mContext = this;
            // 通过反射创建ViewBinding实例
            Class<T> clazz = (Class<T>)
                    ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method inflate = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) inflate.invoke(null, getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initWindows();
            // Any non-zero id switches the window to SOFT_INPUT_ADJUST_PAN. Zero leaves the
            // theme's soft input mode unchanged.
            if (getLayoutResId(savedInstanceState) != 0) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
            // The presenter is created after setContentView, so attachView receives an activity
            // whose binding is already inflated.
            mPresenter = createPresenter();
            if (this.mPresenter != null) {
                this.mPresenter.attachView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initWidget();
        initData(savedInstanceState);
    }

    protected void initWindows() {}

    /**
     * Registers the activity in ActivityManager under its class name, publishes it as iView,
     * registers the connectivity receiver and binds ButterKnife. A subclass that overrides this
     * must call super, because onDestroy unregisters the receiver registered here.
     */
    protected void initWidget() {
        ActivityManager.addActivity(this, getClass().getName());
        iView = this;
        // Only one receiver is created per instance, even if initWidget is called more than once.
        if (receiver == null) {
            receiver = new NetworkChangeReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, intentFilter);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Order on teardown: the presenter is released and dropped, the event bus and the receiver
        // are unregistered, the loading animation is stopped and the loading dialog is dismissed,
        // all before super.onDestroy().
        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();
        }
        this.mPresenter = null;
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        hideDialogLoading();
        // The shared flag is cleared even when this instance never showed the notice. Finishing
        // any BaseActivity therefore re-enables the notice for all of them.
        isDialogShown.set(false); // 使用原子布尔类
        super.onDestroy();
    }

    /**
     * Every live BaseActivity is registered on the bus, so each one receives every message. The
     * checks below narrow the login-lost handling down to the single activity in front.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetMessage(EventMessage eventMessage) {
        Log.d("DINGDING", "BaseActivity收到EventBus消息: " + eventMessage.msg);

        if (eventMessage.msg.equals("user_login_lost")) {
            Log.d("DINGDING", "Activity接收一次");

            // 检查Activity状态
            Log.d("DINGDING", "当前Activity状态: isFinishing=" + isFinishing() + ", isDestroyed=" + isDestroyed());
            // An activity that is finishing or already destroyed must not show a dialog, so it
            // leaves the event to the others.
            if (isFinishing() || isDestroyed()) {
                Log.d("DINGDING", "Activity正在销毁，跳过处理");
                return;
            }

            // 检查是否是当前前台Activity
            if (!isCurrentForegroundActivity()) {
                Log.d("DINGDING", "不是当前前台Activity，跳过处理");
                return;
            }

            // 检查是否已经显示过弹窗
            if (isDialogShown.compareAndSet(false, true)) {
                Log.d("DINGDING", "Activity触发弹窗");
                // The in-memory login fields are cleared, and the logged-out state is saved to
                // shared preferences under "user_login", before the dialog appears.
                AppConfig.USER_LOGIN = false;
                AppConfig.MEMBER_ID = 0;
                AppConfig.USER_TOKEN = "";
                AppConfig.USER_ID = "";
                SharePreUtil.putBoolean("mingdengbazi_pre", mContext, "user_login", AppConfig.USER_LOGIN);


                // This subscriber already runs on the main thread, and runOnUiThread runs the
                // block immediately when called on that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 再次检查Activity状态
                            if (isFinishing() || isDestroyed()) {
                                Log.d("DINGDING", "Activity已销毁，取消弹窗");
                                isDialogShown.set(false);
                                return;
                            }
                            // Back is intercepted and outside taps do not cancel, so the single
                            // "我知道了" button (the confirm one; LeftBtname is empty, so the left
                            // button is hidden) is the only way out.
                            showDialogtextInterBackKey(null,
                                    false,
                                    false,
                                    false,
                                    "提示",
                                    "检测到您的账号在异地登录。若非本人操作，请立即修改密码并检查账号安全！",
                                    "", "我知道了", new BaseFragment.OnDialogClick() {
                                        @Override
                                        public void onCancelClick() {
                                            Log.d("DINGDING", "用户点击取消");
                                        }

                                        @Override
                                        public void onConfirmClick() {
                                            Log.d("DINGDING", "用户点击确定");
                                            // 跳转到登录页
                                            ActivityManager.removeAllActivityExceptMain();
                                            goTo(mContext, LoginActivity.class, null);
                                            isDialogShown.set(false);
                                        }
                                    }, true);
                            Log.d("DINGDING", "弹窗显示成功");
                        } catch (Exception e) {
                            Log.e("DINGDING", "弹窗显示失败", e);
                            // If building the dialog throws, the flag is released so later
                            // login-lost events are not blocked forever.
                            isDialogShown.set(false);
                        }
                    }
                });
            } else {
                Log.d("DINGDING", "弹窗已显示，跳过");
            }
        } else if (eventMessage.msg.equals("code_login_lost")) {
            // 处理code_login_lost
            MyApplication.canJump();
        }
    }

    //检查Activity状态
    private boolean isCurrentForegroundActivity() {
        // 检查当前Activity是否处于前台
        android.app.ActivityManager activityManager = (android.app.ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // getRunningTasks is deprecated on newer platforms, where it reports only the caller's own
        // tasks. That is enough here because only this app's activities are compared.
        List<android.app.ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        if (!runningTasks.isEmpty()) {
            ComponentName topActivity = runningTasks.get(0).topActivity;
            return getClass().getName().equals(topActivity.getClassName());
        }
        return MyApplication.getCurrentActivity() == this;
    }


    /**
     * Copies the field into a local and clears the field before dismissing, so a repeated call
     * finds null and does nothing. If mContext is null, the dialog is neither dismissed nor
     * cleared.
     */
    public void hideDialogLoading() {
        LoadingDialog loadingDialogToHide = mLoadingDialog;
        if (loadingDialogToHide != null) {
            try {
                if (mContext != null) {
                    mLoadingDialog = null;
                    loadingDialogToHide.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the loading dialog and the input filter. A subclass overriding this must call super,
     * otherwise loadingDialog stays null and showLoading and hideLoading cannot run.
     */
    public void initData(Bundle savedInstanceState) {
        createLoadingDialog(this, "加载中...");
        mInputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole inserted chunk and returning null accepts it.
                // Example: typing "a1" passes, while pasting "ab-c" is rejected entirely, not just
                // the dash. A deletion has an empty source, which matches the pattern, so
                // deletions always pass.
                if (source != null && !source.toString().matches("[a-zA-Z0-9]*")) {
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * Shows the dialog built by createLoadingDialog in initData, not mLoadingDialog.
     */
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void handleError(Exception e) {
        e.printStackTrace();
        hideLoading();
        showMessage(e.getMessage());
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * Inflates the loading layout, sets the message, starts the spinner rotation and wraps the
     * inner layout in a Dialog. The result is stored in loadingDialog and tipTextView for later
     * use.
     */
    protected void createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);// 加载布局
        tipTextView = v.findViewById(R.id.tipTextView);// 提示文字
        tipTextView.setText(msg);// 设置加载信息
        ImageView imgLoading = v.findViewById(R.id.img_loading);
        // Turns 0 to 360 degrees every 1500 ms, repeating forever. The linear interpolator keeps
        // the speed constant at 240 degrees per second. The animation starts here, before the
        // dialog is ever shown, and onDestroy cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(imgLoading, "rotation", 0, 360);
        // 设置旋转时间
        rotateAnimator.setDuration(1500);
        // 设置循环次数
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
        // Uses the custom MyDialogStyle theme, and a tap outside the dialog does not close it.
        loadingDialog = new Dialog(context, R.style.MyDialogStyle);// 创建自定义样式dialog
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        // The window spans the full width, wraps its content in height, sits centered, and uses
        // PopWindowAnimStyle for its show and hide animations.
        Window window = loadingDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.PopWindowAnimStyle);
        }

        loadingDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        // The first call creates the dialog. A back press cancels it and finishes the activity,
        // while an outside tap does nothing. A later call while the dialog exists dismisses the
        // same instance and shows it again.
        if (mLoadingDialog == null && mContext != null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setOnCancelListener(dialog -> finish());
        } else {
            mLoadingDialog.dismiss();
        }
        if (mLoadingDialog != null && mContext != null) {
            try {
                mLoadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*软键盘收缩*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //隐藏软键盘
            TextUtil.hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * Builds an explicit intent for the target class, copies the bundle's extras only when a
     * bundle is given, and starts the activity from the supplied context.
     */
    protected void goTo(Context context, Class<? extends BaseActivity> classToGoTo, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, classToGoTo);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Same as goTo, but accepts any Activity class rather than only BaseActivity subclasses.
     */
    protected void goToWihoutNoBase(Context context, Class<? extends Activity> classToGoTo, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, classToGoTo);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Same as goTo, but restricted to BaseActivityNoP subclasses.
     */
    protected void goToWihoutNoPresent(Context context, Class<? extends BaseActivityNoP> classToGoTo, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, classToGoTo);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }


    /**
     * The context is used only to resolve the target class. The activity is always started from
     * this activity, so the result comes back to this onActivityResult with the given request
     * code.
     */
    protected void goToForResult(Context context, Class<? extends BaseActivity> classToGoTo, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, classToGoTo);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    /**
     * Uses the fixed request code 500. When every permission is already granted, nextStep runs at
     * once. Otherwise nextStep is reached only through onRequestPermissionsResult with that code.
     */
    protected void requestPermission(String... permissions) {
        if (PermissionUtils.isPermissionsGranted(this, 500, permissions)) {
            Log.d("permission", "all");
            //权限申请通过，进行下一步操作
            nextStep();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 500 is handled here. Any other code is handled by super alone.
        if (requestCode == 500) {
            //判断权限是否申请通过
            if (PermissionUtils.verifyPermissions(grantResults)) {
                //权限申请通过了,进行下一步操作
                nextStep();
            } else {
                //父类里面的方法是空方法,但是子类会重写这个方法,所以我们可以通过调用该方法,实现权限申请不通过功能.
                noAllowPermission();
            }
        }
    }

    /**
     * Hook with an empty body, run once all permissions requested with code 500 are granted.
     * Subclasses override it with the next action.
     */
    public void nextStep() {
    }

    /**
     * Hook with an empty body, run when any permission requested with code 500 is denied.
     */
    public void noAllowPermission() {
    }


    /**
     * Callback for showEditDialog and the eight-argument showDialogtext. The other dialogs here
     * take BaseFragment.OnDialogClick instead. An implementer must supply all four methods, even
     * those the chosen dialog never calls.
     */
    public interface OnDialogClick {
        void onConfirmClick();

        void onConfirmClick(String str);

        void onCancelClick();

        void onView1Click();
    }

    /**
     * 带editText的dialog
     */
    public void showEditDialog(String title,
                               final String hint,
                               boolean cancelTouchOut,
                               String LeftBtname,
                               String RightBtname,
                               final OnDialogClick click) {

        View view = getLayoutInflater().inflate(R.layout.public_dialog_input_text, null);
        final EditText editText = view.findViewById(R.id.et_input);
        editText.setHint(hint);
        setTextView(R.id.tv_title, title, view);
        // The button labels are replaced only when both names are non-empty. Otherwise both
        // buttons keep the text from the layout.
        if (!TextUtils.isEmpty(RightBtname) && !TextUtils.isEmpty(LeftBtname)) {
            TextView btnLeft = view.findViewById(R.id.btnLeft);
            btnLeft.setText(LeftBtname);
            TextView btnRight = view.findViewById(R.id.btnRight);
            btnRight.setText(RightBtname);
        }
        view.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (click != null) {
                    click.onCancelClick();
                }
            }
        });
        view.findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: input "  " trims to an empty string, so the hint is toasted and the
                // dialog stays open.
                String editStr = editText.getText().toString().trim();
                if (TextUtils.isEmpty(editStr)) {
                    ToastUtil.showShort(mContext, hint);
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (click != null) {
                    click.onConfirmClick(editText.getText().toString().trim());
                }
            }
        });
        AlertDialog.Builder dialogBuilder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            dialogBuilder = new AlertDialog.Builder(this);
        }
        dialogBuilder.setInverseBackgroundForced(true);
        dialogBuilder.setView(view);
        // show() both builds and displays the dialog. The listeners above read the field only when
        // clicked, so they act on whichever dialog it holds at that moment.
        dialog = dialogBuilder.show();
        dialog.setCanceledOnTouchOutside(cancelTouchOut);
        try {
            // Climbs two parents up from the contentDialog view to the frame that AlertDialog
            // wraps around the custom view and makes that frame transparent. Any failure, such as
            // a missing view or a null window, is silently ignored and the default frame remains.
            View frame = (View) dialog.getWindow().getDecorView().findViewById(R.id.contentDialog).getParent().getParent();
            frame.setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {
        }
    }

    /**
     * Shows a dialog pinned to the top of the screen, with no buttons or listeners. It replaces
     * the shared dialog field, and hidePermissionDialog dismisses it.
     */
    public void showPermissionDialog( Drawable icon, boolean hasIcon, String title, String message) {
        View view = getLayoutInflater().inflate(R.layout.permisson_top_dialog, null);
        ImageView img_icon =  view.findViewById(R.id.img_permission_icon);
        TextView tv_title = view.findViewById(R.id.tv_permission_title);
        TextView tv_message = view.findViewById(R.id.tv_permission_content);
        tv_title.setText(title);
        tv_message.setText(message);
        if (hasIcon) {
            img_icon.setVisibility(View.VISIBLE);
            if (icon != null) {
                img_icon.setImageDrawable(icon);
            }
        } else {
            img_icon.setVisibility(View.GONE);
        }
        AlertDialog.Builder dialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialogBuilder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
        }else {
            dialogBuilder = new AlertDialog.Builder(mContext);
        }
        dialogBuilder.setInverseBackgroundForced(true);
        dialogBuilder.setView(view);

        // create() comes before show() so the top gravity can be set on the window before the
        // dialog first appears.
        dialog = dialogBuilder.create(); // 创建对话框实例
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP; // 设置显示在顶部
            window.setAttributes(lp);
        }
        dialog.show();
        try {
            View frame = (View) dialog.getWindow().getDecorView().findViewById(R.id.contentDialog).getParent().getParent();
            frame.setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {
        }
    }

    /**
     * Note that rightText comes before leftText in the parameter list. The clickable text tv_click
     * calls onView1Click without closing the dialog.
     */
    public void showDialogtext(final String title,
                               final String message,
                               String rightText,
                               String leftText,
                               String clickText,
                               final OnDialogClick click,
                               boolean touchOutside,
                               boolean isFinishOnKeyBackPressed) {
        View view = getLayoutInflater().inflate(R.layout.public_dialog_confirm, null);
        setTextView(R.id.tv_title, title, view);
        setTextView(R.id.tv_content, message, view);
        // As in showEditDialog, both button labels change only when both texts are non-empty.
        if (!TextUtils.isEmpty(rightText) && !TextUtils.isEmpty(leftText)) {
            TextView btnLeft = view.findViewById(R.id.btnLeft);
            btnLeft.setText(leftText);
            TextView btnRight = view.findViewById(R.id.btnRight);
            btnRight.setText(rightText);
        }
        TextView tv_click = view.findViewById(R.id.tv_click);
        tv_click.setText(clickText);
        view.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (click != null) {
                    click.onCancelClick();
                }
            }
        });
        view.findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (click != null) {
                    click.onConfirmClick();
                }
            }
        });
        view.findViewById(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra link calls back only while the dialog is showing and a callback was
                // given.
                if (dialog != null && dialog.isShowing() && click != null) {
                    click.onView1Click();
                }
            }
        });
        AlertDialog.Builder dialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            dialogBuilder = new AlertDialog.Builder(this);
        }
        dialogBuilder.setInverseBackgroundForced(true);
        dialogBuilder.setView(view);
        dialog = dialogBuilder.show();
        dialog.setCanceledOnTouchOutside(touchOutside);

        // 如果需要处理 KEYCODE_BACK 按键事件
        if (isFinishOnKeyBackPressed) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        // 在返回按钮被按下时，关闭对话框，并关闭 Activity
                        BaseActivity.this.dialog.dismiss();
                        finish();
                        return true; // 表示已处理该事件，不再传递到下一个处理者
                    }
                    return false;
                }
            });
        }

        try {
            View frame = (View) dialog.getWindow().getDecorView().findViewById(R.id.contentDialog).getParent().getParent();
            frame.setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {

        }
    }

    /**
     * Shows the permission-style dialog with an optional icon and optional link text, and stores
     * it in the shared dialog field. The link text gets no click listener in this variant.
     */
    public void showDialogtext(Drawable icon,
                               boolean show_img,
                               boolean show_click,
                               boolean cancelTouchOut,
                               String title, final String message, String LeftBtname, String RightBtname, final BaseFragment.OnDialogClick click) {
        View view = getLayoutInflater().inflate(R.layout.public_dialog_index_permis, null);
        ImageView img_icon = view.findViewById(R.id.img_dialog_icon);
        TextView tv_click = view.findViewById(R.id.tv_click);
        TextView btnLeft = view.findViewById(R.id.btnLeft);
        if (show_img) {
            img_icon.setVisibility(View.VISIBLE);
            if (icon != null)
                img_icon.setImageDrawable(icon);
        } else {
            img_icon.setVisibility(View.GONE);
        }

        if (show_click) {
            tv_click.setVisibility(View.VISIBLE);
        } else {
            tv_click.setVisibility(View.GONE);
        }

        setTextView(R.id.tv_title, title, view);
        setTextView(R.id.tv_content, message, view);

        // Labels are applied only when both names are non-empty. With an empty left name, the left
        // button is hidden below and the right button keeps its label from the layout.
        if (!TextUtils.isEmpty(RightBtname) && !TextUtils.isEmpty(LeftBtname)) {
            TextView btnLeft2 = view.findViewById(R.id.btnLeft);
            btnLeft2.setText(LeftBtname);
            TextView btnRight = view.findViewById(R.id.btnRight);
            btnRight.setText(RightBtname);

        }
        view.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (click != null) {
                    click.onCancelClick();
                }
            }
        });
        view.findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (click != null) {
                    click.onConfirmClick();
                }
            }
        });
        // An empty left name hides the left button, leaving a dialog with only the confirm button.
        if (!TextUtils.isEmpty(LeftBtname)) {
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnLeft.setVisibility(View.GONE);
        }

        AlertDialog.Builder dialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialogBuilder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            dialogBuilder = new AlertDialog.Builder(mContext);
        }
        dialogBuilder.setInverseBackgroundForced(true);
        dialogBuilder.setView(view);
        dialog = dialogBuilder.show();
        dialog.setCanceledOnTouchOutside(cancelTouchOut);
        try {
            View frame = (View) dialog.getWindow().getDecorView().findViewById(R.id.contentDialog).getParent().getParent();
            frame.setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {

        }
    }

    /**
     * Same layout as the icon variant of showDialogtext, but each button label is set on its own,
     * and a Back key listener is always installed.
     */
    public void showDialogtextInterBackKey(Drawable icon, boolean show_img, boolean show_click, boolean cancelTouchOut,
            String title,final String message,String LeftBtname,String RightBtname,final BaseFragment.OnDialogClick click,
                                           boolean interceptBackKey) {
        View view = getLayoutInflater().inflate(R.layout.public_dialog_index_permis, null);
        ImageView img_icon = view.findViewById(R.id.img_dialog_icon);
        TextView tv_click = view.findViewById(R.id.tv_click);
        TextView btnLeft = view.findViewById(R.id.btnLeft);
        if (show_img) {
            img_icon.setVisibility(View.VISIBLE);
            if (icon != null)
                img_icon.setImageDrawable(icon);
        } else {
            img_icon.setVisibility(View.GONE);
        }

        if (show_click) {
            tv_click.setVisibility(View.VISIBLE);
        } else {
            tv_click.setVisibility(View.GONE);
        }

        setTextView(R.id.tv_title, title, view);
        setTextView(R.id.tv_content, message, view);

        // Each label is set independently. Example: LeftBtname "" with RightBtname "我知道了" hides
        // the left button and still relabels the right one.
        if (!TextUtils.isEmpty(LeftBtname)) {
            TextView btnLeft2 = view.findViewById(R.id.btnLeft);
            btnLeft2.setText(LeftBtname);
        }
        if (!TextUtils.isEmpty(RightBtname)) {
            TextView btnRight = view.findViewById(R.id.btnRight);
            btnRight.setText(RightBtname);
        }
        view.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (click != null) {
                    click.onCancelClick();
                }
            }
        });
        view.findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (click != null) {
                    click.onConfirmClick();
                }
            }
        });
        if (!TextUtils.isEmpty(LeftBtname)) {
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnLeft.setVisibility(View.GONE);
        }

        AlertDialog.Builder dialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialogBuilder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            dialogBuilder = new AlertDialog.Builder(mContext);
        }
        dialogBuilder.setInverseBackgroundForced(true);
        dialogBuilder.setView(view);
        dialog = dialogBuilder.show();
        dialog.setCanceledOnTouchOutside(cancelTouchOut);

        // 设置返回键监听
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // When interceptBackKey is true, the release of Back is consumed and nothing
                    // else happens, so only the buttons can close the dialog.
                    if (interceptBackKey) {
                        // 拦截返回键，不执行默认行为
                        return true;
                    } else {
                        // 返回键不被拦截，正常关闭对话框和Activity
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // mContext is declared as BaseActivity, so this check passes whenever it
                        // is non-null, and the activity finishes.
                        if (mContext instanceof Activity) {
                            mContext.finish();
                        }
                        return true;
                    }

                }
                return false;
            }
        });

        try {
            View frame = (View) dialog.getWindow().getDecorView().findViewById(R.id.contentDialog).getParent().getParent();
            frame.setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {

        }
    }

    /**
     * Non-empty text has every literal "null" removed before it is shown. Example: "Name: null"
     * becomes "Name: ". Null or empty text clears the view and hides it with GONE. A missing view
     * only prints the exception.
     */
    public void setTextView(int id, String str, View view) {
        try {
            if (!TextUtils.isEmpty(str)) {
                str = str.replaceAll("null", "");
                TextView textView = view.findViewById(id);
                textView.setText(str);
            } else {
                TextView textView = view.findViewById(id);
                textView.setText("");
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * With READ_EXTERNAL_STORAGE granted, opens the image picker without folders or camera,
     * limited to count images, with results delivered under requestCode. Otherwise an explanation
     * dialog appears, and on confirm the picker opens with the same settings. Cancel does nothing.
     */
    public void imagePicker(int count, int requestCode) {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            ImagePicker.create(mContext)
                    .folderMode(false)
                    .showCamera(false)
                    .limit(count)
                    .start(requestCode);
        } else {
            final String title = "相机、存储权限";
            final String content = "星语明灯需要申请相机、存储权限，以便您能正常使用附件上传功能。拒绝或取消授权不影响使用其他服务";
            showDialogtext(mContext.getResources().getDrawable(R.mipmap.img_location), false, false, false, title, content,
                    "不允许", "允许", new BaseFragment.OnDialogClick() {
                        @Override
                        public void onConfirmClick() {
                            ImagePicker.create(mContext)
                                    .folderMode(false)
                                    .showCamera(false)
                                    .limit(count)
                                    .start(requestCode);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
        }
    }

    /**
     * Requests the given permissions through XXPermissions. On a grant it records the privacy
     * consent with AMapLocationClient. Below API 30 a denial shows a toast and, if the denial is
     * permanent, opens the permission settings page. From API 30 on, a denial is silent.
     */
    public void hasWritePermission(String[] StoragePermissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            XXPermissions.with(this).permission(StoragePermissions).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    AMapLocationClient.updatePrivacyAgree(mContext, true);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        XXPermissions.startPermissionActivity(mContext, permissions);
                    } else {
                        Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            XXPermissions.with(this).permission(StoragePermissions).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    AMapLocationClient.updatePrivacyAgree(mContext, true);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                }
            });
        }
    }


    /**
     * 文件预览
     */
    public void previewFiles(String type,String path){
        if(!TextUtils.isEmpty(type)){
            if(type.equals("jpg") || type.equals("jpeg") || type.equals("png")){
                Bundle bundle = new Bundle();
                bundle.putSerializable("img_url", path);
                bundle.putInt("img_item", 0);
                goToWihoutNoBase(mContext, PhotoViewActivity.class, bundle);
            }else if(type.equals("doc") || type.equals("docx")){
                Bundle bundle = new Bundle();
                bundle.putString("file_url", path);
            }else if(type.equals("xlsx") || type.equals("xltx") || type.equals("xls")){
                Bundle bundle = new Bundle();
                bundle.putString("file_url", path);
            }else if(type.equals("pdf") ){
                Bundle bundle = new Bundle();
                bundle.putString("file_url", path);
            }
        }
    }

    /**
     * 下载文件并使用WPS打开
     */
    private void previewDocument(String fileUrl) {
        // 1. 从URL中提取文件名
        String fileName = FileNameHelper.getFileNameFromUrl(fileUrl);
        // 2. 构建完整文件路径
        File target = new File(mContext.getExternalFilesDir(null), fileName);
        // 3. 下载文件并预览
        OfficePreviewUtil.downloadFile(fileUrl, target, new OfficePreviewUtil.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                OfficePreviewUtil.openWithWps(mContext, file);
            }

            @Override
            public void onError(String error) {
                Log.e("DownloadError", error);
            }
        });
    }

    /**
     * Dismisses whatever the shared dialog field holds, not only a dialog from
     * showPermissionDialog.
     */
    public void hidePermissionDialog() {
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * True only when the single permission is currently granted.
     */
    public boolean hasRecordPermission(String permission){
        if (EasyPermissions.hasPermissions(mContext, permission)) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * True only when every permission in the array is currently granted.
     */
    public boolean hasRecordPermission(String[] permission){
        if (EasyPermissions.hasPermissions(mContext, permission)) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Does nothing if the permission is already granted. Otherwise an explanation dialog appears
     * that an outside tap can dismiss. Confirming shows the top notice and then requests the
     * permission through EasyPermissions with the given code, using content as the rationale.
     */
    public void getPermissionRequst(String readPermission,String title, String content,int requestCode){
        if (!EasyPermissions.hasPermissions(mContext, readPermission)) {
            showDialogtext(mContext.getResources().getDrawable(R.mipmap.img_location), false, false, true, title, content,
                    "不允许", "允许", new BaseFragment.OnDialogClick() {
                        @Override
                        public void onConfirmClick() {
                            // The confirm button has already dismissed the explanation dialog, so
                            // the top notice now takes over the shared dialog field.
                            showPermissionDialog(mContext.getResources().getDrawable(R.mipmap.img_permission_file), true, title, content);
                            if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, readPermission)) {
                                EasyPermissions.requestPermissions(mContext, content, requestCode, readPermission);
                            } else {
                                EasyPermissions.requestPermissions(mContext, content,
                                        requestCode, readPermission);
                            }
                        }
                        @Override
                        public void onCancelClick() {
                        }
                    });
        }
    }
    /**
     * Same flow as getPermissionRequst but for several permissions. Back is not intercepted, so
     * Back closes the dialog and finishes the activity. The cancel button also finishes the
     * activity, so refusing leaves the screen.
     */
    public void getMorePermissionRequst(String[] readPermission,String title, String content,int requestCode){
        if (!EasyPermissions.hasPermissions(mContext, readPermission)) {
            showDialogtextInterBackKey(null,false, false, true, title, content,
                    "不允许", "允许", new BaseFragment.OnDialogClick() {
                        @Override
                        public void onConfirmClick() {
                            showPermissionDialog(mContext.getResources().getDrawable(R.mipmap.img_permission_file), true, title, content);
                            for (String permission : readPermission) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, permission)) {
                                    break;
                                }
                            }
                            EasyPermissions.requestPermissions(mContext, content,
                                    requestCode, readPermission);
                        }
                        @Override
                        public void onCancelClick() {
                            finish();
                        }
                    },false);
        }
    }

    /**
     * Looks up the DATA column for the URI. getColumnIndexOrThrow throws IllegalArgumentException
     * when the provider has no such column.
     */
    protected String getPathFromUriInBase(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // The query must return a non-null cursor with at least one row. The DATA column of the
        // first row is returned, and the cursor is closed before returning, also on a failure.
        Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }
}
