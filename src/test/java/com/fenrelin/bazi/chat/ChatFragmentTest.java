/*
 * Drives the chat tab of MainActivity under Robolectric as a user would: it types, taps,
 * long-presses and opens the history screen, then checks what the RecyclerViews and buttons show.
 * Expected values come from the same backend, read through data and post, so the assertions follow
 * whatever templates, catalogue and sessions the server holds. Each test sets main and root,
 * through openChat or by hand, before calling v, rv, count or row, because those helpers search
 * only inside root. Answers stream in off the main thread and are applied by debounced posts.
 * Tests therefore wait with until, which advances the main looper clock, or with settle. fake
 * points AppConfig.BASE_URL at a local HttpServer with scripted bodies for the empty, paged and
 * broken-reply cases.
 */
package com.fenrelin.bazi.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.AppTestBase;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.chat.entity.ChatMultiItem;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.PaipanCache;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The chat tab (问答) as a person uses it from MainActivity, against the stand-in backend.
 */
public class ChatFragmentTest extends AppTestBase {

    /**
     * The activity under test. It is set by openChat or directly by a test before any helper reads
     * root.
     */
    private MainActivity main;
    /**
     * The view of the fragment tagged "f1", which is the chat tab. Every id lookup in the helpers
     * searches only this tree.
     */
    private View root;

    // ---- jobs ----

