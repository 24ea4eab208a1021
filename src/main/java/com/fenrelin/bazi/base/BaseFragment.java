/*
 * Abstract base for the app's fragments that ties together view inflation, a presenter, EventBus
 * login-loss handling, runtime permission prompts and a set of styled dialogs. Android lifecycle
 * callbacks drive a fixed order: onAttach passes arguments to initArgs, onCreate builds the
 * loading dialog and the presenter, onCreateView inflates the ViewBinding by reflection and
 * registers on EventBus, onViewCreated attaches the presenter and calls initData, and onDestroy
 * unregisters and releases the presenter. Subclasses supply the binding and presenter types as
 * generic arguments and implement initData and createPresenter. The dialog helpers share the
 * public dialog field, so the dialog shown most recently is the one a later dismiss acts on.
 */
package com.fenrelin.bazi.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.esafirm.imagepicker.features.ImagePicker;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.EventMessage;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.dialog.LoadingDialog;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.manager.ActivityManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses must extend this class directly with concrete type arguments, because onCreateView
 * reads the first argument of getGenericSuperclass to find the binding class; an intermediate
 * non-generic subclass would make that cast fail.
 */
public abstract class BaseFragment<T extends ViewBinding,P extends IPresenter> extends Fragment implements IView, EasyPermissions.PermissionCallbacks {
    protected String TAG="MING_DENG";
    protected final  int REQUEST_CODE_100 = 100;
    protected final  int REQUEST_CODE_200 = 200;

