package com.fenrelin.bazi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenrelin.bazi.login.entity.LoginEntity;
import com.fenrelin.bazi.network.LoginStateManager;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.BackendStandIn;

/**
 * Runs the app's screens against the stand-in backend, started once per test JVM on a free port,
 * with the app's address setting pointed at it. App statics are reset before each test, as a new
 * process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendStandIn backend;

    @Before
    public void resetApp() throws Exception {
        if (backend == null) {
            backend = BackendStandIn.start(0);
        }
        AppConfig.BASE_URL = backend.baseUrl();
        AppConfig.YFJ_API_URL = null;
        AppConfig.USER_AGREEMENT = backend.baseUrl() + "pages/agreement.html";
        AppConfig.USER_PRIVACY = backend.baseUrl() + "pages/privacy.html";
        AppConfig.USER_SHARE_URL = backend.baseUrl() + "pages/share.html?inviteCode=";
        AppConfig.USER_LOGIN = false;
        AppConfig.USER_TOKEN = "";
        AppConfig.USER_ID = "";
        AppConfig.USER_SET_BIRTH_INFO = false;
        MingDengUserInfoManager.getInstance().setEntity(null);
        MingDengUserInfoManager.getInstance().setUserInfo(null);
        LoginStateManager.reset();
        // ButterKnife's tap debounce is switched back on by a post that a finished test may
        // never have run.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider caches its roots, and each test has its own storage directory.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /**
     * Signs in as the given number through the backend, storing the session as LoginActivity
     * does, so that screens started afterwards are logged in.
     */
    protected static LoginEntity login(String mobile) throws Exception {
        post("mobile/sendCode", "{\"mobile\":\"" + mobile + "\",\"type\":\"" + AppConfig.SMS_CODE_TYPE_LOGIN + "\"}");
        String code = backend.lastCode(mobile, AppConfig.SMS_CODE_TYPE_LOGIN);
        JsonObject reply = JsonParser.parseString(post("mobile/login",
                "{\"mobile\":\"" + mobile + "\",\"code\":\"" + code + "\"}")).getAsJsonObject();
        LoginEntity entity = new Gson().fromJson(reply.get("data"), LoginEntity.class);
        String prefs = "mingdengbazi_pre";
        SharePreUtil.putBoolean(prefs, app(), "user_login", true);
        SharePreUtil.putString(prefs, app(), "user_token", entity.getAccess_token());
        SharePreUtil.putString(prefs, app(), "user_id", String.valueOf(entity.getUser_info().getUserId()));
        SharePreUtil.putString(prefs, app(), "user_info_json_content", new Gson().toJson(entity));
        MingDengUserInfoManager.getInstance().setEntity(entity);
        MingDengUserInfoManager.getInstance().setUserInfo(entity.getUser_info());
        AppConfig.USER_LOGIN = true;
        AppConfig.USER_TOKEN = entity.getAccess_token();
        AppConfig.USER_ID = String.valueOf(entity.getUser_info().getUserId());
        return entity;
    }

    /** A JSON POST to the backend with the current token; returns the reply body. */
    protected static String post(String path, String json) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(AppConfig.BASE_URL + path)
                .header("Authorization", "Bearer " + AppConfig.USER_TOKEN)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /**
     * Runs the main looper, 50 ms of its clock at a time, until the condition holds (network
     * replies arrive on other threads).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts a request with the backend unreachable, once the last load's delayed finish has run;
     * the error is toasted and the indicator stops.
     */
    protected static void failOnce(SmartRefreshLayout refresh, Runnable start) {
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        String url = AppConfig.BASE_URL;
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        int toasts = ShadowToast.shownToastCount();
        start.run();
        waitFor("failed", () -> ShadowToast.shownToastCount() > toasts);
        AppConfig.BASE_URL = url;
        waitFor("stopped", () -> refresh.getState() == RefreshState.None);
    }

    /**
     * Collects what would end the app: exceptions that reach the main thread uncaught. resetApp
     * drops the collector before the next test.
     */
    protected static List<Throwable> recordCrashes() {
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        return crashes;
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
