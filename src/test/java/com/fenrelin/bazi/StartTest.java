/*
 * Checks the start flow step by step against the backend: the consent dialog and both of its
 * choices, the guide pager, the delayed launch for returning users, the main screen's tabs and
 * back handling, the update dialogs, and the lost-session dialog. Each test builds its activities
 * with Robolectric and reads results from shadows, from the shared preferences file and from
 * recorded intents. The update tests steer the backend through the standin.version system
 * properties, which clearVersion removes after each test.
 */
package com.fenrelin.bazi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.guide.GuideActivity;
import com.fenrelin.bazi.guide.LaunchActivity;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.mine.WebviewUserAgreement;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

/** Issue 4: the app's start from LaunchActivity to the main screen. */
public class StartTest extends AppTestBase {
    /**
     * Name of the preferences file the app's SharePreUtil calls use; AppTestBase.login writes the
     * session into the same file.
     */
    private static final String PREFS = "mingdengbazi_pre";

    @After
    public void clearVersion() {
        System.clearProperty("standin.versionNumber");
        System.clearProperty("standin.versionCoercion");
    }

    /**
     * Null until a dialog is shown in this test; Robolectric resets it between tests, and
     * ShadowDialog.reset clears it within one.
     */
    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchConsentAgreeOpensGuide() {
        // Preferences are empty in a fresh test, so this counts as a first launch and the consent
        // dialog is shown during setup.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", text(dialog.findViewById(R.id.tv_title)));
        assertEquals(app().getString(R.string.tips_yinsizhengce_dialog), text(dialog.findViewById(R.id.tv_content)));
        dialog.findViewById(R.id.btnRight).performClick();
        // Agreeing both clears the first-launch tips flag and records privacy_policy_agreed.
        assertFalse(SharePreUtil.getBooleanDefTrue(PREFS, app(), "first_enter_app_agreement_tips"));
        assertTrue(SharePreUtil.getBoolean(PREFS, app(), "privacy_policy_agreed"));
        assertEquals(GuideActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
        // isFinishing shows that finish was called; the activity is not yet destroyed.
        assertTrue(launch.isFinishing());
    }

    @Test
    public void firstLaunchConsentRefuseAndPrivacyLink() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = latestDialog();
        assertEquals("用户隐私协议", text(dialog.findViewById(R.id.tv_click)));
        // The link opens the privacy page while the dialog stays open, which is why its left
        // button can still be clicked below.
        dialog.findViewById(R.id.tv_click).performClick();
        Intent web = nextStarted(launch);
        assertEquals(WebviewUserAgreement.class.getName(), web.getComponent().getClassName());
        // The page is built from the recorded intent so it gets the app's extras; its WebView must
        // have loaded the address resetApp set.
        WebviewUserAgreement page = Robolectric.buildActivity(WebviewUserAgreement.class, web).setup().get();
        assertEquals(AppConfig.USER_PRIVACY, shadowOf((WebView) page.findViewById(R.id.mWv_jieyou)).getLastLoadedUrl());

        // Refusing finishes LaunchActivity without storing consent, so the next launch built below
        // shows the dialog again.
        dialog.findViewById(R.id.btnLeft).performClick();
        assertTrue(launch.isFinishing());
        assertFalse(SharePreUtil.getBoolean(PREFS, app(), "privacy_policy_agreed"));
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void guidePagesEndInMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpage);
        // Three pages, so the last index is 2, and tv_start stays invisible until that page is
        // shown.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("探索你的个性特征", text(guide.findViewById(R.id.tv_app_explanation)));
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.tv_start).getVisibility());
        pager.setCurrentItem(2, false);
        // Runs work posted by the page change before the text and button are read.
        idle();
        assertEquals("贴心提供每日生活指南", text(guide.findViewById(R.id.tv_app_explanation)));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_start).getVisibility());
        guide.findViewById(R.id.tv_start).performClick();
        // The start button records first_enter_app_flag before opening MainActivity.
        assertTrue(SharePreUtil.getBoolean(PREFS, app(), "first_enter_app_flag"));
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
    }

    @Test
    public void laterLaunchWaitsThenOpensMain() {
        // With the tips flag already false, LaunchActivity skips the consent dialog and goes on to
        // its delayed start.
        SharePreUtil.putBoolean(PREFS, app(), "first_enter_app_agreement_tips", false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).create().start().resume().get();
        assertNull(latestDialog());
        // Right after resume nothing has been started; the move to MainActivity happens only once
        // the main looper runs.
        assertNull(nextStarted(launch));
        // The wait is a post, not a block; the loading animator BaseActivity starts moves
        // Robolectric's clock on while the looper runs, so only "later" is observed here.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void mainShellSwitchesTabsAndLeavesOnDoubleBack() throws Exception {
        // The controller is kept so the activity can be paused, stopped and destroyed at the end
        // of the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        ViewPager2 pager = main.findViewById(R.id.nav_viewpage2);
        // Five tabs; items lists the menu ids in pager order, from index 0 to 4.
        assertEquals(5, pager.getAdapter().getItemCount());
        int[] items = {R.id.navigation_plate, R.id.navigation_index, R.id.navigation_fate, R.id.navigation_culture, R.id.navigation_mine};
        // Walking from the last tab to the first checks that each menu id moves the pager to its
        // index and that ViewPager2's adapter has added the fragment under tag "f" plus that
        // index, for example f4 for navigation_mine.
        for (int i = items.length - 1; i >= 0; i--) {
            nav.setSelectedItemId(items[i]);
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag("f" + i));
        }
        // The other direction: moving the pager to index 3 must select navigation_culture in the
        // bottom bar.
        pager.setCurrentItem(3);
        idle();
        assertEquals(R.id.navigation_culture, nav.getSelectedItemId());

        // A tab's view is rebuilt without the fragment being destroyed, as after a back-stack pop.
        BaseFragment<?, ?> culture = (BaseFragment<?, ?>) main.getSupportFragmentManager().findFragmentByTag("f3");
        // commitNow runs each transaction at once, so the view is torn down and rebuilt before the
        // assertion reads it.
        main.getSupportFragmentManager().beginTransaction().detach(culture).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(culture).commitNow();
        assertNotNull(culture.getView());
        // The loading dialog's rotation stops once it is dismissed.
        culture.showLoadingDialog();
        // The spinner is looked up while the loading dialog is still the latest one.
        View spinner = latestDialog().findViewById(R.id.img_loading);
        culture.hideDialogLoading();
        // Rotation is read after the dismissal; 500 ms of looper time must leave it exactly
        // unchanged.
        float rotation = spinner.getRotation();
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(rotation, spinner.getRotation(), 0f);

        // The first back press only toasts and keeps the activity; an immediate second press
        // finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // A destroyed screen leaves the event bus and stops its loading animation.
        Field animator = BaseActivity.class.getDeclaredField("rotateAnimator");
        animator.setAccessible(true);
        // destroy runs onDestroy, whose effects on the bus registration and the animator are
        // checked right after.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(main));
        assertFalse(((ValueAnimator) animator.get(main)).isRunning());
    }

    @Test
    public void newerVersionDownloadsAfterPermission() {
        // Version 2 with coercion set makes the update mandatory: the dialog comes without
        // tv_cencel.
        System.setProperty("standin.versionNumber", "2");
        System.setProperty("standin.versionCoercion", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The version reply comes back on another thread, so waitFor idles until a dialog with
        // tv_update exists; an earlier dialog without that view does not count.
        waitFor("update dialog", () -> latestDialog() != null && latestDialog().findViewById(R.id.tv_update) != null);
        Dialog dialog = latestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cencel).getVisibility());
        // Update opens a further dialog, and its right button is what asks for the permission,
        // which the shadow records with its request code.
        dialog.findViewById(R.id.tv_update).performClick();
        idle();
        latestDialog().findViewById(R.id.btnRight).performClick();
        int requestCode = shadowOf(main).getLastRequestedPermission().requestCode;
        // Granting in the shadow and then calling onRequestPermissionsResult by hand gives the
        // activity the reply the system prompt would give.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitForToast("下载完成，正在安装");
        // The mandatory dialog stays open and shows the download's progress in its title, ending
        // at 100%.
        assertEquals("正在下载 100%", text(dialog.findViewById(R.id.tv_title)));
        assertInstallerStarted(main);
    }

    /** The installer was opened for the downloaded package through the app's FileProvider. */
    private static void assertInstallerStarted(MainActivity main) {
        Intent install = nextStarted(main);
        // Other starts may be recorded before the installer's, so intents that are not ACTION_VIEW
        // are skipped until one is found or the list runs out.
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = nextStarted(main);
        }
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI's authority and path come from the app's FileProvider setup; the read grant flag
        // checked next is what lets the installer open it.
        assertEquals("content://com.fenrelin.bazi.fileprovider/download/bazi-update.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void optionalUpdateShowsProgressOrIsCancelled() {
        System.setProperty("standin.versionNumber", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With permission granted up front, update goes straight to a background download, toasts
        // and closes the dialog.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor("update dialog", () -> latestDialog() != null && latestDialog().findViewById(R.id.tv_update) != null);
        latestDialog().findViewById(R.id.tv_update).performClick();
        assertEquals("可在任务栏查看下载进度", ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog().isShowing());
        waitForToast("下载完成，正在安装");
        // The first notification is the download's; its progress extra is 100 once the download is
        // done.
        Notification progress = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("download_channel", progress.getChannelId());
        assertEquals("bazi-update.apk", progress.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        assertInstallerStarted(main);

        // Reset so that the next waitFor only sees the dialog of the MainActivity built below.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("update dialog", () -> latestDialog() != null && latestDialog().findViewById(R.id.tv_update) != null);
        // Without coercion tv_cencel is visible, and clicking it dismisses the dialog.
        assertEquals(View.VISIBLE, latestDialog().findViewById(R.id.tv_cencel).getVisibility());
        latestDialog().findViewById(R.id.tv_cencel).performClick();
        assertFalse(latestDialog().isShowing());

        // With the property cleared, no update dialog may appear within 1.5 s of real time;
        // waitFor here is only a timed wait that keeps the looper running.
        System.clearProperty("standin.versionNumber");
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        long end = System.currentTimeMillis() + 1500;
        waitFor("version reply", () -> System.currentTimeMillis() > end);
        Dialog any = latestDialog();
        assertTrue(any == null || any.findViewById(R.id.tv_update) == null);
    }

    @Test
    public void sessionLostShowsDialogAndLeadsToLogin() throws Exception {
        // login stores a session first, so MainActivity starts logged in and has a session to
        // lose.
        login("13800138001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle runs whatever the event's handling posts to the main looper before the dialog is
        // read.
        EventBus.getDefault().post(new EventMessage("user_login_lost"));
        idle();
        Dialog dialog = latestDialog();
        assertTrue(text(dialog.findViewById(R.id.tv_content)).contains("异地登录"));
        // The logout has already happened, in memory and in the preferences, before the dialog is
        // acknowledged.
        assertFalse(AppConfig.USER_LOGIN);
        assertFalse(SharePreUtil.getBoolean(PREFS, app(), "user_login"));
        // A single-button dialog: only the right button is shown.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnLeft).getVisibility());
        assertEquals("我知道了", text(dialog.findViewById(R.id.btnRight)));
        dialog.findViewById(R.id.btnRight).performClick();
        Intent next;
        // Skips other recorded starts until LoginActivity's turns up; null means it was never
        // started.
        do {
            next = nextStarted(main);
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }
}