    @Test
    public void tabLoadsTemplatesAndQuestionCatalogue() throws Exception {
        openChat();
        // The server's own replies give the expected values. data asserts code 200 and returns
        // only the data element.
        JsonArray templates = data("mobile/homeInfo").getAsJsonArray();
        JsonObject first = templates.get(0).getAsJsonObject();
        JsonArray catalogue = data("mobile/aitebcontent").getAsJsonArray();

        // There is one template row per template. The header shows the first template, so its
        // title plus "专家", its subheading and its parsed color must match.
        assertEquals(templates.size(), count(R.id.rv_options));
        assertEquals(first.get("title").getAsString(), text(row(R.id.rv_options, 0).findViewById(R.id.tv_option_name)));
        assertEquals(first.get("title").getAsString() + "专家", text(v(R.id.tv_title_expert)));
        TextView slogan = v(R.id.tv_select_option_slogan);
        assertEquals(first.get("subheading").getAsString(), text(slogan));
        assertEquals(Color.parseColor(first.get("color").getAsString()), slogan.getCurrentTextColor());
        // intermediateContent and quickQuestions are '#'-separated lists. For example, "a#b#c"
        // gives three rows, and row 0 shows "a".
        String[] hints = first.get("intermediateContent").getAsString().split("#");
        assertEquals(hints.length, count(R.id.rv_enter_hint));
        assertEquals(hints[0], text(row(R.id.rv_enter_hint, 0).findViewById(R.id.tv_quick_ask_name)));
        String[] quick = first.get("quickQuestions").getAsString().split("#");
        assertEquals(quick.length, count(R.id.rv_quick_ask));
        assertEquals(quick[0], text(row(R.id.rv_quick_ask, 0).findViewById(R.id.tv_quick_ask_name)));

        // Each catalogue entry holds its tab label in "teb" and its cards in "subheadings". The
        // card grid shows the cards of the first entry.
        assertEquals(catalogue.size(), count(R.id.rv_chat_type));
        JsonObject tab = catalogue.get(0).getAsJsonObject();
        assertEquals(tab.get("teb").getAsString(), text(row(R.id.rv_chat_type, 0).findViewById(R.id.tv_content)));
        JsonArray cards = tab.getAsJsonArray("subheadings");
        assertEquals(cards.size(), count(R.id.rv_chat_quick));
        assertEquals(cards.get(0).getAsJsonObject().get("title").getAsString(),
                text(row(R.id.rv_chat_quick, 0).findViewById(R.id.tv_title)));
        assertTrue(rv(R.id.rv_chat_quick).getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        // A category with its cards travels as a serializable extra.
        Object category = ((BaseQuickAdapter<?, ?>) rv(R.id.rv_chat_type).getAdapter()).getData().get(0);
        // This throws NotSerializableException, and fails the test, if the category or anything it
        // holds is not Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(category);
    }

    @Test
    public void emptyQuestionCatalogueShowsNoCategories() throws Exception {
        // fake serves this one body to every request. Templates, catalogue and anything else all
        // get code 200 with an empty data array.
        HttpServer server = fake("{\"code\":200,\"message\":\"success\",\"data\":[]}");
        // An exception no one catches would end the app.
        List<Throwable> crashes = recordCrashes();
        try {
            // The tab is opened by hand rather than through openChat, because openChat waits for
            // at least one category and would time out here.
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_index);
            idle();
            root = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
            // Letting the empty replies arrive first matters: a zero count read before they came
            // would pass without proving anything.
            settle();
            assertEquals(0, count(R.id.rv_chat_type));
            assertEquals(0, count(R.id.rv_chat_quick));
            // The string form is "[]" only when nothing was recorded, and a failure prints the
            // recorded throwables.
            assertEquals("[]", crashes.toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void switchingTemplateAndCategoryIsBlockedWhileAnswering() throws Exception {
        openChat();
        JsonArray templates = data("mobile/homeInfo").getAsJsonArray();
        JsonArray catalogue = data("mobile/aitebcontent").getAsJsonArray();

        // Before any answer is running, switching is free: template 1 changes the header and
        // category 1 changes the card grid.
        click(row(R.id.rv_options, 1));
        assertEquals(templates.get(1).getAsJsonObject().get("title").getAsString() + "专家", text(v(R.id.tv_title_expert)));
        click(row(R.id.rv_chat_type, 1));
        assertEquals(catalogue.get(1).getAsJsonObject().getAsJsonArray("subheadings").size(), count(R.id.rv_chat_quick));

        login("13800007001");
        // A long question keeps the answer streaming while the taps below run.
        ask(longQuestion());
        until("first chunk", this::streaming);
        click(row(R.id.rv_options, 0));
        // The refused tap only raises this toast, and the header stays on template 1.
        assertEquals("Ai解答中，请稍后操作", ShadowToast.getTextOfLatestToast());
        assertEquals(templates.get(1).getAsJsonObject().get("title").getAsString() + "专家", text(v(R.id.tv_title_expert)));
        // Clearing the toasts makes the next assertion see a toast raised by the category tap, not
        // the one left by the template tap.
        ShadowToast.reset();
        click(row(R.id.rv_chat_type, 0));
        assertEquals("Ai解答中，请稍后操作", ShadowToast.getTextOfLatestToast());
        until("answer", this::answered);
        // The session was opened under the template picked before sending.
        assertEquals(templates.get(1).getAsJsonObject().get("id").getAsString(),
                sessions().get(0).getAsJsonObject().get("numerologyType").getAsString());
    }

    @Test
    public void askStreamsTheAnswerIntoTheChat() throws Exception {
        openChat();
        // While logged out, sending starts LoginActivity instead of asking.
        ask("我的事业运如何？");
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        login("13800007002");
        // A question of only spaces is refused with a toast and adds no row.
        ask("   ");
        waitForToast("请输入您的问题");
        assertEquals(0, count(R.id.rv_chat));

        // Tapping a catalogue card asks its question at once.
        String question = data("mobile/aitebcontent").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("subheadings").get(0).getAsJsonObject().get("content").getAsString();
        // Checked before the looper runs again, so no chunk can have come yet.
        row(R.id.rv_chat_quick, 0).performClick();
        RecyclerView chat = rv(R.id.rv_chat);
        // layout is used instead of row because row idles the looper, which could let chunks in.
        // The placeholder answer at position 1 shows its thinking indicator, and stop replaces
        // send.
        assertEquals(View.VISIBLE, layout(chat, 1).findViewById(R.id.linear_thinking).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.img_stop).getVisibility());
        assertEquals(View.GONE, v(R.id.img_send).getVisibility());
        assertEquals(2, count(R.id.rv_chat));
        // Position 0 holds the tapped card's question text.
        assertEquals(question, text(layout(chat, 0).findViewById(R.id.tv_text)));
        // A new chat is refused from the send on, before any chunk.
        assertTrue(v(R.id.img_refresh).performClick());
        assertEquals("Ai解答中，请稍后操作", ShadowToast.getTextOfLatestToast());
        assertEquals(2, count(R.id.rv_chat));
        until("answer", this::answered);
        // row idles first, so the finished answer is laid out.
        View answer = row(R.id.rv_chat, 1);
        // The last stored message of the only session is the full answer.
        String full = lastMessage(sessions().get(0).getAsJsonObject().get("sessionId").getAsString());
        // Rendered as Markdown: the heading marks are gone, the text is there.
        assertTrue(full.startsWith("### "));
        // The answer is stored as Markdown such as "### Title\nbody". substring(4, indexOf('\n'))
        // takes "Title", and the shown text must start with it.
        assertTrue(text(answer.findViewById(R.id.tv_text)).startsWith(full.substring(4, full.indexOf('\n'))));
        // A finished answer hides the thinking row and shows linear_tips and img_jb. The stop
        // button is gone.
        assertEquals(View.GONE, answer.findViewById(R.id.linear_thinking).getVisibility());
        assertEquals(View.VISIBLE, answer.findViewById(R.id.linear_tips).getVisibility());
        assertEquals(View.VISIBLE, answer.findViewById(R.id.img_jb).getVisibility());
        assertEquals(View.GONE, v(R.id.img_stop).getVisibility());
    }

    @Test
    public void followUpStopAndNewConversation() throws Exception {
        openChat();
        login("13800007003");
        ask("我的财运怎么样？");
        until("answer", this::answered);
        ask("那感情呢？");
        // answered is already true from the first answer, so the wait also needs four rows: two
        // questions and two answers.
        until("second answer", () -> answered() && count(R.id.rv_chat) == 4);
        JsonArray list = sessions();
        // The follow-up stays in the same session, which now stores four messages.
        assertEquals(1, list.size());
        String id = list.get(0).getAsJsonObject().get("sessionId").getAsString();
        assertEquals(4, data("mobile/sessionMessages", "{\"sessionId\":\"" + id + "\"}").getAsJsonArray().size());

        ask(longQuestion());
        until("first chunk", this::streaming);
        // Stopping mid-stream swaps the stop button back to send.
        click(v(R.id.img_stop));
        assertEquals(View.VISIBLE, v(R.id.img_send).getVisibility());
        assertEquals(View.GONE, v(R.id.img_stop).getVisibility());
        // Row 5 is the third answer, since rows 0-5 are three question/answer pairs. Its text is
        // captured and compared after settle to show that no later chunk was added.
        String stopped = text(row(R.id.rv_chat, 5).findViewById(R.id.tv_text));
        settle();
        assertEquals(stopped, text(row(R.id.rv_chat, 5).findViewById(R.id.tv_text)));
        // linear_stop marks an answer that was stopped.
        assertEquals(View.VISIBLE, row(R.id.rv_chat, 5).findViewById(R.id.linear_stop).getVisibility());

        // img_refresh starts a new chat: the list empties, and the next ask opens a second
        // session.
        click(v(R.id.img_refresh));
        assertEquals(0, count(R.id.rv_chat));
        ask("今天适合出行吗？");
        until("answer in new chat", this::answered);
        assertEquals(2, sessions().size());
    }

    @Test
    public void historyListsRestoresAndDeletesSessions() throws Exception {
        openChat();
        login("13800007004");
        // Ten type-"1" sessions are created over HTTP without the UI. With the UI ask below that
        // makes eleven, so the history needs a second page.
        for (int i = 0; i < 10; i++) {
            streamDirectly("第" + i + "个问题", "1");
        }
        // Template 1 is picked so the session's type can be checked on the history row and in the
        // restore result.
        click(row(R.id.rv_options, 1));
        ask("我想问问近期的工作");
        until("answer", this::answered);
        // The answer at position 1 carries the type id used by the later assertions.
        String typeId = item(1).getMessage().getType();

        click(v(R.id.img_history));
        // MainActivity starts the history for a result. Robolectric only records the intent, so
        // the activity is built from it here.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, open).setup().get();
        View hroot = history.findViewById(android.R.id.content);
        RecyclerView rv = hroot.findViewById(R.id.rv_data);
        // The first page holds ten sessions, and the UI ask is on top.
        until("first page", () -> rv.getAdapter().getItemCount() == 10);
        View top = row(rv, 0);
        assertEquals("我想问问近期的工作", text(top.findViewById(R.id.tv_type_content)));
        assertEquals(data("mobile/homeInfo").getAsJsonArray().get(1).getAsJsonObject().get("title").getAsString(),
                text(top.findViewById(R.id.tv_type_name)));
        // The time reads as two-digit month-day and hour:minute, for example "05-01 10:00".
        assertTrue(text(top.findViewById(R.id.tv_time)).matches("\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // The no-more footer stays hidden while another page remains.
        assertEquals(View.GONE, hroot.findViewById(R.id.rel_no_more).getVisibility());

        SmartRefreshLayout refresh = hroot.findViewById(R.id.refresh);
        // Page two adds the eleventh session and shows the no-more footer.
        refresh.autoLoadMore();
        until("second page", () -> rv.getAdapter().getItemCount() == 11);
        assertEquals(View.VISIBLE, hroot.findViewById(R.id.rel_no_more).getVisibility());
        // autoRefresh must be accepted for the assertTrue below, so the layout has to be back to
        // RefreshState.None first.
        until("load-more done", () -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        // A refresh goes back to a first page of ten.
        until("refreshed", () -> rv.getAdapter().getItemCount() == 10);
        // A load-more that fails is asked for again with the same page.
        failOnce(refresh, refresh::autoLoadMore);
        refresh.autoLoadMore();
        until("second page again", () -> rv.getAdapter().getItemCount() == 11);
        until("load-more done again", () -> refresh.getState() == RefreshState.None);

        // Tapping a session brings the chat back with its template and messages.
        click(v(R.id.img_refresh));
        // The chat is cleared and template 0 is selected, so the restore itself must switch the
        // header back to template 1.
        click(row(R.id.rv_options, 0));
        click(row(rv, 0));
        // Tapping a row finishes the history, and the result intent carries numerology_type and
        // session_id.
        assertTrue(history.isFinishing());
        Intent result = shadowOf(history).getResultIntent();
        assertEquals(typeId, result.getStringExtra("numerology_type"));
        // The result is handed back with the original request intent, so MainActivity sees the
        // request it made.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, result);
        // The restored session has two rows: the question and its answer.
        until("restored", () -> count(R.id.rv_chat) == 2);
        assertEquals("我想问问近期的工作", text(row(R.id.rv_chat, 0).findViewById(R.id.tv_text)));
        assertEquals(data("mobile/homeInfo").getAsJsonArray().get(1).getAsJsonObject().get("title").getAsString() + "专家",
                text(v(R.id.tv_title_expert)));
        // A session with no type still comes back, under the template on screen.
        click(v(R.id.img_refresh));
        click(v(R.id.img_history));
        Intent reopen = shadowOf(main).getNextStartedActivityForResult().intent;
        // This result has only session_id and no numerology_type. The chat still restores both
        // rows.
        shadowOf(main).receiveResult(reopen, Activity.RESULT_OK, new Intent().putExtra("session_id", result.getStringExtra("session_id")));
        until("restored without type", () -> count(R.id.rv_chat) == 2);

        // Deleting the session that is open clears the chat, even while its answer streams.
        ChatHistoryActivity again = Robolectric.buildActivity(ChatHistoryActivity.class, open).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rv_data);
        until("list", () -> rv2.getAdapter().getItemCount() == 10);
        // The delete icon is fetched before the ask, so the tap can land while the new answer
        // streams.
        View delete = row(rv2, 0).findViewById(R.id.img_delete);
        // The ask continues the restored session, which is row 0 of this list. The thirty-fold
        // question keeps the answer streaming long enough for the delete.
        ask(longQuestion().repeat(30));
        // Position 2 is the new question, and it keeps the restored session's type.
        assertEquals(typeId, item(2).getMessage().getType());
        until("first chunk", this::streaming);
        click(delete);
        until("deleted", () -> rv2.getAdapter().getItemCount() == 9 && count(R.id.rv_chat) == 0);
        // Deleting does not end the stream. Stop stays visible until the answer finishes.
        assertEquals(View.VISIBLE, v(R.id.img_stop).getVisibility());
        until("answer ended", () -> v(R.id.img_send).getVisibility() == View.VISIBLE);
        // Eleven sessions minus the deleted one leaves ten.
        assertEquals(10, sessions().size());
    }

    @Test
    public void historyPageWithoutSessionsEndsTheList() throws Exception {
        // Login runs against the usual server, before fake moves BASE_URL to the local one.
        login("13800007007");
        // %s is filled with a one-session array for the first reply and with nothing for the
        // second. Page 2 of 2 therefore arrives without a sessions field.
        String page = "{\"code\":200,\"message\":\"success\",\"data\":{\"pages\":2%s}}";
        HttpServer server = fake(String.format(page, ",\"sessions\":[{\"sessionId\":\"s1\",\"numerologyType\":\"1\","
                + "\"firstUserMessage\":\"问\",\"sessionName\":\"八字\",\"createTime\":\"2024-05-01 10:00:00\"}]"), String.format(page, ""));
        try {
            ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class).setup().get();
            RecyclerView rv = history.findViewById(R.id.rv_data);
            until("first page", () -> rv.getAdapter().getItemCount() == 1);
            SmartRefreshLayout refresh = history.findViewById(R.id.refresh);
            refresh.autoLoadMore();
            // The page without a list ends loading with the footer and adds no row.
            until("no more", () -> history.findViewById(R.id.rel_no_more).getVisibility() == View.VISIBLE);
            assertEquals(1, rv.getAdapter().getItemCount());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void longPressCopiesOrReportsAMessage() throws Exception {
        openChat();
        login("13800007005");
        ask("我的健康要注意什么？");
        until("answer", this::answered);
        View answerText = row(R.id.rv_chat, 1).findViewById(R.id.tv_text);

        // A long press opens a popup menu, and menu taps its entry by label.
        answerText.performLongClick();
        menu("复制");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the message content held in the adapter item.
        assertEquals(item(1).getMessage().getContent(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("内容已复制", ShadowToast.getTextOfLatestToast());

        answerText.performLongClick();
        menu("举报");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Reaching the dialog's root through rv_reasons lets the list and the commit button be
        // found in one tree.
        View content = dialog.findViewById(R.id.rv_reasons).getRootView();
        RecyclerView reasons = content.findViewById(R.id.rv_reasons);
        // Committing before a reason is chosen is refused with a toast.
        click(content.findViewById(R.id.tv_commit));
        assertEquals("请选择举报/反馈理由", ShadowToast.getTextOfLatestToast());
        // Reason 1 lets the commit through. The thanks toast comes only after the server replies,
        // hence waitForToast.
        click(row(reasons, 1));
        click(content.findViewById(R.id.tv_commit));
        waitForToast("星语明灯感谢您的反馈");
    }

    @Test
    public void chartQuestionIsPrefilledButNotSent() throws Exception {
        login("13800007006");
        // A chart is fetched straight from the jingpan endpoint and kept in PaipanCache before
        // MainActivity starts.
        JsonObject reply = JsonParser.parseString(post("index.php/v1/Bazi/jingpan",
                "{\"api_key\":\"k\",\"name\":\"李明\",\"sex\":0,\"type\":1,\"year\":1990,\"month\":5,\"day\":1,"
                        + "\"hours\":8,\"minute\":30}")).getAsJsonObject();
        BaziResultBean bean = new Gson().fromJson(reply.get("data"), BaziResultBean.class);
        PaipanCache.set(bean);
        BaziResultBean.DetailInfoDTO.DayunInfoDTO dayun = bean.getDetailInfo().getDayunInfo().get(1);
        // What PaipanDetailActivity's tv_goto_chat hands to MainActivity.
        Intent intent = new Intent(app(), MainActivity.class);
        intent.putExtra("defaul_liunian", dayun);
        intent.putExtra("goto_index_fragment", true);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        root = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // goto_index_fragment opens MainActivity on the chat tab.
        assertEquals(R.id.navigation_index, nav.getSelectedItemId());
        String input = text(v(R.id.edit_input));
        // sex 0 gives "男". The text starts with the name, sex and the chart's solar birth date.
        assertTrue(input, input.startsWith("我叫李明,男,生于公历" + bean.getBaseInfo().getGongli()));
        // The chosen decade appears as "start--end" years.
        assertTrue(input, input.contains(dayun.getDayunStartYear() + "--" + dayun.getDayunEndYear()));
        // Even after replies settle, nothing was sent: there are no rows and no session.
        settle();
        assertEquals(0, count(R.id.rv_chat));
        assertEquals(0, sessions().size());
    }

    // ---- error paths ----

    @Test
    public void lostLoginDuringAskDropsThePendingAnswer() throws Exception {
        openChat();
        // The user is marked logged in with a token the server does not accept.
        AppConfig.USER_LOGIN = true;
        AppConfig.USER_TOKEN = "expired";
        ask("我的事业运如何？");
        // The ask ends and send returns, with only the question row left.
        until("stopped", () -> v(R.id.img_send).getVisibility() == View.VISIBLE);
        assertEquals(1, count(R.id.rv_chat));
        assertEquals(2, item(0).getItemType());
    }

    @Test
    public void unreadableErrorReplyEndsTheAsk() throws Exception {
        openChat();
        AppConfig.USER_LOGIN = true;
        // The body lacks its closing brace, so the reply cannot be parsed. The ask ends with a
        // toast starting "请求异常".
        HttpServer server = fake("{\"code\":500,\"msg\":\"busy\"");
        try {
            ask("我的事业运如何？");
            until("stopped", () -> v(R.id.img_send).getVisibility() == View.VISIBLE);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求异常"));
        } finally {
            server.stop(0);
        }
    }

    // ---- helpers ----

    private void openChat() {
        // The tab fragment's view exists only after the looper idles on the tab switch.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_index);
        idle();
        root = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        // Both the template list and the catalogue must be filled, so every test starts with data
        // on screen.
        until("templates", () -> count(R.id.rv_options) > 0 && count(R.id.rv_chat_type) > 0);
    }

    private String longQuestion() {
        return "请结合我的情况，详细地说一说今年下半年在事业、财运、感情和健康这几个方面分别需要注意哪些事情，越具体越好，谢谢您的耐心解答";
    }

    /**
     * Fills the input and taps send without waiting, so each caller picks its own wait.
     */
    private void ask(String question) {
        ((EditText) v(R.id.edit_input)).setText(question);
        click(v(R.id.img_send));
    }

    /** Part of the answer has come and more is on its way. */
    private boolean streaming() {
        // The last row is the answer being filled, and it must already hold text while stop is
        // visible.
        return v(R.id.img_stop).getVisibility() == View.VISIBLE && count(R.id.rv_chat) > 0
                && item(count(R.id.rv_chat) - 1).getMessage().getContent().length() > 0;
    }

    private boolean answered() {
        // An empty last row would be a placeholder that never got content, so text is required
        // along with send shown and stop gone.
        return v(R.id.img_send).getVisibility() == View.VISIBLE
                && v(R.id.img_stop).getVisibility() == View.GONE
                && count(R.id.rv_chat) > 0 && item(count(R.id.rv_chat) - 1).getMessage().getContent().length() > 0;
    }

    private ChatMultiItem item(int pos) {
        // Reads the adapter data, so positions that are not laid out can still be checked.
        return (ChatMultiItem) ((BaseQuickAdapter<?, ?>) rv(R.id.rv_chat).getAdapter()).getData().get(pos);
    }

    private void menu(String label) {
        // The latest popup comes from the application shadow. If no entry matches the label, find
        // returns null and click fails.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(find(popup.getContentView(), label));
    }

    /**
     * A depth-first search that returns the first TextView whose text equals label, or null when
     * none does.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * An unchecked cast to the caller's target type. A wrong type fails with ClassCastException
     * where the value is used.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        return (T) root.findViewById(id);
    }

    private RecyclerView rv(int id) {
        return v(id);
    }

    private int count(int id) {
        return rv(id).getAdapter().getItemCount();
    }

    private View row(int id, int pos) {
        return row(rv(id), pos);
    }

    /**
     * Idles first so that posted adapter changes are applied before layout.
     */
    private static View row(RecyclerView rv, int pos) {
        idle();
        return layout(rv, pos);
    }

    private static View layout(RecyclerView rv, int pos) {
        // The list is 1080 wide with unbounded height, so every item is laid out and has a
        // ViewHolder. A bounded height could leave far positions unbound, and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A tap, then the looper runs so ButterKnife's debounce lets the next tap through. */
    private static void click(View view) {
        // performClick returns false when the view has no click listener, which fails the test.
        assertTrue(view.performClick());
        idle();
    }

    /** Like waitFor, but moves the main looper's clock on, so the chat's debounced updates run. */
    private static void until(String what, BooleanSupplier condition) {
        // The limit is ten seconds of wall clock. Each round advances the looper 50 ms, then
        // sleeps 2 ms so background threads can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline, so a condition met on the last round
            // still passes.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets late replies arrive and run. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 30 ms real sleep plus 200 ms of looper time give about 0.3 s real time and
        // 2 s on the looper clock.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static com.google.gson.JsonElement data(String path) throws Exception {
        // Posts an empty JSON object as the request body.
        return data(path, "{}");
    }

    private static com.google.gson.JsonElement data(String path, String json) throws Exception {
        JsonObject reply = JsonParser.parseString(post(path, json)).getAsJsonObject();
        // A code other than 200 fails with the whole reply as the message.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.get("data");
    }

    private static JsonArray sessions() throws Exception {
        // A first page of 50 covers every test here, since the most is eleven sessions.
        return data("mobile/mySessions", "{\"pageNum\":1,\"pageSize\":50}").getAsJsonObject().getAsJsonArray("sessions");
    }

    private static String lastMessage(String sessionId) throws Exception {
        JsonArray messages = data("mobile/sessionMessages", "{\"sessionId\":\"" + sessionId + "\"}").getAsJsonArray();
        // Messages are in order, so the last element is the latest answer.
        return messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString();
    }

    /** Points the app at a server that answers each request with the next body (the last repeats). */
    private static HttpServer fake(String... bodies) throws Exception {
        // Port 0 takes any free port, and the port actually bound is read back for BASE_URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger n = new AtomicInteger();
        server.createContext("/", ex -> {
            // The counter is clamped to the last index: with two bodies, requests 0, 1 and 2 get
            // bodies 0, 1 and 1.
            byte[] body = bodies[Math.min(n.getAndIncrement(), bodies.length - 1)].getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // This changes the app-wide base URL, so every later request in the test goes to this
        // server.
        AppConfig.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Opens a session the way the app's stream does, reading the reply to its end. */
    private static void streamDirectly(String question, String type) throws Exception {
        // The question is URL-encoded as UTF-8 into the query, next to the type.
        URL url = new URL(AppConfig.BASE_URL + "mobile/context?sessionId=&type=" + type
                + "&content=" + URLEncoder.encode(question, "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        // The token comes from AppConfig, so login must have run first.
        c.setRequestProperty("Authorization", "Bearer " + AppConfig.USER_TOKEN);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"))) {
            // readLine returns null only when the server closes the reply, so the session's answer
            // is complete before the next call.
            while (r.readLine() != null) {
                // read to the end
            }
        }
    }
}
