/*
 * Tests the fate tab, the fragment tagged "f2" in MainActivity, and the screens it opens: the
 * birth-info form, the city picker, the day history and the report dialog. Tests first put server
 * state in place by posting birth info directly, then open the tab and compare its views with
 * values read back through post. Activities the app starts are built from the recorded intent by
 * start, and their result intents are handed back with receiveResult, as pickCity does for the two
 * city rows. Wheels are turned with pick, which also fires the wheel's listener. mainCtl keeps the
 * controller so that pause and resume can make the tab load again.
 */
package com.fenrelin.bazi.fate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.fenrelin.bazi.AppTestBase;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.fate.view.FateFragment;
import com.fenrelin.bazi.fate.view.FateHistoryActivity;
import com.fenrelin.bazi.fate.view.SelectCityActivity;
import com.fenrelin.bazi.fate.view.SetBirthInfoActivity;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.utils.color.FateDataUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.time.LocalDate;

import android.widget.TextView;

public class FateTest extends AppTestBase {

    /**
     * Birth info posted to the server. Its birthTime reappears in tv_birthday_time, and its name
     * and current city appear on the history row.
     */
    private static final String BIRTH = "{\"name\":\"张三\",\"sex\":\"1\",\"birthTime\":\"1990-05-20 08:30\",\"calendarType\":\"0\",\"birthCity\":\"南京\",\"currentCity\":\"杭州\"}";

    /**
     * Kept so tests can pause and resume MainActivity after saving new birth info.
     */
    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;

    private View openFateTab() {
        // Polls up to 50 rounds of 100 ms looper time until the fragment exists and has a view.
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainCtl.get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_fate);
        for (int i = 0; i < 50 && (tab() == null || tab().getView() == null); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return tab().getView();
    }

