/*
 * Shows either the user agreement or the privacy policy page in a WebView, picking which one from
 * an integer extra in the launching intent. initData sets up the status bar, sets the title and
 * URL, and configures the WebView. It then shows a loading dialog and starts the load.
 * AppWebViewClients keeps every link inside the same WebView, hides the dialog when a page
 * finishes and cancels loads that hit certificate errors. JsInterface is exposed to page scripts
 * under the name "Android" so the page can close the screen, and the back button closes it too.
 */
package com.fenrelin.bazi.mine;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivityNoP;
import com.fenrelin.bazi.databinding.ActivitySerivceWebLayoutBinding;
import com.fenrelin.bazi.network.BaseBean;

//显示远程url链接的webview
public class WebviewUserAgreement extends BaseActivityNoP<ActivitySerivceWebLayoutBinding> {


    /**
     * Callers pass one of these under the "from_requse_code" extra: 10001 selects the user
     * agreement and 10002 selects the privacy policy.
     */
    public static final int AGREEMENT_CODE = 10001;
    public static final int PRIVACY_CODE = 10002;

    /**
     * Holds -1 until initData reads the extra; any value other than the two codes leaves the title
     * unchanged and the URL empty.
     */
    private int mFromRequest = -1;


    @Override
    public int getLayoutResId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(viewBinding.rlTitle)
                .init();

        // The intent needs extras here, since getExtras() returns null when none were set; getInt
        // returns 0 for a missing key, which matches neither code.
        mFromRequest = getIntent().getExtras().getInt("from_requse_code");

        viewBinding.mWvJieyou.setVisibility(View.VISIBLE);

        // Stays empty unless the request code matches one of the two constants below.
        String url = "";
        if (mFromRequest == AGREEMENT_CODE) {
            viewBinding.includeTitle.tvTitle.setText("用户协议");
            url = AppConfig.USER_AGREEMENT;
        } else if (mFromRequest == PRIVACY_CODE) {
            viewBinding.includeTitle.tvTitle.setText("隐私政策");
            url = AppConfig.USER_PRIVACY;
        }

        // Page scripts can call window.Android.finishActivity(); this works only because
        // JavaScript is enabled on the next line, and only methods annotated @JavascriptInterface
        // are reachable.
        viewBinding.mWvJieyou.addJavascriptInterface(new JsInterface(), "Android");
        viewBinding.mWvJieyou.getSettings().setJavaScriptEnabled(true);
        viewBinding.mWvJieyou.getSettings().setUseWideViewPort(true);
        viewBinding.mWvJieyou.getSettings().setLoadWithOverviewMode(true);
        viewBinding.mWvJieyou.setHapticFeedbackEnabled(false);
        viewBinding.mWvJieyou.getSettings().setSupportZoom(true);
        //设置是否启用本地文件访问
        viewBinding.mWvJieyou.getSettings().setAllowUniversalAccessFromFileURLs(true);
        //是否启用DOM存储
        viewBinding.mWvJieyou.getSettings().setDomStorageEnabled(true);
        //WebView硬件加速
        viewBinding.mWvJieyou.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        viewBinding.mWvJieyou.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // The dialog shown here is dismissed in AppWebViewClients.onPageFinished.
        showLoadingDialog();
        viewBinding.mWvJieyou.setWebViewClient(new AppWebViewClients());
        viewBinding.mWvJieyou.loadUrl(url);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.mWvJieyou.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        viewBinding.mWvJieyou.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        viewBinding.includeTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // This listener replaces the one set just above, so pressing back finishes the activity.
        viewBinding.includeTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void logOut(BaseBean data) {

    }


    /**
     * Installed before loadUrl, so it already handles the first page and every later navigation.
     */
    public class AppWebViewClients extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each clicked URL in this same WebView and returns true to mark it handled, so
            // links never leave the app.
            view.loadUrl(url);//返回true
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including pages reached by following links, so the
            // dialog is hidden after each load.
            hideDialogLoading();
            super.onPageFinished(view, url);
        }

        //证书错误时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel() stops the load instead of going on past the certificate error.
            handler.cancel();
        }
    }

    public class JsInterface {
        @JavascriptInterface
        public void finishActivity() {
            finish();

        }

        @JavascriptInterface
        public void send(String data) {


        }
    }


}
