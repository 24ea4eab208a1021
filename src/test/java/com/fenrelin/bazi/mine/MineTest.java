/*
 * Opens the Mine tab inside MainActivity and follows each path from it: profile, avatar,
 * membership purchase, invitations, settings and feedback. Results are checked through toasts,
 * view state and the backend's own records. Most tests sign in through the base class, open the
 * tab or screen, then hand the next started intent to follow, so the child activity is really
 * created with that intent. Activity results such as picked or cropped images are fed back through
 * the shadow activity, and network replies are awaited by polling while the main looper advances.
 * The After hook resets the payment switch and the version property so they do not carry over
 * between tests.
 */
package com.fenrelin.bazi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.AppTestBase;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.custom.view.PhotoViewActivity;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/** Issue 9: the Mine tab (我的) — profile, avatar, membership, invitations, settings, feedback. */
public class MineTest extends AppTestBase {
    /**
     * The activity built by the most recent openMine call; tests use it to follow activities the
     * tab starts and to read its view pager.
     */
    private MainActivity main;

    /**
     * Runs after every test, failing ones included, so the static paid flag and the system
     * property cannot leak into later tests.
     */
    @After
    public void restore() throws Exception {
        setPaid(false);
        System.clearProperty("standin.versionNumber");
    }

    /** The payment stand-in's test-only switch (see PayTask's top comment). */
    private static void setPaid(boolean paid) throws Exception {
        // setAccessible lets the field be written whatever its declared access, and setBoolean
        // with a null target works because the field is static.
        Field f = PayTask.class.getDeclaredField("paidForTest");
        f.setAccessible(true);
        f.setBoolean(null, paid);
    }

    private MineFragment openMine() {
        // Builds a fresh MainActivity on each call, switches the bottom bar to the Mine item and
        // idles so the page's fragment is attached before it is looked up by the fragment-manager
        // tag "f4". The cast fails if another fragment holds that tag.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        idle();
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
    }

    /** Starts the activity the given one started last, checking its class. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Fails with a clear class mismatch rather than a later cast error; a null intent here
        // throws, meaning nothing was started.
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(View v) {
        v.performClick();
        // Idling after the click lets posted work finish before assertions read views or toasts.
        idle();
    }

    /** Clicks the view showing this text inside the latest dialog (popup lists, confirm buttons). */
    private static void clickInDialog(String label) {
        // Searches the latest dialog's whole decor view, so list items and buttons are found by
        // their label wherever they sit.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        assertNotNull(label, v);
        click(v);
    }

