/*
 * Shows an update prompt built from a CheckVersionEntity, centred, with back-key and outside-touch
 * cancellation blocked. The update button first checks storage write permission; if it is missing,
 * the listener is asked to obtain it and nothing else happens. Otherwise startUpdateApp downloads
 * the APK with DownLoadApk into the external storage root. A forced update hides cancel, keeps the
 * dialog open and swaps its content for a progress bar with a percentage title; otherwise the
 * dialog closes and progress shows in the notification bar. Completion is reported through
 * DialogListener.downLoadFinish.
 */
package com.fenrelin.bazi.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.chiclaim.android.downloader.DownloadRequest;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.utils.DownLoadApk;
import com.fenrelin.bazi.utils.FileNameHelper;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.io.File;

public class DialogAppUpdate {

    public View layoutView;
    private Activity mContext;
    private Dialog mDialog;
    private Animation animUp;
    private Animation animDown;

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    private ImageView imgClear;
    private RelativeLayout rlUpdateContent;
    private ProgressBar progressBar;


    private boolean mIsForceUpdate;
    private DialogListener mListener;
    private CheckVersionEntity mVersionBean;
    private String startTime = "";
    private String endTime = "";


    /**
     * bean must be non-null and carry a non-null version description, since both are dereferenced
     * here without checks.
     */
    public DialogAppUpdate(Activity mContext, int layout, boolean isForceUpdate, CheckVersionEntity bean) {
        this.mContext = mContext;
        this.mIsForceUpdate = isForceUpdate;
        this.mVersionBean = bean;
        // Field initializers, including mDownloadUrl = "" declared further down, run before this
        // body, so this assignment is the value that stays.
        this.mDownloadUrl = bean.getVersionUrl();
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        layoutView = LayoutInflater.from(mContext).inflate(layout, null);     //要加载的布局
        mDialog.setContentView(layoutView);
        // 定义Dialog布局和参数
        animUp = AnimationUtils.loadAnimation(mContext, R.anim.popup_anim_up);
        animDown = AnimationUtils.loadAnimation(mContext, R.anim.popup_anim_down);
        Window dialogWindow = mDialog.getWindow();     // 获取Dialog窗口
        // Consumes back-key presses so the dialog cannot be closed with back; other keys are left
        // to default handling.
        mDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            } else {
                return false;
            }
        });
        // With back and outside touches blocked, the dialog closes only through cancel, a
        // non-forced startUpdateApp, or a caller's dismiss.
        mDialog.setCanceledOnTouchOutside(false);
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER_VERTICAL);     //设置Dialog位置
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();    // 获取窗口的参数
            lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);      //设置窗口的参数
        }

        tvTitle = layoutView.findViewById(R.id.tv_title);
        tvContent = layoutView.findViewById(R.id.tv_update_content);
        tvConfirm = layoutView.findViewById(R.id.tv_update);
        tvCancel = layoutView.findViewById(R.id.tv_cencel);
        progressBar = layoutView.findViewById(R.id.progress_bar);
        rlUpdateContent = layoutView.findViewById(R.id.rel_file_content);

        tvConfirm.setOnClickListener(onclick);
        tvCancel.setOnClickListener(onclick);

        // A forced update removes the cancel button, leaving no in-dialog way to close it.
        if (mIsForceUpdate) {
            tvCancel.setVisibility(View.GONE);
        }
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tvContent.setText(Html.fromHtml(mVersionBean.getVersionDescription(), 0));
        }
        // Each '#'-separated piece of the description goes on its own line with a trailing
        // newline, e.g. "Fix crash#New theme" becomes "Fix crash\nNew theme\n"; this plain text
        // replaces any HTML text set above.
        String updateContent = "";
        String str = mVersionBean.getVersionDescription();
        String arr[] = str.split("#");
        for (String s : arr) {
            updateContent += s + "\n";
        }
        tvContent.setText(updateContent);
        tvContent.setLineSpacing(0, 1.2F);
    }


    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_update:
                    // The runtime permission check applies only from API 23; older devices go
                    // straight to the download.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (mListener != null) {
                            mListener.callBackGetPermisson(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        // Returns without downloading; the update has to be started again after
                        // the permission is granted.
                        return;
                    }
                    startUpdateApp();
                    break;
                case R.id.tv_cencel:
                    dismiss();
                    // Cancelling sets the global AppConfig.USER_CONFIRM_UPDATE_APP flag after
                    // closing the dialog.
                    AppConfig.USER_CONFIRM_UPDATE_APP = true;
                    break;
            }
        }
    };

    private String mDownloadUrl = "";

    /**
     * Forced updates keep the dialog open as a progress display with a 0-100 range; non-forced
     * ones show a toast and close before the download begins.
     */
    public void startUpdateApp() {
        if (mIsForceUpdate) {
            progressBar.setVisibility(View.VISIBLE);
            rlUpdateContent.setVisibility(View.GONE);
            progressBar.setMax(100);
        } else {
            //非强制更新，在任务栏显示
            ToastUtil.showShort(mContext, "可在任务栏查看下载进度");
            dismiss();
        }

        // The file name is taken from the URL, and the APK is written to the root of external
        // storage under that name.
        String appTitle = FileNameHelper.getFileNameFromUrl(mDownloadUrl);
        File sdCard = Environment.getExternalStorageDirectory();
        File file = new File(sdCard, appTitle);
        String destPath = file.getAbsolutePath();
        DownLoadApk downLoadApk = new DownLoadApk(mContext, mIsForceUpdate);
        downLoadApk.startDownload(mDownloadUrl, appTitle, destPath);
        downLoadApk.setDownLoadCallback(new DownLoadApk.DownLoadCallback() {
            @Override
            public void updateProgress(final long bytesReaded, final long contentLength) {
                // Multiplying before dividing in long arithmetic keeps the percentage exact before
                // the int cast, e.g. 512000 of 2048000 bytes gives 25; a contentLength of 0 throws
                // ArithmeticException.
                final int progress = (int) (bytesReaded * 100 / contentLength);
                progressBar.setProgress(progress);

                // The title is posted through runOnUiThread so the TextView is changed on the main
                // thread, whichever thread the callback runs on.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText("正在下载 " + progress + "%");
                    }
                });
            }

            @Override
            public void downLoadFinish() {
                // The dialog is not dismissed here; closing it after completion is left to the
                // listener.
                if (mListener != null) {
                    mListener.downLoadFinish();
                }
            }
        });
    }


    public interface DialogListener {
        void downLoadFinish();

        void callBackGetPermisson(String permission);
    }

    private DownloadManager downloadManager;
    private NotificationManager notificationManager;
    private DownloadRequest request;
    private long downloadId;
    private final String CHANNEL_ID = "download_channel";
    private NotificationCompat.Builder notificationBuilder;

    public void setOnDialogListener(DialogListener listener) {
        this.mListener = listener;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
