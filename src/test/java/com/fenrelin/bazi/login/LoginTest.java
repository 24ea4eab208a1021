/*
 * Drives the sign-in screen and the account screens through Robolectric against the base class's
 * backend. Each input rule is checked by the toast it produces. Each success is checked by the
 * static login fields, the stored preferences and the activity started next. Several tests first
 * sign in through the base class's login helper and then work on the session it leaves behind.
 * Where a valid code is needed, the test asks the backend for the last code it issued to that
 * number for that purpose and types it in, so no code is guessed.
 */
package com.fenrelin.bazi.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.AppTestBase;
import com.fenrelin.bazi.EventMessage;
import com.fenrelin.bazi.MyApplication;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.mine.ChangePhoneActivity;
import com.fenrelin.bazi.mine.SettingsActivity;
import com.fenrelin.bazi.mine.UserLogOffAccountActivity;
import com.fenrelin.bazi.mine.WebviewUserAgreement;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/** Issue 5: sign-in by SMS code and the account's session. */
public class LoginTest extends AppTestBase {
    /**
     * Name of the preferences file the tests read the stored token, user record and login flag
     * from.
     */
    private static final String PREFS = "mingdengbazi_pre";

    /**
     * Replaces the field's whole text without running the looper; only the click helper drains
     * posted work.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        // Idling after the click lets posted work and listener results land before the test reads
        // toasts or views.
        a.findViewById(id).performClick();
        idle();
    }

    private static String startedClass(Activity a) {
        Intent i = nextStarted(a);
        // Class name of the next started activity, or null when nothing further was started.
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Walks the number check in order. An empty field is refused first, then a ten-digit number
     * ("1380013800"). An eleven-digit number then gets a code, and the button turns into a
     * countdown ending in the resend suffix.
     */
    @Test
    public void sendCodeChecksNumberThenStartsCountdown() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_get_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_phone_input, "1380013800");
        click(login, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_phone_input, "13800138000");
        click(login, R.id.tv_get_code);
        waitForToast("验证码已发送至手机");
        assertNotNull(backend.lastCode("13800138000", AppConfig.SMS_CODE_TYPE_LOGIN));
        assertTrue(text(login.findViewById(R.id.tv_get_code)).endsWith("秒后重发"));
    }

    /**
     * After a code sign-in, the token in memory must match the stored one and the user record must
     * carry the number. The second half wipes the statics and reruns the application's onCreate to
     * show that the session comes back from preferences alone.
     */
    @Test
    public void loginWithCodeStoresSessionAndOpensMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_phone_input, "13800138002");
        click(login, R.id.tv_get_code);
        waitForToast("验证码已发送至手机");
        type(login, R.id.ed_code_input, backend.lastCode("13800138002", AppConfig.SMS_CODE_TYPE_LOGIN));
        // The agreement box must be ticked before confirming, or sign-in stops at the agreement
        // toast, as the next test shows.
        click(login, R.id.checkbox_read);
        click(login, R.id.tv_login_confirm);
        waitForToast("登录成功");
        assertTrue(AppConfig.USER_LOGIN);
        assertEquals(AppConfig.USER_TOKEN, SharePreUtil.getString(PREFS, app(), "user_token"));
        assertEquals("13800138002", MingDengUserInfoManager.getInstance().getUserInfo().getMobile());
        waitFor("main screen", () -> MainActivity.class.getName().equals(startedClass(login)));

        // A new process: statics gone, the application restores the session from its prefs.
        AppConfig.USER_LOGIN = false;
        AppConfig.USER_TOKEN = "";
        MingDengUserInfoManager.getInstance().setUserInfo(null);
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(AppConfig.USER_LOGIN);
        assertEquals(SharePreUtil.getString(PREFS, app(), "user_token"), AppConfig.USER_TOKEN);
        assertEquals("13800138002", MingDengUserInfoManager.getInstance().getUserInfo().getMobile());
    }

    /**
     * Each refusal is checked in the order the screen applies them: a missing code, a three-digit
     * code, a well-formed six-digit code with the agreement unticked, and finally a six-digit code
     * the backend does not accept.
     */
    @Test
    public void loginMistakesAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_phone_input, "13800138003");
        click(login, R.id.tv_login_confirm);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_code_input, "123");
        click(login, R.id.tv_login_confirm);
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_code_input, "000000");
        click(login, R.id.tv_login_confirm);
        assertEquals("请勾选服务协议", ShadowToast.getTextOfLatestToast());
        click(login, R.id.checkbox_read);
        click(login, R.id.tv_login_confirm);
        // The server's refusal text is not fixed here, so any toast other than the agreement one
        // counts. The login flag must then stay false and no screen may have opened.
        waitFor("server refusal", () -> ShadowToast.getTextOfLatestToast() != null
                && !"请勾选服务协议".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppConfig.USER_LOGIN);
        assertNull(startedClass(login));
    }

    /**
     * The agreement text holds at least two clickable spans, taken in order as user agreement then
     * privacy policy. Each opens a web page activity whose WebView must have loaded the matching
     * configured URL.
     */
    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView agreement = login.findViewById(R.id.tv_agreement_full);
        ClickableSpan[] spans = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        String[] urls = {AppConfig.USER_AGREEMENT, AppConfig.USER_PRIVACY};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(agreement);
            Intent web = nextStarted(login);
            WebviewUserAgreement page = Robolectric.buildActivity(WebviewUserAgreement.class, web).setup().get();
            assertEquals(urls[i], shadowOf((android.webkit.WebView) page.findViewById(R.id.mWv_jieyou)).getLastLoadedUrl());
        }
    }

    /**
     * Confirming the logout dialog through its right-hand button must clear the login flag, the
     * in-memory user and the stored user JSON (to an empty string), then open the sign-in screen.
     */
    @Test
    public void logoutClearsUserAndOpensLogin() throws Exception {
        login("13800138004");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.tv_log_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        idle();
        assertFalse(AppConfig.USER_LOGIN);
        assertNull(MingDengUserInfoManager.getInstance().getUserInfo());
        assertEquals("", SharePreUtil.getString(PREFS, app(), "user_info_json_content"));
        assertEquals(LoginActivity.class.getName(), startedClass(settings));
    }

    /**
     * Each field rule is hit before any code is sent: an empty number, a seven-digit number, a
     * missing code and a two-digit code where six are needed. After the change, the stored login
     * flag is false, and signing in with the new number must return a user record carrying it.
     */
    @Test
    public void changePhoneMovesAccountToNewNumber() throws Exception {
        login("13800138005");
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        click(change, R.id.tv_get_code);
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.ed_Phone_num, "1390013");
        click(change, R.id.tv_get_code);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.ed_Phone_num, "13900139005");
        click(change, R.id.tv_commit);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.ed_ver_code, "12");
        click(change, R.id.tv_commit);
        assertEquals("请填写6位验证码", ShadowToast.getTextOfLatestToast());
        click(change, R.id.tv_get_code);
        waitForToast("验证码已发送");
        type(change, R.id.ed_ver_code, backend.lastCode("13900139005", AppConfig.SMS_CODE_TYPE_CHANGE_PHONE));
        click(change, R.id.tv_commit);
        waitForToast("手机号修改成功，即将跳转到登录页面");
        waitFor("login screen", () -> LoginActivity.class.getName().equals(startedClass(change)));
        assertFalse(SharePreUtil.getBoolean(PREFS, app(), "user_login"));
        login("13900139005");
        assertEquals("13900139005", MingDengUserInfoManager.getInstance().getUserInfo().getMobile());
    }

    /**
     * The token is saved before deletion because deletion clears the static. Putting it back
     * afterwards lets the direct request prove that the server now answers 401 for it.
     */
    @Test
    public void deleteAccountEndsItsToken() throws Exception {
        login("13800138006");
        String token = AppConfig.USER_TOKEN;
        UserLogOffAccountActivity off = Robolectric.buildActivity(UserLogOffAccountActivity.class).setup().get();
        click(off, R.id.tv_get_code);
        waitForToast("验证码已发送");
        type(off, R.id.ed_ver_code, backend.lastCode("13800138006", AppConfig.SMS_CODE_TYPE_LOG_OFF));
        click(off, R.id.tv_commit);
        waitForToast("账号已注销，即将跳转到登录页面");
        waitFor("login screen", () -> LoginActivity.class.getName().equals(startedClass(off)));
        assertFalse(AppConfig.USER_LOGIN);
        AppConfig.USER_TOKEN = token;
        assertTrue(post("mobile/userInfo", "{}").contains("401"));
    }

    /**
     * Records the message of every EventMessage posted on the default EventBus while this object
     * is registered, in order and with duplicates kept.
     */
    public static class LostCounter {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage m) {
            seen.add(m.msg);
        }
    }

    /**
     * With a rejected token, the Mine tab's requests are refused and the session-lost dialog must
     * appear. After a further half second, only one login-lost event may have been posted, even if
     * several requests failed.
     */
    @Test
    public void rejectedTokenPostsLoginLostOnceAndLeadsToLogin() throws Exception {
        login("13800138007");
        AppConfig.USER_TOKEN = "expired";
        LostCounter counter = new LostCounter();
        EventBus.getDefault().register(counter);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_mine);
        waitFor("session-lost dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_content) != null
                    && text(d.findViewById(R.id.tv_content)).contains("异地登录");
        });
        // A wall-clock deadline gives late replies time to arrive and post duplicate events before
        // the count is taken.
        long end = System.currentTimeMillis() + 500;
        waitFor("further replies", () -> System.currentTimeMillis() > end);
        assertEquals(1, counter.seen.stream().filter("user_login_lost"::equals).count());
        // Confirming the dialog can start other activities first, so started intents are read
        // until a LoginActivity one turns up; null means none did.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        idle();
        Intent next;
        do {
            next = nextStarted(main);
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }
}