    /**
     * Depth-first search: a view is checked before its children, so the first matching TextView in
     * layout order wins; returns null when none matches.
     */
    private static View find(View v, String label) {
        if (v instanceof TextView && label.equals(text(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void advance(long ms) {
        // Moves the main looper's clock forward and runs delayed tasks that fall due within the
        // span; polling loops use this so animations and delayed posts complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A small real PNG (64 x 48, one colour) in the app's cache directory. */
    private static File png(String name) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        // Each of the 48 scanlines is a filter byte 0 (no filter) followed by 64 RGB pixels. x % 3
        // == 0 picks the red byte, so every pixel is 200, 60, 60, and the raw data is 48 × 193 =
        // 9264 bytes.
        for (int y = 0; y < 48; y++) {
            raw.write(0);
            for (int x = 0; x < 64 * 3; x++) {
                raw.write(x % 3 == 0 ? 200 : 60);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // DeflaterOutputStream writes the zlib format that IDAT requires, and closing it finishes
        // the stream before its bytes are read.
        try (DeflaterOutputStream d = new DeflaterOutputStream(zipped)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // IHDR is 13 bytes: width 64, height 48, bit depth 8, colour type 2 (truecolour), and
        // compression, filter and interlace all 0.
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(48).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        File file = new File(app().getCacheDir(), name);
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    /**
     * Each PNG chunk is a 4-byte big-endian length of the data alone, the type, the data, then a
     * CRC-32 over type and data. ByteBuffer's default big-endian order matches what PNG requires.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        // The cast keeps the low 32 bits of the CRC, which is all putInt writes.
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static String clipboard() {
        // Throws if nothing has been copied, since getPrimaryClip then returns null.
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Queries the backend directly with the current bearer token and returns the reply's data
     * object, so tests check what the server stored rather than what a screen shows.
     */
    private static JsonObject userInfo() throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(AppConfig.BASE_URL + "mobile/userInfo")
                .header("Authorization", "Bearer " + AppConfig.USER_TOKEN).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void profileShowsBirthInfoOrPlaceholdersAndEditOpensFateTab() throws Exception {
        // Signed out, the placeholder birth time and sign show while the real fields are hidden.
        // After a chart for 8 August 1990 is saved, the tab shows the formatted date and the Leo
        // sign, and the edit button moves the pager to index 2.
        MineFragment mine = openMine();
        View view = mine.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_defaul_birthtime).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_defaul_star).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_user_birth_time).getVisibility());

        login("13990000001");
        post("mobile/yourhoroscope", "{\"name\":\"张三\",\"sex\":\"1\",\"birthTime\":\"1990-08-08 08:30\",\"calendarType\":\"1\"}");
        view = openMine().getView();
        TextView birth = view.findViewById(R.id.tv_user_birth_time);
        waitFor("profile", () -> birth.getVisibility() == View.VISIBLE);
        assertEquals("1990年08月08日 08:30", text(birth));
        assertEquals("狮子座", text(view.findViewById(R.id.tv_user_star)));
        assertEquals(View.GONE, view.findViewById(R.id.tv_defaul_birthtime).getVisibility());

        click(view.findViewById(R.id.img_edit));
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.nav_viewpage2)).getCurrentItem());
    }

    @Test
    public void avatarPickCropUploadSaveAndViewLarge() throws Exception {
        // Full avatar path: the head image opens a dialog, its upload item starts a content
        // picker, the picked PNG goes to UCrop, and the cropped file is uploaded.
        login("13990000011");
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MineFragment mine = openMine();
        click(mine.getView().findViewById(R.id.img_user_head));
        clickInDialog("上传头像");

        ShadowActivity shadow = shadowOf(main);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("picked.png"))));
        idle();
        Intent cropRequest = shadow.getNextStartedActivityForResult().intent;
        // The crop activity is only created, not resumed, so the assertion needs it to set its OK
        // result during creation.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropRequest).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        File cropped = new File(UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath());
        // Handing the crop activity's own result back to MainActivity is what starts the upload,
        // and the loading dialog must be closed once the success toast appears.
        shadow.receiveResult(cropRequest, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        waitForToast("头像修改成功");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        String avatar = userInfo().getAsJsonObject("userInfo").get("avatar").getAsString();
        // The stored avatar must be a URL under the backend's uploads path. Downloading it must
        // give exactly as many bytes as the cropped file.
        assertTrue(avatar, avatar.startsWith(AppConfig.BASE_URL + "uploads/"));
        try (Response r = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(avatar).build()).execute()) {
            assertEquals(cropped.length(), r.body().bytes().length);
        }

        // 查看大图 reads the profile as refreshed on the next resume.
        mine = openMine();
        // Waits until the refreshed profile holds the new avatar, because the large-image view
        // reads that record; with one image shown, the pager label reads "1/1".
        waitFor("profile", () -> avatar.equals(MingDengUserInfoManager.getInstance().getUserInfo().getAvatar()));
        click(mine.getView().findViewById(R.id.img_user_head));
        clickInDialog("查看大图");
        PhotoViewActivity photo = follow(main, PhotoViewActivity.class);
        assertEquals(avatar, photo.getIntent().getStringExtra("img_url"));
        assertEquals("1/1", text(photo.findViewById(R.id.text)));
    }

    /** The crop result's checks, and the mended slip: every failure closes the loading dialog. */
    @Test
    public void avatarRefusesBadFilesAndFailuresCloseTheDialog() throws Exception {
        // Each case feeds a crop result straight into the fragment and expects its own toast with
        // the loading dialog closed. The cases are a 6 MiB file over the 5 MB limit, a file
        // holding only a GIF header, a path that does not exist, and a valid PNG whose upload
        // cannot reach a server.
        login("13990000021");
        MineFragment mine = openMine();
        File big = new File(app().getCacheDir(), "big.jpg");
        try (FileOutputStream out = new FileOutputStream(big)) {
            out.write(new byte[6 * 1024 * 1024]);
        }
        File gif = new File(app().getCacheDir(), "note.gif");
        try (FileOutputStream out = new FileOutputStream(gif)) {
            out.write("GIF89a".getBytes());
        }
        Object[][] cases = {
                {big, "文件大小超出5M"},
                {gif, "文件格式不正确"},
                {new File(app().getCacheDir(), "missing.jpg"), "图片压缩失败"},
                {png("ok.png"), "头像上传失败"},
        };
        for (Object[] c : cases) {
            if ("头像上传失败".equals(c[1])) {
                // Loopback port 1 makes the upload request fail; the address is changed only
                // before the last case so the earlier cases keep the real one.
                AppConfig.BASE_URL = "http://127.0.0.1:1/";
            }
            // Clearing toasts first stops the previous case's message from satisfying this case's
            // wait.
            ShadowToast.reset();
            mine.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                    new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile((File) c[0])));
            // The dialog must be showing right after the result arrives, before any wait, so the
            // test proves it both opens and later closes.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            waitForToast((String) c[1]);
            assertFalse((String) c[1], loading.isShowing());
        }
    }

    @Test
    public void membershipPlansAgreementAndPayment() throws Exception {
        // Three plans load, and the second starts selected at ¥68 per quarter against a
        // struck-through 114, so the saving line shows 114 − 68 = 46. Selecting the first plan
        // moves the check mark, changes the minimum price from ¥0.76 to ¥0.93, and makes the pay
        // dialog charge ¥28.
        login("13990000031");
        MineFragment mine = openMine();
        click(mine.getView().findViewById(R.id.linear_tobe_vip));
        SelectComboActivity combo = follow(main, SelectComboActivity.class);
        RecyclerView plans = combo.findViewById(R.id.rv_datas);
        waitFor("plans", () -> {
            // The list needs both its data and laid-out children; advancing the looper 20 ms on
            // each poll lets the layout pass run.
            advance(20);
            return plans.getAdapter().getItemCount() == 3 && plans.getChildCount() >= 2;
        });
        TextView minPrice = combo.findViewById(R.id.tv_min_price);
        assertEquals("¥0.76", text(minPrice));
        View quarter = plans.getChildAt(1);
        assertTrue(((RadioButton) quarter.findViewById(R.id.checkbox)).isChecked());
        assertEquals("立省46元", text(quarter.findViewById(R.id.tv_jiesheng)));
        TextView old = quarter.findViewById(R.id.tv_price_old);
        assertEquals("114", text(old));
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("¥68/季", text(quarter.findViewById(R.id.tv_price_type)));
        click(plans.getChildAt(0));
        assertEquals("¥0.93", text(minPrice));
        assertTrue(((RadioButton) plans.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        assertFalse(((RadioButton) plans.getChildAt(1).findViewById(R.id.checkbox)).isChecked());

        TextView agreement = combo.findViewById(R.id.tv_agreement_full);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // The first clickable span in the agreement text must open the membership protocol screen.
        follow(combo, VipProtocolActivity.class);

        click(combo.findViewById(R.id.tv_pay));
        assertEquals("请勾选服务协议", ShadowToast.getTextOfLatestToast());
        click(combo.findViewById(R.id.checkbox_read));
        click(combo.findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("实付金额: ¥28", text(pay.findViewById(R.id.tv_pay_price)));
        click(pay.findViewById(R.id.tv_go_pay));
        waitForToast("支付失败");

        // Payment fails until the paid switch is set; the same steps must then end in a success
        // toast.
        setPaid(true);
        click(combo.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_pay));
        waitForToast("成功");
    }

    /** Issue 22: an empty plan list, or paying before it loads, once crashed on the list lookup. */
    @Test
    public void emptyPlanListAndEarlyPayDoNotCrash() throws Exception {
        // With an unreachable backend, paying before the plan list arrives must only show the
        // dialog, and an empty list reply must be handled without an exception.
        login("13990000032");
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        SelectComboActivity combo = Robolectric.buildActivity(SelectComboActivity.class).setup().get();
        // onClick is called directly rather than through performClick, so no idle runs and no plan
        // reply can arrive first.
        combo.onClick(combo.findViewById(R.id.checkbox_read));
        combo.onClick(combo.findViewById(R.id.tv_pay));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        combo.getMemberComboListSuccess(new ArrayList<>());
    }

    @Test
    public void invitationsCodeBindShareAndRecords() throws Exception {
        // Eleven numbers bind to the first account through the API. %02d pads i to two digits, so
        // i = 3 gives 13990000103 and the range runs from 13990000100 to 13990000110.
        String code = login("13990000041").getUser_info().getInviteCode();
        for (int i = 0; i < 11; i++) {
            login(String.format("139900001%02d", i));
            post("mobile/bind", "{\"inviteCode\":\"" + code + "\"}");
        }
        // A twelfth friend binds through the screen.
        login("13990000042");
        MineFragment mine = openMine();
        click(mine.getView().findViewById(R.id.lienar_share_be_vip));
        RecommendActivity friend = follow(main, RecommendActivity.class);
        View card = friend.findViewById(R.id.card_input);
        // The input card becoming visible marks the statistics as loaded; the bind is confirmed
        // with the dialog's right-hand button, after which the card must hide.
        waitFor("stats", () -> card.getVisibility() == View.VISIBLE);
        click(friend.findViewById(R.id.btn_bind));
        assertEquals("请填写邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) friend.findViewById(R.id.et_bind_code)).setText(code);
        click(friend.findViewById(R.id.btn_bind));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnRight));
        waitForToast("绑定成功，奖励已到账");
        waitFor("card hidden", () -> card.getVisibility() == View.GONE);

        login("13990000041");
        mine = openMine();
        click(mine.getView().findViewById(R.id.tv_share_be_vip));
        RecommendActivity own = follow(main, RecommendActivity.class);
        assertEquals(code, text(own.findViewById(R.id.tv_invite_code)));
        // The inviter's total must reach 12: eleven API binds plus the one made on screen.
        waitFor("stats", () -> "12".equals(text(own.findViewById(R.id.tv_total_invite))));
        click(own.findViewById(R.id.btn_copy));
        assertEquals("已复制邀请码", ShadowToast.getTextOfLatestToast());
        assertEquals(code, clipboard());

        click(own.findViewById(R.id.btn_share));
        Dialog share = ShadowDialog.getLatestDialog();
        ImageView qr = share.findViewById(R.id.img_qr_code);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        // The share dialog must show a bitmap QR code. Its download button saves the image, and
        // its copy button copies the share URL with the code appended.
        click(share.findViewById(R.id.img_down));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        click(own.findViewById(R.id.btn_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img_copy));
        assertEquals(AppConfig.USER_SHARE_URL + code, clipboard());

        click(own.findViewById(R.id.ll_invite_record));
        MyInviteeListActivity records = follow(own, MyInviteeListActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_datas);
        // The first page holds 10 of the 12 invitees. Phone numbers are masked as three digits,
        // four asterisks and four digits, and bind times start with a date.
        waitFor("page 1", () -> {
            advance(20);
            return list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0;
        });
        assertTrue(text(list.getChildAt(0).findViewById(R.id.tv_phone)).matches("139\\*{4}\\d{4}"));
        assertTrue(text(list.getChildAt(0).findViewById(R.id.tv_bind_time)).matches("\\d{4}-\\d{2}-\\d{2} .*"));
        assertEquals(View.GONE, records.findViewById(R.id.rel_no_more).getVisibility());
        // Pull-up-to-load as the footer gesture would (a 0 ms animation counts as cancelled).
        ((SmartRefreshLayout) records.findViewById(R.id.refresh)).autoLoadMore(0, 300, 1f, false);
        // The second page adds the last two invitees, giving 12, after which the no-more footer is
        // shown.
        waitFor("page 2", () -> {
            advance(100);
            return list.getAdapter().getItemCount() == 12;
        });
        assertEquals(View.VISIBLE, records.findViewById(R.id.rel_no_more).getVisibility());
    }

    /** Issue 22: a refused statistics request is reported; replies after a screen closes are dropped. */
    @Test
    public void refusedStatsAreShownAndLateRepliesDropped() throws Exception {
        // Each screen sends its request and is destroyed before the looper runs, so any reply
        // lands on a dead screen. An expired token on the invitation screen must still produce the
        // expired-login toast, and no callback may throw within the next half second.
        login("13990000043");
        // An exception a reply's callback throws on the main thread ends the app.
        List<Throwable> crashes = recordCrashes();
        ActivityController<ChangePhoneActivity> phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup();
        ((EditText) phone.get().findViewById(R.id.ed_Phone_num)).setText("13990000044");
        ((EditText) phone.get().findViewById(R.id.ed_ver_code)).setText("000000");
        ActivityController<CommitServiceActivity> feedback = Robolectric.buildActivity(CommitServiceActivity.class).setup();
        ((EditText) feedback.get().findViewById(R.id.ed_commit_info)).setText("意见");
        // Each request leaves with its screen, before any reply is let in.
        phone.get().onClick(phone.get().findViewById(R.id.tv_get_code));
        phone.get().onClick(phone.get().findViewById(R.id.tv_commit));
        feedback.get().findViewById(R.id.tv_commit).performClick();
        phone.destroy();
        feedback.destroy();

        AppConfig.USER_TOKEN = "expired";
        Robolectric.buildActivity(RecommendActivity.class).setup();
        waitForToast("登录已失效，请重新登录");
        long end = System.currentTimeMillis() + 500;
        waitFor("late replies", () -> System.currentTimeMillis() > end);
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void settingsPhoneCacheVersionAndPages() throws Exception {
        // A 3 MiB junk file makes the cache size show in MB. The looper is advanced one second so
        // that clearing and its toast complete before the file and the 0 KB label are checked.
        login("13990000051");
        MineFragment mine = openMine();
        File junk = new File(app().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        click(mine.getView().findViewById(R.id.img_setting));
        SettingsActivity settings = follow(main, SettingsActivity.class);
        assertEquals("13990000051", text(settings.findViewById(R.id.tv_user_phone)));
        assertTrue(text(settings.findViewById(R.id.tv_cache_size)).endsWith(" MB"));
        click(settings.findViewById(R.id.rl_set_cache));
        advance(1000);
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());
        assertEquals("0 KB", text(settings.findViewById(R.id.tv_cache_size)));

        // The first version check reports no newer release; setting the version system property to
        // 999 must then bring up the update dialog.
        click(settings.findViewById(R.id.rl_check_version));
        waitForToast("当前已是最新版本");
        System.setProperty("standin.versionNumber", "999");
        click(settings.findViewById(R.id.rl_check_version));
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update) != null);

        // The agreement and privacy rows start pages that differ by their request-code extras,
        // 10001 and 10002.
        click(settings.findViewById(R.id.rl_user_agreement));
        assertEquals(10001, nextStarted(settings).getIntExtra("from_requse_code", 0));
        click(settings.findViewById(R.id.rl_user_privacy));
        assertEquals(10002, nextStarted(settings).getIntExtra("from_requse_code", 0));
    }

    @Test
    public void feedbackWithTextAndPictureIsSent() throws Exception {
        // Empty feedback is refused. Picking a picture through the first grid cell uploads it, so
        // the count reads 1/4 and the grid holds two items, and submitting then finishes the
        // screen.
        login("13990000061");
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MineFragment mine = openMine();
        click(mine.getView().findViewById(R.id.img_setting));
        SettingsActivity settings = follow(main, SettingsActivity.class);
        click(settings.findViewById(R.id.rl_commit_service));
        CommitServiceActivity feedback = follow(settings, CommitServiceActivity.class);

        click(feedback.findViewById(R.id.tv_commit));
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.ed_commit_info)).setText("排盘页面希望增加夜间模式");
        // The counter counts characters: the text is 12 characters long against a limit of 200.
        assertEquals("12/200", text(feedback.findViewById(R.id.tv_input_count)));

        RecyclerView imgs = feedback.findViewById(R.id.rv_imgs);
        click(imgs.getChildAt(0).findViewById(R.id.img_pic));
        ShadowActivity shadow = shadowOf(feedback);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("feedback.png"))));
        TextView count = feedback.findViewById(R.id.tv_upload_count);
        waitFor("picture uploaded", () -> "1/4".equals(text(count)));
        assertEquals(2, imgs.getAdapter().getItemCount());

        click(feedback.findViewById(R.id.tv_commit));
        waitForToast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }
}
