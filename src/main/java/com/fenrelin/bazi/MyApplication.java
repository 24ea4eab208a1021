/*
 * Restores a saved login from shared preferences at process start and tracks which activity is in
 * the foreground, using it to open the login screen. onCreate registers the lifecycle callbacks
 * first, then restores the session, then starts location services only if the privacy consent flag
 * is stored. The static context and currentActivity are read anywhere through the getters, and
 * currentActivity is null whenever no activity is resumed.
 */
package com.fenrelin.bazi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.login.entity.LoginEntity;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;
import com.google.gson.Gson;

/**
 * The app: restores the saved session at start and tracks the activity in the foreground.
 */
public class MyApplication extends Application {
    private static final String PREFS = "mingdengbazi_pre";
    private static Context context;
    private static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // The stored activity is cleared only if it is the one pausing. This stops a pause
                // that arrives after another activity's resume from wiping the newer value.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        restoreSession();
        if (SharePreUtil.getBoolean(PREFS, this, "privacy_policy_agreed")) {
            initializeLocationSDK();
        }
    }

    /**
     * The login state and the cached user come back together, or neither does.
     */
    private void restoreSession() {
        String token = SharePreUtil.getString(PREFS, this, "user_token");
        String json = SharePreUtil.getString(PREFS, this, "user_info_json_content");
        // All three are required: the login flag, a non-empty token and non-empty cached user
        // JSON. If any is missing, AppConfig keeps its logged-out defaults.
        if (!SharePreUtil.getBoolean(PREFS, this, "user_login") || TextUtils.isEmpty(token) || TextUtils.isEmpty(json)) {
            return;
        }
        LoginEntity entity = new Gson().fromJson(json, LoginEntity.class);
        // JSON that parses to null or lacks user_info also returns before any state is set, so the
        // manager and AppConfig are not partly filled.
        if (entity == null || entity.getUser_info() == null) {
            return;
        }
        MingDengUserInfoManager.getInstance().setEntity(entity);
        MingDengUserInfoManager.getInstance().setUserInfo(entity.getUser_info());
        AppConfig.USER_LOGIN = true;
        AppConfig.USER_TOKEN = token;
        AppConfig.USER_ID = SharePreUtil.getString(PREFS, this, "user_id");
    }

    /**
     * Starts what waits for the user's consent to the privacy policy: the location SDK.
     */
    public void initializeLocationSDK() {
        // The AMap client is told the privacy notice was shown and accepted; onCreate calls this
        // only once the consent flag is stored.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    public static Context getContext() {
        return context;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * The login code is no longer valid: opens the login screen unless it is already in front.
     */
    public static boolean canJump() {
        // Returns false and does nothing when no activity is resumed, as while the app is in the
        // background, or when the login screen is already in front. Otherwise it starts
        // LoginActivity from the foreground activity and returns true.
        if (currentActivity == null || currentActivity instanceof LoginActivity) {
            return false;
        }
        currentActivity.startActivity(new Intent(currentActivity, LoginActivity.class));
        return true;
    }
}