    private FateFragment tab() {
        // Cast to FateFragment, which is the fragment registered under "f2".
        return (FateFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static JsonObject data(String reply) {
        // Returns the reply's "data" object without checking its code.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // Checks that the intent targets the expected class, then builds and sets up that activity
        // from it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Turns a wheel to the item as a finger would: the wheel tells its listener when it settles. */
    private static void pick(WheelView wheel, int index) {
        // setCurrentItem alone does not reach the listener. The down/up pair at (5, 5) starts the
        // settle, and 600 ms of looper time lets it run.
        wheel.setCurrentItem(index);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /** A tap; idling lets the click debouncer accept the next tap. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static View row(RecyclerView rv, int position) {
        idle();
        // The list is laid out at 720x1280, and the child at that index is returned. The child
        // index equals the adapter position only while the list is scrolled to the top.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv.getChildAt(position);
    }

    static void clickRow(RecyclerView rv, int position) {
        click(row(rv, position));
    }

    /** Opens the picker from the form row, searches and returns the tapped city to the form. */
    private static CityDataEntity pickCity(SetBirthInfoActivity form, int row, String search) {
        click(form.findViewById(row));
        Intent intent = nextStarted(form);
        SelectCityActivity picker = start(intent, SelectCityActivity.class);
        RecyclerView rv = picker.findViewById(R.id.rv_citys);
        waitFor("cities", () -> rv.getAdapter().getItemCount() > 0);
        ((EditText) picker.findViewById(R.id.et_search)).setText(search);
        clickRow(rv, 0);
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The picker's result goes back to the form with the picker's own intent, just as the form
        // requested it.
        shadowOf(form).receiveResult(intent, Activity.RESULT_OK, result);
        return (CityDataEntity) result.getSerializableExtra("city_entity");
    }

    private static void fillCities(SetBirthInfoActivity form) {
        pickCity(form, R.id.ll_birth_city, "苏州");
        pickCity(form, R.id.ll_current_city, "杭州");
    }

    @Test
    public void todayFortuneFillsEveryBlockAndRefreshReloads() throws Exception {
        login("13800008001");
        // Birth info is saved before the tab opens, so the tab shows a fortune instead of the
        // input prompt.
        post("mobile/yourhoroscope", BIRTH);
        View root = openFateTab();
        waitFor("fortune", () -> !text(root, R.id.tv_feen_value).isEmpty());
        // Today's reply from the server gives the expected values.
        JsonObject today = data(post("mobile/yourhoroscope/today", "{}"));
        JsonObject fa = today.getAsJsonObject("fortuneAnalysis");
        assertEquals(View.GONE, root.findViewById(R.id.include_input_birth).getVisibility());
        assertEquals(fa.get("overallScore").getAsString(), text(root, R.id.tv_feen_value));
        assertEquals(fa.get("overallDescription").getAsString(), text(root, R.id.tv_yunshi_content));
        assertEquals(fa.get("careerScore").getAsString(), text(root, R.id.tv_syy_score));
        // The love score is checked only by color, using FateDataUtil.getScoreColor on the same
        // score.
        assertEquals(FateDataUtil.getScoreColor(fa.get("loveScore").getAsInt()), ((TextView) root.findViewById(R.id.tv_gqy_score)).getCurrentTextColor());
        assertEquals(fa.get("wealthDescription").getAsString(), text(root, R.id.tv_cfy_content));
        assertEquals(fa.getAsJsonObject("astrologyInfluence").get("constellation").getAsString(), text(root.findViewById(R.id.included_xingzuo), R.id.tv_xingzuo));
        JsonObject lucky = fa.getAsJsonObject("luckyInfo");
        assertEquals(lucky.get("color").getAsString(), text(root, R.id.tv_luck_color));
        assertEquals(lucky.get("food").getAsString(), text(root, R.id.tv_luck_food));
        assertEquals(lucky.getAsJsonArray("luckyTimes").get(0).getAsJsonObject().get("time").getAsString(), text(root, R.id.tv_time_zc));
        assertEquals(fa.getAsJsonObject("suggestions").get("positive").getAsString(), text(root, R.id.tv_positive));
        assertEquals(fa.get("fiveElementsAnalysis").getAsString(), text(root, R.id.tv_five));
        assertEquals("1990-05-20 08:30", text(root, R.id.tv_birthday_time));
        assertEquals(fa.get("destiny").getAsString(), text(root, R.id.tv_mingge));
        View xingzuo = root.findViewById(R.id.included_xingzuo);
        assertTrue(text(xingzuo, R.id.tv_tianqi).length() > 0 && text(xingzuo, R.id.tv_wendu).length() > 0);
        assertEquals(fa.getAsJsonObject("weather").get("temperature").getAsString(), text(xingzuo, R.id.tv_wendu));
        // The card shows condition and temperature joined by one space, for example "Sunny 25".
        assertEquals(today.get("weatherCondition").getAsString() + " " + today.get("weatherTemperature").getAsString(), text(root.findViewById(R.id.included_birth_info), R.id.tv_tianqi));
        LocalDate now = LocalDate.now();
        // The date has no zero padding and reads as year 年, month 月, day 日.
        assertTrue(text(root, R.id.tv_date).startsWith(now.getYear() + "年" + now.getMonthValue() + "月" + now.getDayOfMonth() + "日"));

        // The birth time changes only on the server. Pull-to-refresh must fetch it and update
        // tv_birthday_time.
        post("mobile/yourhoroscope/modify", BIRTH.replace("1990-05-20 08:30", "1985-11-02 23:10"));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) root.findViewById(R.id.refresh)).autoRefresh();
        waitFor("reloaded fortune", () -> "1985-11-02 23:10".equals(text(root, R.id.tv_birthday_time)));
    }

    @Test
    public void withoutBirthInfoTheTabAsksForItAndLoggedOutGoesToLogin() throws Exception {
        // Without login the prompt shows, and tapping tv_input_new opens LoginActivity.
        View root = openFateTab();
        assertEquals(View.VISIBLE, root.findViewById(R.id.include_input_birth).getVisibility());
        click(root.findViewById(R.id.tv_input_new));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        login("13800008002");
        View fresh = openFateTab();
        // The tab's user-info reply is stored under user_has_set_birth, which marks it as handled.
        waitFor("user info", () -> main.getSharedPreferences("mingdengbazi_pre", 0).contains("user_has_set_birth"));
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.include_input_birth).getVisibility());
        // A user with no birth info sees the prompt, while ll_input stays hidden.
        assertEquals(View.GONE, fresh.findViewById(R.id.ll_input).getVisibility());
    }

