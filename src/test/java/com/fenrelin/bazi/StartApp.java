/*
 * Each step builds the next activity from the Intent the previous one recorded as started, so the
 * run follows the app's own navigation rather than naming screens. The main looper is run in short
 * steps with real sleeps between them so that network replies from other threads can land before
 * the main screen is printed and drawn. Text is gathered by walking the view tree depth-first and
 * skipping hidden branches.
 */
package com.fenrelin.bazi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenrelin.bazi.guide.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a person would: LaunchActivity from the manifest, the consent dialog, the
 * guide, then the main screen, against the backend at the app's address setting (bin/start runs
 * the stand-in there). Prints each screen's visible text; the main screen's picture goes to
 * target/start-main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible; the
        // consent dialog shown during that is the latest dialog.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        print("LaunchActivity + consent dialog", consent.getWindow().getDecorView());
        // Agreeing through the right button is what makes LaunchActivity record the start that
        // next picks up.
        consent.findViewById(R.id.btnRight).performClick();

        Activity guide = next(launch);
        ViewPager pager = guide.findViewById(R.id.viewpage);
        // Each page is selected without smooth scrolling and the looper idled, so its text is in
        // place before it is printed.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            print("GuideActivity page " + (page + 1), guide.getWindow().getDecorView());
        }
        // The loop has left the pager on its last page, where tv_start is shown.
        guide.findViewById(R.id.tv_start).performClick();

        Activity main = next(guide);
        // 100 rounds of 50 ms looper time plus 30 ms of real sleep give 5 s of scheduled work and
        // about 3 s of wall time for replies from other threads to be posted and handled.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        View screen = main.getWindow().getDecorView();
        print("MainActivity", screen);
        // The bitmap takes the decor view's laid-out size, set by the qualifiers above; 360 dp
        // wide at xhdpi is 720 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, so target resolves against the test run's working directory and must
        // already exist or the stream fails to open.
        File png = new File("target/start-main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Activity next(Activity from) {
        // Takes one recorded start off the shadow's list; a null here would fail in classOf when
        // its component is read.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Passing the intent on gives the new activity the same extras the app put in it.
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the explicit component's class by name; an intent without a component would
            // fail with a NullPointerException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prints one block per screen: the title line, then one indented line per visible text.
     */
    private static void print(String title, View root) {
        StringBuilder sb = new StringBuilder("== " + title + " ==\n");
        collect(root, sb);
        System.out.println(sb);
    }

    private static void collect(View v, StringBuilder sb) {
        // isShown is false as well when an ancestor is hidden or the view is not attached, so
        // whole hidden subtrees are skipped.
        if (v.getVisibility() != View.VISIBLE || !v.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed; empty texts add no line.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