    /**
     * Set in onCreateView from the binding's static inflate method; subclasses can use it from
     * initView onward.
     */
    protected T viewBinding;
    /**
     * Both fields receive getActivity in onCreateView, but onDetach clears only this one, so
     * mContext still points at the old activity after detach.
     */
    protected Activity activity;
    protected Activity mContext;
    protected P mPresenter;
    protected static final int REQUEST_EVENT_CODE_10001 = 10001;
    protected static final int REQUEST_EVENT_CODE_10002 = 10002;
    protected static final int REQUEST_EVENT_CODE_10003 = 10003;
    /**
     * Built lazily by showLoadingDialog and released by hideDialogLoading; it is separate from
     * loadingDialog, which showLoading and hideLoading use.
     */
    protected LoadingDialog mLoadingDialog;
    /**
     * Static, so every BaseFragment instance of every subclass shares one flag and only one
     * remote-login notice can be up at a time across the app.
     */
    private static final AtomicBoolean isDialogShown = new AtomicBoolean(false);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getArguments returns null when no arguments were set, so initArgs overrides must accept
        // null.
        initArgs(getArguments());
    }
    @Override
    public void onResume() {
        super.onResume();
        // Hook for work that has to repeat every time the fragment returns to the foreground, not
        // just on first creation.
        onResumeInitData();
    }

    /**
     * 检查是否有权限
     *
     * @param mPermission
     * @return
     */
    public boolean hasRecordPermission(String mPermission) {
        // mContext is only assigned in onCreateView, so this check relies on the view having been
        // created first.
        if (EasyPermissions.hasPermissions(mContext, mPermission))
            return true;
        else return false;
    }
    /**
     * Returns immediately if the permission is already held; otherwise shows an explanation dialog
     * and, only on the confirm button, starts the system request under RequestCode, whose result
     * comes back through onRequestPermissionsResult.
     */
    public void getPermissionRequst(final String mPermission, String title, final String content, final int RequestCode){
        if(EasyPermissions.hasPermissions(mContext,mPermission)){
            return ;// 有權限
        }
        // The icon is passed but iconShow is false, so the icon view is hidden; cancel does
        // nothing, leaving the permission ungranted.
        showDialogtext(mContext.getResources().getDrawable(R.mipmap.img_location),
                false, false, title, content,
                "不允许", "允许", new BaseFragment.OnDialogClick() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick() {
                        // 是否应该禁止開啟 0、是，已被拒绝 一次，
                        showPermissionDialog(mContext.getResources().getDrawable(R.mipmap.img_permission_file),
                                true, title, content);
                        // The rationale flag tells whether the user has denied once before; both
                        // branches then issue the same request.
                        boolean show = ActivityCompat.shouldShowRequestPermissionRationale(mContext, mPermission);
                        if (!show) {
                            //第一次申请
                            EasyPermissions.requestPermissions(BaseFragment.this, content,
                                    RequestCode, mPermission);
                        } else {
                            EasyPermissions.requestPermissions(BaseFragment.this, content,
                                    RequestCode,  mPermission);
                        }

                    }
                });
    }

    /**
     * 判断当前Fragment是否对用户可见
     */
    protected boolean isFragmentVisible() {
        // isVisible alone can be true while paused, so resumed state is also required.
        return isVisible() && isResumed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate follows attachment; the dialog is built
        // once per fragment instance.
        createLoadingDialog(getActivity());
        // Created before the view exists; onViewCreated attaches the view later, and onDestroy
        // releases it.
        mPresenter=createPresenter();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every view creation, since a view rebuilt from the back stack may belong to
        // a recreated activity.
        mContext = getActivity();
        activity = getActivity();
        // 注册事件 (once: a view rebuilt from the back stack comes back here without onDestroy)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 自动加载ViewBinding
        Type type = getClass().getGenericSuperclass();
        // Example: for MyFragment extends BaseFragment<FooBinding, FooPresenter>, params is
        // [FooBinding, FooPresenter] and params[0] is used.
        ParameterizedType ptype = (ParameterizedType) type;
        Type[] params = ptype.getActualTypeArguments();

        Class viewBindingClass = (Class) params[0];
        try {
            // 使用反射创建ViewBinding实例
            Method inflateMethod = viewBindingClass.getDeclaredMethod("inflate",
                    LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager attaches the returned root
            // itself; passing true would add it twice.
            viewBinding = (T) inflateMethod.invoke(null, inflater, container, false);
            // 手动绑定ButterKnife
            ButterKnife.bind(this, viewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // Runs before onViewCreated, so the presenter is not attached yet when initView executes.
        initView();
        return viewBinding.getRoot();
    }

    //BaseFragment的消息处理
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetMessage(EventMessage msg) {
        Log.d("DINGDING", "BaseFragment收到EventBus消息: " + msg.msg);

        if (msg.msg.equals("user_login_lost")) {
            //通知界面刷新用戶登録失敗,信息拿不到
            Log.d("DINGDING", "Fragment接收一次");

            // 检查Fragment状态
            Log.d("DINGDING", "当前Fragment状态: isDetached=" + isDetached() + ", isRemoving=" + isRemoving());

            // A fragment being removed or detached must not pop a dialog or log the user out.
            if (isDetached() || isRemoving()) {
                Log.d("DINGDING", "Fragment正在销毁，跳过处理");
                return;
            }

            // Showing a dialog on a finishing or destroyed activity would fail, so the event is
            // dropped here.
            if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                Log.d("DINGDING", "Fragment所属Activity正在销毁，跳过处理");
                return;
            }

            // 防止重复弹窗
            if (isDialogShown.compareAndSet(false, true)) {
                Log.d("DINGDING", "Fragment触发弹窗");

                // 重置登录状态
                AppConfig.USER_LOGIN = false;
                AppConfig.MEMBER_ID = 0;
                AppConfig.USER_TOKEN = "";
                AppConfig.USER_ID = "";
                SharePreUtil.putBoolean("mingdengbazi_pre", mContext, "user_login", AppConfig.USER_LOGIN);

                // 使用mContext (Activity) 的runOnUiThread,而不是Fragment的
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 再次检查Fragment状态
                            if (isDetached() || isRemoving() || mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                                Log.d("DINGDING", "Fragment或Activity已销毁，取消弹窗");
                                isDialogShown.set(false);
                                return;
                            }

                            // 显示弹窗，点击按钮后才执行登出操作
                            showDialogtextInterBackKey(
                                    null,
                                    false,
                                    false,
                                    "提示",
                                    "检测到您的账号在异地登录。若非本人操作，请立即修改密码并检查账号安全！",
                                    "",
                                    "我知道了",
                                    new OnDialogClick() {
                                        @Override
                                        public void onCancelClick() {
                                            Log.d("DINGDING", "用户点击取消");
                                        }

                                        @Override
                                        public void onConfirmClick() {
                                            Log.d("DINGDING", "用户点击确定");
                                            // 用户点击确定后再执行登出逻辑
                                            ActivityManager.removeAllActivityExceptMain();
                                            goTo(mContext, LoginActivity.class, null);
                                            // 重置标志位
                                            isDialogShown.set(false);
                                        }
                                    },
                                    true // 返回键无效，确保用户必须点击按钮
                            );

                            Log.d("DINGDING", "Fragment弹窗显示成功");
                        } catch (Exception e) {
                            Log.e("DINGDING", "Fragment弹窗显示失败", e);
                            isDialogShown.set(false); // 重置标志位
                        }
                    }
                });

            } else {
                Log.d("DINGDING", "Fragment弹窗已显示，跳过");
            }

        } else if (msg.msg.equals("code_login_lost")) {
            // Fragment不处理验证码登录失败
        }
    }

    /**
     * Same as goTo but for targets extending BaseActivityNoP; bundle extras are copied only when
     * non-null.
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
     * First call builds and shows the dialog; a later call while it exists dismisses it and shows
     * it again, so repeated calls never stack two copies. Nothing happens if mContext is still
     * null.
     */
    public void showLoadingDialog() {
        LoadingDialog dialog = mLoadingDialog;
        if (dialog == null && mContext != null) {
            dialog = new LoadingDialog(mContext);
            dialog.setCanceledOnTouchOutside(false);
            // Back may cancel it, but a touch outside does not.
            dialog.setCancelable(true);
            mLoadingDialog = dialog;
        } else if (dialog != null) {
            dialog.dismiss();
        }
        if (dialog != null && mContext != null) {
            try {
                dialog.show();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Built once in onCreate and driven by showLoading and hideLoading; it is independent of
     * mLoadingDialog.
     */
    protected Dialog loadingDialog;
    //创建dialog_loading
    protected void createLoadingDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);// 得到加载view
        // Only this inner layout becomes the dialog's content, with the inflated root used just to
        // look it up.
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);// 加载布局
        // 加载图标
        ImageView imgLoading = v.findViewById(R.id.img_loading);
        // 创建自定义样式的Dialog
        loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        // 点击外部不消失
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window dialogWindow = loadingDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams=dialogWindow.getAttributes();
            // Full width with content height, centered, so the spinner sits mid-screen over a
            // transparent style.
            layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置加载框居中
            dialogWindow.setGravity(Gravity.CENTER);
            // 设置Dialog的样式
            dialogWindow.setAttributes(layoutParams);
            // 设置Dialog的切换效果
            dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
        }
        // 点击外部不消失
        loadingDialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Runs after onCreateView, so the binding exists when the presenter attaches and initData
     * starts.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(mPresenter != null){
            // Attaching here rather than in onCreate means presenter callbacks into the view can
            // only arrive once views exist.
            mPresenter.attachView(this);
        }
        initData(savedInstanceState);
    }

    /**
     *
     * @param num 数量
     * @param reqCode 请求code
     * @param fragment 當前fragment
     */
    public void imagePicker(int num, int reqCode , Fragment fragment){
        // Opens the picker on the given fragment with folder mode and camera off, capped at num
        // images; the picks return under reqCode.
        ImagePicker
                .create(fragment)
                .folderMode(false)
                .showCamera(false)
                .limit(num)
                .start(reqCode);
    }

    /**
     * Callback for the two buttons of the text dialogs; each button dismisses the dialog before
     * calling back.
     */
    public interface OnDialogClick {
        void onCancelClick();
        void onConfirmClick();
    }
    /**
     * @param drawable
     * @param iconShow
     * @param contentTopShow
     * @param title
     * @param content
     * @param cancel
     * @param sure
     * @param onDialogClick
     */
    public void showDialogtext(Drawable drawable, boolean iconShow, boolean contentTopShow, String title, String content, String cancel, String sure, final BaseFragment.OnDialogClick onDialogClick) {
        // Builds the shared two-button dialog layout from the given texts, shows it, and stores it
        // in the dialog field.
        View layout = getLayoutInflater().inflate(R.layout.public_dialog_index_permis, null);
        ImageView img_dialog_icon = layout.findViewById(R.id.img_dialog_icon);
        TextView tv_click = layout.findViewById(R.id.tv_click);
        TextView btnLeft = layout.findViewById(R.id.btnLeft);
        if (iconShow) {
            img_dialog_icon.setVisibility(View.VISIBLE);
            if (drawable != null) img_dialog_icon.setImageDrawable(drawable);
        } else
            img_dialog_icon.setVisibility(View.GONE);

        if (contentTopShow)
            tv_click.setVisibility(View.VISIBLE);
        else
            tv_click.setVisibility(View.GONE);
        setTextView(R.id.tv_title, title, layout);
        setTextView(R.id.tv_content, content, layout);

        // Labels change only when both are non-empty; otherwise both buttons keep the layout's
        // default text.
        if (!TextUtils.isEmpty(cancel) && !TextUtils.isEmpty(sure)) {
            ((TextView) layout.findViewById(R.id.btnLeft)).setText(cancel);
            ((TextView) layout.findViewById(R.id.btnRight)).setText(sure);
        }

        // The listener dismisses whatever the dialog field holds at click time, which is normally
        // the dialog built below.
        layout.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (onDialogClick != null) {
                    onDialogClick.onCancelClick();
                }
            }
        });
        layout.findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (onDialogClick != null) {
                    onDialogClick.onConfirmClick();
                }
            }
        });
        // The left button's visibility here follows the sure label, not cancel.
        if (!TextUtils.isEmpty(sure)) {
            btnLeft.setVisibility(View.VISIBLE);
        } else
            btnLeft.setVisibility(View.GONE);


        AlertDialog.Builder builder = null;
        // HONEYCOMB is API 11; only from there does the builder accept a theme argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {//3.0
            builder = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
        } else {
            builder = new AlertDialog.Builder(mContext);
        }

        builder.setInverseBackgroundForced(true);
        builder.setView(layout);
        // show both creates and displays the dialog, so touch-outside is switched off immediately
        // after it appears.
        dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        try {
            // Clears the background of the window frame around the contentDialog view so only the
            // custom layout shows; if that view is absent the lookup fails and the exception is
            // swallowed.
            ViewGroup viewGroup = ((ViewGroup)dialog.getWindow().getDecorView().findViewById(R.id.contentDialog).getParent().getParent());
            viewGroup.setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {
            // Do nothing.
        }
    }

    /**
     * @param drawable
     * @param iconShow
     * @param contentTopShow
     * @param title
     * @param content
     * @param cancel
     * @param sure
     * @param onDialogClick
     * @param backKey 禁止返回按键
     */
    public void showDialogtextInterBackKey(Drawable drawable, boolean iconShow, boolean contentTopShow, String title, String content, String cancel, String sure, final OnDialogClick onDialogClick, boolean backKey) {
        // Same layout and behavior as showDialogtext, but buttons are labelled independently, and
        // backKey true makes the dialog impossible to dismiss without a button.
        View layout = getLayoutInflater().inflate(R.layout.public_dialog_index_permis, null);
        ImageView img_dialog_icon = layout.findViewById(R.id.img_dialog_icon);
        TextView tv_click = layout.findViewById(R.id.tv_click);
        TextView btnLeft = layout.findViewById(R.id.btnLeft);
        if (iconShow) {
            img_dialog_icon.setVisibility(View.VISIBLE);
            if (drawable != null) img_dialog_icon.setImageDrawable(drawable);
        } else
            img_dialog_icon.setVisibility(View.GONE);

        if (contentTopShow)
            tv_click.setVisibility(View.VISIBLE);
        else
            tv_click.setVisibility(View.GONE);
        setTextView(R.id.tv_title, title, layout);
        setTextView(R.id.tv_content, content, layout);

        // A label left empty keeps the layout's text; an empty cancel label hides that button.
        if (!TextUtils.isEmpty(cancel)) {
            ((TextView) layout.findViewById(R.id.btnLeft)).setText(cancel);
        }
        if (!TextUtils.isEmpty(sure)) {
            ((TextView) layout.findViewById(R.id.btnRight)).setText(sure);
        }

        layout.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (onDialogClick != null) {
                    onDialogClick.onCancelClick();
                }
            }
        });
        layout.findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (onDialogClick != null) {
                    onDialogClick.onConfirmClick();
                }
            }
        });
        // Example: cancel "" and sure "我知道了" leaves one visible confirm button.
        btnLeft.setVisibility(TextUtils.isEmpty(cancel)?View.GONE:View.VISIBLE);


        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {//3.0
            builder = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
        } else {
            builder = new AlertDialog.Builder(mContext);
        }

        builder.setInverseBackgroundForced(true);
        builder.setView(layout);
        dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        if(backKey){
            // Non-cancelable already stops back from dismissing; the key listener also consumes
            // KEYCODE_BACK so no one else receives it.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // 拦截返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true; // true表示事件已处理，不再向上传递
                    }
                    // Other keys return false so they are still handled normally.
                    return false;
                }
            });
        }

        try {
            ViewGroup viewGroup = ((ViewGroup)dialog.getWindow().getDecorView().findViewById(R.id.contentDialog).getParent().getParent());
            viewGroup.setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {
            // Do nothing.
        }
    }
    /**
     * Shared by all dialog helpers; each new dialog overwrites it, and the button listeners and
     * hidePermissionDialog act on its current value.
     */
    public Dialog dialog = null;
    /**
     * Shows a button-less banner at the top of the screen with a title, text and optional icon; it
     * stays up until hidePermissionDialog or the user dismisses it.
     */
    public void showPermissionDialog(Drawable drawable, boolean iconShow, String title, String content) {
        View layout = getLayoutInflater().inflate(R.layout.permisson_top_dialog, null);
        ImageView img_dialog_icon = layout.findViewById(R.id.img_permission_icon);
        TextView tv_title = layout.findViewById(R.id.tv_permission_title);
        TextView tv_content = layout.findViewById(R.id.tv_permission_content);

        tv_title.setText(title);
        tv_content.setText(content);
        if (iconShow) {
            img_dialog_icon.setVisibility(View.VISIBLE);
            if (drawable != null) img_dialog_icon.setImageDrawable(drawable);
        } else
            img_dialog_icon.setVisibility(View.GONE);

        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {//3.0
            builder = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
        } else {
            builder = new AlertDialog.Builder(mContext);
        }
        builder.setInverseBackgroundForced(true);
        builder.setView(layout);
        // create rather than show, so the window gravity can be set before the dialog appears.
        dialog = builder.create();
        Window window = dialog.getWindow();
        // Gravity.TOP置于顶部
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }
        dialog.show();
        try {
            ViewGroup viewGroup = ((ViewGroup)dialog.getWindow().getDecorView().findViewById(R.id.contentDialog).getParent().getParent());
            viewGroup.setBackgroundColor(getResources().getColor(R.color.transparent));
        } catch (Exception e) {
            // Do nothing.
        }
    }

    /**
     * Example: "nullX" becomes "X" and is shown; text that is only "null" passes the empty check
     * first, becomes "" and the view stays visible but blank. Null or empty content hides the
     * view. A missing id throws inside the try and is only printed.
     */
    public void setTextView(int viewId, String content, View convertView) {
        try {
            if (!TextUtils.isEmpty(content)) {
                // Every occurrence of the substring is removed, including inside longer words.
                content = content.replaceAll("null", "");
                ((TextView) convertView.findViewById(viewId)).setText(content);
                ((TextView) convertView.findViewById(viewId)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) convertView.findViewById(viewId)).setText("");
                ((TextView) convertView.findViewById(viewId)).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        // 注销事件
        EventBus.getDefault().unregister(this);
        if (mPresenter!=null)
        {
            mPresenter.onDestroy();
        }
        // Cleared so later callbacks find no presenter.
        mPresenter=null;
        hideDialogLoading();
        // Because the flag is static, this also clears the lock held by a notice that another
        // fragment is showing.
        isDialogShown.set(false);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Only activity is cleared; mContext keeps its reference.
        activity = null;
    }

    @Override
    public void showLoading() {
        // Uses the dialog built in onCreate, so it is usable from onCreate onward.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Hides the loading dialog and passes the exception message to showMessage, which does nothing
     * here unless a subclass overrides it.
     */
    @Override
    public void handleError(Exception e) {

        //处理打印错误
        hideLoading();
        showMessage(e.getMessage());
        e.printStackTrace();
    }

    /**
     * 跳转
     * @param context 页面上下文
     * @param targetActivity 目标页面
     * @param bundle
     */
    protected void goTo(Context context, Class<? extends BaseActivity> targetActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Started from the fragment, so the result is delivered to this fragment under the request
     * code; context only serves to build the intent.
     */
    protected void goToForResult(Context context, Class<? extends BaseActivity> targetActivity, int request, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, request);
    }

    /**
     * 对Fragment初始化参数
     * @param bundle
     * 方法调用时机：onAttach之后，初始化其他操作之前
     */
    protected void initArgs(Bundle bundle) {
    }
    /**
     * 结束加载
     * */
    public void hideDialogLoading() {
        // The field is cleared before dismissing, so the next showLoadingDialog builds a fresh
        // dialog; when mContext is null the field is kept and nothing is dismissed.
        if (mLoadingDialog != null) {
            try {
                if (mContext != null) {
                    LoadingDialog dialog = mLoadingDialog;
                    mLoadingDialog=null;
                    dialog.dismiss();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

    }
    /**
     * 隱藏Dialog
     */
    public void hidePermissionDialog() {
        // Dismisses whichever dialog the shared field currently holds, not only the permission
        // banner.
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
        }
    }
    /**
     * 初始化控件
     *
     */
    protected void initWidget(View view) {
    }

    /**
     * 初始化视图
     */
    protected void initView() {

    }

    /**
     * 数据初始化
     *  数据加载前
     *  onViewCreated 調用
     *
     */
    public abstract void initData(Bundle saveInstanceSate);
    /**
     * Called from every onResume, after the view and data have been set up on the first pass.
     */
    protected void onResumeInitData() {

    }

    /**
     * 创建Presenter
     * @return
     */
    public abstract P createPresenter();

    /**
     * Clears the stored phone number and stores the literal "未登录" as the company name; only the
     * in-memory login flag is changed, so the persisted user_login value stays as it was.
     */
    public void clearLoginInfo(){
        AppConfig.USER_LOGIN = false;
        SharePreUtil.putString("mingdengbazi_pre", mContext, "user_info_phone_number", "");

        SharePreUtil.putString("mingdengbazi_pre", mContext, "user_upload_company_name", "未登录");
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions turns the raw arrays into onPermissionsGranted or
        // onPermissionsDenied calls on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //这个是用户授权后的回应方法
        // EasyPermissions 会回调权限请求结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty by default; subclasses override it to act on the requestCode passed to
     * getPermissionRequst.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    //授权成功
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        //授权失败
    }

    /**
     * 统一处理登录失效
     * 收到用户登录失效消息时调用
     */
    protected void handleLoginLost() {
        Log.d("DINGDING", "BaseFragment.handleLoginLost() 被调用");
        // 检查Fragment状态
        if (isDetached() || isRemoving()) {
            Log.d("DINGDING", "Fragment正在销毁，跳过处理");
            return;
        }
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            Log.d("DINGDING", "Fragment所属Activity正在销毁，跳过处理");
            return;
        }

        // 重置登录信息
        resetLoginInfo();

        // 显示401弹窗
        show401Dialog();
    }
    /**
     * 重置登录信息
     */
    private void resetLoginInfo() {
        // Same reset as in onGetMessage: memory values cleared and the login flag persisted as
        // false.
        AppConfig.USER_LOGIN = false;
        AppConfig.MEMBER_ID = 0;
        AppConfig.USER_TOKEN = "";
        AppConfig.USER_ID = "";
        SharePreUtil.putBoolean("mingdengbazi_pre", mContext, "user_login", AppConfig.USER_LOGIN);

        Log.d("DINGDING", "登录信息已重置");
    }

    /**
     * 显示401弹窗
     */
    private void show401Dialog() {
        // Checked before posting so no task is queued for an activity that is already going away;
        // the task checks again before showing.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            Log.d("DINGDING", "Activity状态异常，无法显示弹窗");
            return;
        }

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 再次检查Fragment状态
                    if (isDetached() || isRemoving() || mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                        Log.d("DINGDING", "Fragment或Activity已销毁，取消弹窗");
                        return;
                    }

                    // 显示401弹窗
                    showDialogtextInterBackKey(
                            null,
                            false,
                            false,
                            "提示",
                            "检测到您的账号在异地登录。若非本人操作，请立即修改密码并检查账号安全！",
                            "",
                            "我知道了",
                            new OnDialogClick() {
                                @Override
                                public void onCancelClick() {
                                    Log.d("DINGDING", "用户点击取消");
                                }

                                @Override
                                public void onConfirmClick() {
                                    Log.d("DINGDING", "用户点击确定");
                                    // 用户点击确定后才执行登出操作
                                    ActivityManager.removeAllActivityExceptMain();
                                    // Unlike onGetMessage, no shared flag is cleared here because
                                    // this path never set it.
                                    goTo(mContext, LoginActivity.class, null);
                                }
                            },
                            true // 返回键无效
                    );

                    Log.d("DINGDING", "BaseFragment 401弹窗显示成功");
                } catch (Exception e) {
                    Log.e("DINGDING", "BaseFragment 401弹窗显示失败", e);
                }
            }
        });
    }
}