    @Test
    public void firstBirthInfoInLunarIsCheckedSavedAndShown() throws Exception {
        login("13800008003");
        View root = openFateTab();
        waitFor("prompt", () -> root.findViewById(R.id.include_input_birth).getVisibility() == View.VISIBLE);
        click(root.findViewById(R.id.tv_input_new));
        SetBirthInfoActivity form = start(nextStarted(main), SetBirthInfoActivity.class);

        // Save checks name, then birth city, then current city, and each missing field gives its
        // own toast.
        click(form.findViewById(R.id.tv_save));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_input_name)).setText("李四");
        click(form.findViewById(R.id.tv_save));
        assertEquals("请选择出生城市", ShadowToast.getTextOfLatestToast());
        pickCity(form, R.id.ll_birth_city, "苏州");
        click(form.findViewById(R.id.tv_save));
        assertEquals("请选择现居城市", ShadowToast.getTextOfLatestToast());
        pickCity(form, R.id.ll_current_city, "杭州");
        assertEquals("苏州", text(form.findViewById(R.id.tv_birth_city)));

        // 农历一九九〇年闰五月初三 = 公历 1990-06-25
        click(form.findViewById(R.id.ll_woman));
        click(form.findViewById(R.id.ll_ch_calendar));
        // The year wheel index is year minus 1899, so 1990 is index 91. In 1990 month index 5 is
        // 闰五月, after the five regular months at 0-4. Day index 2 is 初三.
        pick(form.findViewById(R.id.include_layout_year).findViewById(R.id.wheel_time), 1990 - 1899);
        pick(form.findViewById(R.id.include_layout_month).findViewById(R.id.wheel_time), 5);
        pick(form.findViewById(R.id.include_layout_day).findViewById(R.id.wheel_time), 2);
        // Hour index 9 and minute index 45 give 09:45.
        pick(form.findViewById(R.id.include_layout_hour).findViewById(R.id.wheel_time), 9);
        pick(form.findViewById(R.id.include_layout_min).findViewById(R.id.wheel_time), 45);
        // The form shows both calendars for the chosen date.
        assertEquals("公历 1990年6月25日", text(form.findViewById(R.id.tv_birthday)));
        assertEquals("农历 庚午年 闰五月初三", text(form.findViewById(R.id.tv_birthday_lunar)));
        click(form.findViewById(R.id.tv_save));
        waitFor("saved", form::isFinishing);

        JsonObject info = data(post("mobile/userInfo", "{}"));
        // The server stores the solar time, and the account now counts as having its eight
        // characters.
        assertEquals("1990-06-25 09:45", info.get("birthTime").getAsString());
        assertTrue(info.get("hasEightCharacters").getAsBoolean());
        // Pause and resume make the tab load the new data.
        mainCtl.pause().resume();
        waitFor("fortune for new data", () -> "1990-06-25 09:45".equals(text(root, R.id.tv_birthday_time)));
        assertEquals(View.GONE, root.findViewById(R.id.include_input_birth).getVisibility());
        // tv_birth_address on the card shows the name just saved.
        assertEquals("李四", text(root.findViewById(R.id.included_birth_info), R.id.tv_birth_address));
    }

    @Test
    public void editBirthInfoStartsFromSavedTimeAndSendsModify() throws Exception {
        login("13800008004");
        post("mobile/yourhoroscope", BIRTH);
        View root = openFateTab();
        waitFor("fortune", () -> !text(root, R.id.tv_birthday_time).isEmpty());
        click(root.findViewById(R.id.tv_input));
        SetBirthInfoActivity form = start(nextStarted(main), SetBirthInfoActivity.class);
        // The form opens on the saved date and time.
        assertEquals("公历 1990年5月20日", text(form.findViewById(R.id.tv_birthday)));
        assertEquals("08:30", text(form.findViewById(R.id.tv_birthday_time)));
        ((EditText) form.findViewById(R.id.ed_input_name)).setText("张三");
        fillCities(form);
        // Month index 1 is February, while the day and time stay, giving 1990-02-20 08:30.
        pick(form.findViewById(R.id.include_layout_month).findViewById(R.id.wheel_time), 1);
        click(form.findViewById(R.id.tv_save));
        waitFor("saved", form::isFinishing);
        assertEquals("1990-02-20 08:30", data(post("mobile/userInfo", "{}")).get("birthTime").getAsString());
        mainCtl.pause().resume();
        waitFor("reloaded", () -> "1990-02-20 08:30".equals(text(root, R.id.tv_birthday_time)));
    }

    @Test
    public void cityPickerFiltersRestoresAndReturnsCapital() throws Exception {
        login("13800008005");
        Intent intent = new Intent(app(), SelectCityActivity.class);
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rv_citys);
        EditText search = picker.findViewById(R.id.et_search);
        // a reply without data, then typing: the search still works
        picker.getAllCitySuccess(null);
        search.setText("州");
        search.setText("");
        int all = com.google.gson.JsonParser.parseString(post("mobile/chinaCites", "{}")).getAsJsonObject().getAsJsonArray("data").size();
        waitFor("cities", () -> rv.getAdapter().getItemCount() == all);
        search.setText("州");
        // Eight names in the server's list contain "州", and clearing the search brings back all of
        // them.
        assertEquals(8, rv.getAdapter().getItemCount());
        search.setText("");
        assertEquals(all, rv.getAdapter().getItemCount());
        search.setText("苏州");
        clickRow(rv, 0);
        CityDataEntity city = (CityDataEntity) shadowOf(picker).getResultIntent().getSerializableExtra("city_entity");
        // The returned entity carries the city, its capital city field and its province.
        assertEquals("苏州", city.getCityName());
        assertEquals("南京", city.getCapitalCity());
        assertEquals("江苏省", city.getProvinceName());
    }

    @Test
    public void historyListsTheDaysAndShowsEmptyState() throws Exception {
        login("13800008006");
        post("mobile/yourhoroscope", BIRTH);
        View root = openFateTab();
        waitFor("fortune", () -> !text(root, R.id.tv_feen_value).isEmpty());
        click(root.findViewById(R.id.img_history));
        FateHistoryActivity history = start(nextStarted(main), FateHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv_datas);
        // One saved birth date gives a history of one day.
        waitFor("history", () -> rv.getAdapter().getItemCount() == 1);
        View row = row(rv, 0);
        // The row is dated today and marked with tv_today.
        assertEquals(LocalDate.now().toString(), text(row, R.id.tv_date));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_today).getVisibility());
        assertEquals("张三", text(row, R.id.tv_name));
        assertEquals("杭州", text(row, R.id.tv_location));
        // The weather and score match what the tab shows, and the score uses the same color rule.
        assertEquals(text(root.findViewById(R.id.included_xingzuo), R.id.tv_tianqi), text(row, R.id.tv_weather));
        assertEquals(text(root, R.id.tv_feen_value), text(row, R.id.tv_score));
        assertEquals(FateDataUtil.getScoreColor(Integer.parseInt(text(row, R.id.tv_score))), ((TextView) row.findViewById(R.id.tv_score)).getCurrentTextColor());
        assertEquals(View.GONE, history.findViewById(R.id.rel_noresult).getVisibility());
        // a failed refresh stops spinning
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = history.findViewById(R.id.refresh);
        failOnce(refresh, refresh::autoRefresh);

        // A second account with no history shows the empty state and hides the list.
        login("13800008016");
        FateHistoryActivity empty = Robolectric.buildActivity(FateHistoryActivity.class).setup().get();
        waitFor("empty state", () -> empty.findViewById(R.id.rel_noresult).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.refresh).getVisibility());
        // a first page without a list, then a refreshed first page
        FateHistoryEntity noList = new FateHistoryEntity();
        empty.getFateHistorySuccess(noList);
        // Delivering an entity with no list twice keeps the empty state.
        empty.getFateHistorySuccess(noList);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rel_noresult).getVisibility());
    }

    @Test
    public void reportFromTheTabIsSentAndThanked() throws Exception {
        login("13800008007");
        post("mobile/yourhoroscope", BIRTH);
        View root = openFateTab();
        // img_jb on the tab opens the report dialog. Reason 2 is chosen and committed.
        click(root.findViewById(R.id.img_jb));
        idle();
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_reasons);
        clickRow(reasons, 2);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit));
        // The thanks toast follows the server's reply, so it is waited for.
        waitForToast("星语明灯感谢您的反馈");
    }
}
