/*
 * Checks the culture tab of MainActivity under Robolectric: after selecting navigation_culture,
 * the fragment tagged f3 must list four articles and five knowledge entries. Tapping a row must
 * open WenzangDetailActivity or XueshuDetailActivity, and the title, content, tags and image there
 * are compared with the row and with string and mipmap resources.
 */
package com.fenrelin.bazi.wenhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrelin.bazi.AppTestBase;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class WenhuaTest extends AppTestBase {

    /**
     * getChildAt indexes laid-out children, so the row must be on screen.
     */
    private static String rowText(RecyclerView rv, int row, int id) {
        return text(rv.getChildAt(row).findViewById(id));
    }

    /**
     * Counts the rv_tags items under the given view, which can be a single row or a whole detail
     * window.
     */
    private static int tagCount(View parent) {
        return ((RecyclerView) parent.findViewById(R.id.rv_tags)).getAdapter().getItemCount();
    }

    @Test
    public void cultureTabListsArticlesAndKnowledgeAndOpensTheirDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_culture);
        // Advances the looper 500 ms so the tab switch, its fragment transaction and any short
        // delays have run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View root = main.getSupportFragmentManager().findFragmentByTag("f3").getView();
        RecyclerView articles = root.findViewById(R.id.rv_wenzang);
        RecyclerView knowledge = root.findViewById(R.id.rv_zhishi);
        assertEquals(4, articles.getAdapter().getItemCount());
        assertEquals(5, knowledge.getAdapter().getItemCount());
        idle();
        // every article has its own title; the third is the one on 中医养生
        java.util.Set<String> titles = new java.util.HashSet<>();
        // A set drops duplicates, so a size of 4 means all four titles differ.
        for (int i = 0; i < 4; i++) {
            titles.add(rowText(articles, i, R.id.tv_title));
        }
        assertEquals(4, titles.size());
        assertTrue(rowText(articles, 2, R.id.tv_title).contains("中医"));
        assertEquals(3, tagCount(articles.getChildAt(2)));
        // Row 3's content must equal the string resource xueshu_wenzang_3, both in the list and in
        // the detail.
        assertEquals(main.getString(R.string.xueshu_wenzang_3), rowText(articles, 2, R.id.tv_content));
        assertEquals("传统养生文化精要", rowText(knowledge, 1, R.id.tv_content));

        articles.getChildAt(2).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so the second lookup below sees
        // only the knowledge tap.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WenzangDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Building the detail from the captured intent passes its extras on, as a real start
        // would.
        WenzangDetailActivity article = Robolectric.buildActivity(WenzangDetailActivity.class, intent).setup().get();
        assertEquals(rowText(articles, 2, R.id.tv_title), text(article.findViewById(R.id.tv_xs_title)));
        assertEquals(main.getString(R.string.xueshu_wenzang_3), text(article.findViewById(R.id.tv_content)));
        assertTrue(text(article.findViewById(R.id.tv_content)).contains("养生"));
        assertEquals(3, tagCount(article.getWindow().getDecorView()));

        // Index 4 is the fifth knowledge entry, the 书法 one.
        knowledge.getChildAt(4).performClick();
        idle();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(XueshuDetailActivity.class.getName(), intent.getComponent().getClassName());
        XueshuDetailActivity entry = Robolectric.buildActivity(XueshuDetailActivity.class, intent).setup().get();
        assertEquals("书法艺术", text(entry.findViewById(R.id.tv_xs_title)));
        assertEquals("中华书法文化", text(entry.findViewById(R.id.tv_lable)));
        assertTrue(text(entry.findViewById(R.id.tv_content)).contains("书法"));
        assertEquals(2, tagCount(entry.getWindow().getDecorView()));
        assertNotNull(((ImageView) entry.findViewById(R.id.img_tag)).getDrawable());
        // getCreatedFromResId shows the drawable was loaded from icon_shufa rather than from
        // another image.
        assertEquals(R.mipmap.icon_shufa, shadowOf(((ImageView) entry.findViewById(R.id.img_tag)).getDrawable()).getCreatedFromResId());
    }
}
