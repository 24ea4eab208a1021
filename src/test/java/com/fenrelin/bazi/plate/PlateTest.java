/*
 * Drives the 排盘 tab of MainActivity under Robolectric through its entry form, chart detail, AI
 * reading, report dialog and records list. Each test calls plate() first, which builds a fresh
 * MainActivity and stores it in main and mainController; later intent checks and lifecycle calls
 * depend on those. fillForm and saveAndOpen are used as a chain: the form is filled by setting its
 * wheels, saved, and the started PaipanDetailActivity is rebuilt from the captured intent so its
 * views can be inspected. Detail views are compared with the chart held in PaipanCache, and
 * records tests seed and read server data directly over HTTP through post and records().
 */
package com.fenrelin.bazi.plate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrelin.bazi.AppTestBase;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.databinding.PaipanLayoutBinding;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.view.SelectCityActivity;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.plate.adapter.LiunianAdapter;
import com.fenrelin.bazi.plate.adapter.LiuyueAdapter;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.BaziSaveSuccessEntity;
import com.fenrelin.bazi.plate.entity.PaipanCache;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Issue 6: the 排盘 tab — form, chart detail, auto-save, AI reading, report, records. */
public class PlateTest extends AppTestBase {

    /**
     * Set by plate(); saveAndOpen and the tests read the activities it started, so it is null
     * until plate() has run.
     */
    private MainActivity main;
    /**
     * Kept only so recordsPagingSendsPageNumber can pause and resume the activity to make the
     * records page reload.
     */
    private ActivityController<MainActivity> mainController;

    private PlateFragment plate() {
        // setup() takes the activity through create, start and resume, so the tab fragments exist
        // once the looper has idled.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        idle();
        // The tab pages are found by the tag "f" plus their position; "f0" is the 排盘 page, and the
        // cast fails if another fragment holds that tag.
        return (PlateFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /**
     * Looks up a page inside PlateFragment's own child fragment manager; page 0 is the form
     * (PaipanFragment) and page 1 the records list (RecordsFragment), as the tests assert. Idling
     * first gives a page that was just selected the chance to be attached, otherwise the lookup
     * can return null.
     */
    private static Fragment page(PlateFragment plate, int i) {
        idle();
        return plate.getChildFragmentManager().findFragmentByTag("f" + i);
    }

    /** Lets layout passes and short delays run. */
    private static void frames() {
        // Advances the main looper clock by 500 ms, so runnables posted with delays up to that
        // long also run, not only the ones already due.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The data of a nested list (藏干 or 神煞) in one column of a column list. */
    private static List<?> nested(View root, int list, int column, int id) {
        // getChildAt indexes laid-out children, not adapter positions, so the column must be on
        // screen; callers run frames() before reading.
        View col = ((RecyclerView) root.findViewById(list)).getChildAt(column);
        // Returns the adapter's own backing list, so callers can compare it with equals directly
        // against the entity's list.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) col.findViewById(id)).getAdapter()).getData();
    }

    /**
     * Replaces a column list's data without any tap; the unchecked cast lets entities of any type
     * go in, and the items are copied into a new ArrayList so the adapter receives a resizable
     * list rather than the fixed-size view Arrays.asList returns.
     */
    @SuppressWarnings("unchecked")
    private static void columns(View root, int list, Object... items) {
        ((BaseQuickAdapter<Object, ?>) ((RecyclerView) root.findViewById(list)).getAdapter()).setNewData(new ArrayList<>(Arrays.asList(items)));
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Fills the form: name, sex, wheels (year, month, day, hour, minute), and returns its root. */
    private View fillForm(PlateFragment plate, String name, boolean woman, int y, int m, int d, int h, int min) {
        PaipanFragment form = (PaipanFragment) page(plate, 0);
        View root = form.getView();
        // Binds a new binding to the existing root only to reach the wheels nested inside the
        // include layouts.
        PaipanLayoutBinding b = PaipanLayoutBinding.bind(root);
        ((EditText) root.findViewById(R.id.ed_input_name)).setText(name);
        click(root, woman ? R.id.tv_woman : R.id.tv_man);
        b.includeBaseTime.includeLayoutYear.wheelTime.setCurrentItem(y - 1900);
        b.includeBaseTime.includeLayoutMonth.wheelTime.setCurrentItem(m - 1);
        b.includeBaseTime.includeLayoutDay.wheelTime.setCurrentItem(d - 1);
        b.includeBaseTime.includeLayoutHour.wheelTime.setCurrentItem(h);
        b.includeBaseTime.includeLayoutMin.wheelTime.setCurrentItem(min);
        return root;
    }

    /** Saves the form and returns the PaipanDetailActivity it opens, built from that intent. */
    private PaipanDetailActivity saveAndOpen(View form) {
        click(form, R.id.tv_save);
        Intent[] started = new Intent[1];
        waitFor("detail", () -> (started[0] = nextStarted(main)) != null);
        assertEquals(PaipanDetailActivity.class.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(PaipanDetailActivity.class, started[0]).setup().get();
    }

    @Test
    public void tabsSwitchAndRecordsNeedLogin() throws Exception {
        // Tapping 记录 while logged out must start LoginActivity and leave 排盘 selected; after login
        // the same tap switches to RecordsFragment on page 1.
        PlateFragment plate = plate();
        View root = plate.getView();
        assertTrue(page(plate, 0) instanceof PaipanFragment);
        click(root, R.id.tv_jilu);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(root.findViewById(R.id.tv_paipan).isSelected());
        login("13800000061");
        click(root, R.id.tv_jilu);
        assertTrue(root.findViewById(R.id.tv_jilu).isSelected());
        assertTrue(page(plate, 1) instanceof RecordsFragment);
        click(root, R.id.tv_paipan);
        assertTrue(root.findViewById(R.id.tv_paipan).isSelected());
    }

    @Test
    public void newChartSolarWithCityAndLunar() {
        PlateFragment plate = plate();
        View form = fillForm(plate, "", false, 1990, 5, 1, 8, 30);
        // The name is still empty here, so saving must stop with the toast and start no activity.
        click(form, R.id.tv_save);
        waitForToast("请输入姓名");
        assertEquals(null, nextStarted(main));

        ((EditText) form.findViewById(R.id.ed_input_name)).setText("张三");
        click(form, R.id.rl_select_city);
        // nextStarted returns the intent that the tap on rl_select_city started.
        Intent pick = nextStarted(main);
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        CityDataEntity city = new Gson().fromJson("{\"cityName\":\"杭州市\",\"provinceName\":\"浙江省\"}", CityDataEntity.class);
        // Delivers the city to main as if SelectCityActivity had returned it under the extra key
        // city_entity.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("city_entity", city));
        idle();
        assertEquals("杭州市", text(form.findViewById(R.id.tv_area)));

        PaipanDetailActivity detail = saveAndOpen(form);
        // Saving fills PaipanCache with the computed chart, which is read back here instead of
        // through the views.
        BaziResultBean result = PaipanCache.get();
        assertEquals("1990-05-01 08:30:00", result.getBaseInfo().getGongli());
        assertEquals("乾造", result.getBaseInfo().getSex());
        Intent intent = detail.getIntent();
        // gongli_nongli_code carries 2001 for a solar entry and 2002 for a lunar one, as the
        // second save checks.
        assertEquals(2001, intent.getIntExtra("gongli_nongli_code", 0));
        assertEquals("杭州市", ((CityDataEntity) intent.getSerializableExtra("select_area")).getCityName());
        // New charts carry no from_history extra; charts reopened from records carry record_id
        // instead.
        assertFalse(intent.hasExtra("from_history"));

        // 农历 1990 正月初一 → 公历 1990-01-27
        form = fillForm(plate, "李四", true, 1990, 1, 1, 12, 0);
        // Switches to lunar after the wheels are set, so the same wheel values are read as a lunar
        // date.
        click(form, R.id.tv_nongli);
        assertTrue(text(form.findViewById(R.id.tv_date_trans)).startsWith("农历 1990年正月初一"));
        detail = saveAndOpen(form);
        assertEquals("1990-01-27 12:00:00", PaipanCache.get().getBaseInfo().getGongli());
        // The sex is stored as 乾造 for a man and 坤造 for a woman.
        assertEquals("坤造", PaipanCache.get().getBaseInfo().getSex());
        assertEquals(2002, detail.getIntent().getIntExtra("gongli_nongli_code", 0));
    }

    @Test
    public void chartDetailShowsPillarsAndLuckRows() {
        PlateFragment plate = plate();
        PaipanDetailActivity detail = saveAndOpen(fillForm(plate, "王五", false, 1985, 3, 15, 10, 0));
        View root = detail.getWindow().getDecorView();
        BaziResultBean r = PaipanCache.get();
        assertEquals("王五", text(root.findViewById(R.id.tv_name)));
        assertEquals("公历:1985-03-15 10:00:00", text(root.findViewById(R.id.tv_yangli)));
        assertTrue(text(root.findViewById(R.id.tv_nongli)).startsWith("农历:" + r.getBaseInfo().getNongli()));
        assertEquals("司令:" + r.getBaseInfo().getSiling(), text(root.findViewById(R.id.tv_qiyun_siling)));
        // tv_wuxing_5 shows the fifth space-separated field of wuxingWangdu; the index throws if
        // that string has fewer than five fields.
        assertEquals(r.getBaseInfo().getWuxingWangdu().split(" ")[4], text(root.findViewById(R.id.tv_wuxing_5)));
        // four pillars: stem, branch, ten god, hidden stems, 星运/自坐/空亡/纳音, 神煞
        BaziResultBean.DetailInfoDTO.SizhuInfoDTO.DayDTO day = r.getDetailInfo().getSizhuInfo().getDay();
        // In rv_rz, column 0 is the day pillar; in rv_nz, column 0 is the year pillar.
        View rz = ((RecyclerView) root.findViewById(R.id.rv_rz)).getChildAt(0);
        assertEquals(day.getTg(), text(rz.findViewById(R.id.tv_tg)));
        assertEquals(day.getDz(), text(rz.findViewById(R.id.tv_dz)));
        assertEquals(day.getNy(), text(rz.findViewById(R.id.tv_nayin)));
        assertEquals(day.getCg().size(), ((RecyclerView) rz.findViewById(R.id.rv_canggan)).getAdapter().getItemCount());
        assertEquals(r.getDetailInfo().getSizhuInfo().getYear().getTg(),
                text(((RecyclerView) root.findViewById(R.id.rv_nz)).getChildAt(0).findViewById(R.id.tv_tg)));
        // 大运 row starts with 小运
        RecyclerView dayun = (RecyclerView) root.findViewById(R.id.include_dayun).findViewById(R.id.rv_datas);
        assertEquals(r.getDetailInfo().getDayunInfo().size(), dayun.getAdapter().getItemCount());
        assertTrue(r.getDetailInfo().getDayunInfo().get(0).isTongXian());
        // tapping 大运 3 reloads 流年 with its years; tapping a 流年 reloads 流月
        dayun.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        BaziResultBean.DetailInfoDTO.DayunInfoDTO third = r.getDetailInfo().getDayunInfo().get(3);
        RecyclerView liunian = (RecyclerView) root.findViewById(R.id.include_liunian).findViewById(R.id.rv_datas);
        // The first 流年 shown after the tap is the start year of the 大运 that was tapped.
        assertEquals(third.getDayunStartYear() + "", text(liunian.getChildAt(0).findViewById(R.id.tv_year)));
        liunian.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        RecyclerView liuyue = (RecyclerView) root.findViewById(R.id.include_liuyue).findViewById(R.id.rv_datas);
        assertEquals(third.getLiunianInfo().get(2).getLiuyueInfo().get(0).getLiuyueMonthTg(),
                text(liuyue.getChildAt(0).findViewById(R.id.tv_gan_key)));
        // 回到今天 selects the current year's 流年
        click(root, R.id.img_today);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        liunian = (RecyclerView) root.findViewById(R.id.include_liunian).findViewById(R.id.rv_datas);
        LiunianAdapter adapter = (LiunianAdapter) liunian.getAdapter();
        // getmSelPos is the index of the selected 流年, which must map to the current calendar year.
        assertEquals(year, (int) adapter.getItem(adapter.getmSelPos()).getLiunianYear());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rv_ly).getVisibility());
        // several columns: each shows its own 藏干 and 神煞
        BaziResultBean.DetailInfoDTO.DayunInfoDTO d1 = r.getDetailInfo().getDayunInfo().get(1), d2 = r.getDetailInfo().getDayunInfo().get(2);
        // Overwriting the three column lists directly lets each test column hold a different
        // entity; frames() then lets every nested 藏干 and 神煞 list bind.
        columns(root, R.id.rv_dy, d1, d2);
        columns(root, R.id.rv_ln, third.getLiunianInfo().get(0), third.getLiunianInfo().get(1));
        BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO ln = third.getLiunianInfo().get(1);
        columns(root, R.id.rv_ly, ln.getLiuyueInfo().get(0), ln.getLiuyueInfo().get(1));
        frames();
        assertEquals(d1.getDayunYearCg(), nested(root, R.id.rv_dy, 0, R.id.rv_canggan));
        assertEquals(d2.getDayunYearCg(), nested(root, R.id.rv_dy, 1, R.id.rv_canggan));
        // 神煞 are kept as one space-separated string and listed one entry per split part.
        assertEquals(Arrays.asList(d2.getDayunShensha().split(" ")), nested(root, R.id.rv_dy, 1, R.id.rv_shensha_data));
        assertEquals(third.getLiunianInfo().get(0).getLiunianYearCg(), nested(root, R.id.rv_ln, 0, R.id.rv_canggan));
        assertEquals(ln.getLiunianYearCg(), nested(root, R.id.rv_ln, 1, R.id.rv_canggan));
        assertEquals(Arrays.asList(ln.getLiunianShensha().split(" ")), nested(root, R.id.rv_ln, 1, R.id.rv_shensha_data));
        assertEquals(ln.getLiuyueInfo().get(1).getLiuyueMonthCg(), nested(root, R.id.rv_ly, 1, R.id.rv_canggan));
        assertEquals(Arrays.asList(ln.getLiuyueInfo().get(1).getLiuyueShensha().split(" ")), nested(root, R.id.rv_ly, 1, R.id.rv_shensha_data));
        // tapping the 大运 of this year shows the months of the highlighted 流年
        int now = 1;
        while (r.getDetailInfo().getDayunInfo().get(now).getDayunEndYear() < year) now++;
        // The row for this year's 大运 may be off screen, so scrolling and running frames come
        // before the lookup. now is found by starting after the 小运 at index 0 and advancing past
        // each 大运 that ended before this year; with end years 2005, 2015, 2025 and year 2024, it
        // stops at 3.
        dayun.scrollToPosition(now);
        frames();
        dayun.findViewHolderForAdapterPosition(now).itemView.performClick();
        idle();
        adapter = (LiunianAdapter) liunian.getAdapter();
        // assertSame demands the very list object of the highlighted 流年, not a copy with equal
        // items.
        assertSame(adapter.getItem(adapter.getmSelPos()).getLiuyueInfo(), ((LiuyueAdapter) liuyue.getAdapter()).getData());
        // opened without a chart, 回到今天 does nothing
        PaipanCache.clear();
        click(Robolectric.buildActivity(PaipanDetailActivity.class).setup().get().getWindow().getDecorView(), R.id.img_today);
    }

    @Test
    public void savedChartAiReadingChatAndReport() throws Exception {
        // Logging in before saving is what makes the chart auto-save.
        login("13800000062");
        PlateFragment plate = plate();
        PaipanDetailActivity detail = saveAndOpen(fillForm(plate, "赵六", false, 1992, 7, 9, 14, 20));
        View root = detail.getWindow().getDecorView();
        // auto-save: the chart is in 记录
        waitFor("record saved", () -> records().contains("赵六"));
        // The condition runs idle() once and returns true, so the save reply is handled before the
        // reading is requested.
        waitFor("save reply", () -> { idle(); return true; });
        click(root, R.id.tv_commit);
        // tv_goto_chat only turns visible once the reading has arrived, so it serves as the
        // completion signal.
        waitFor("AI reading", () -> root.findViewById(R.id.tv_goto_chat).getVisibility() == View.VISIBLE);
        // line ends are kept: the heading, the paragraph and each list row are separate blocks
        String reading = text(root.findViewById(R.id.tv_ai_parse_bazi_result));
        assertTrue(reading, reading.startsWith("赵六的八字解读\n"));
        assertTrue(reading, reading.contains("\n年柱"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_tips).getVisibility());
        // continue in chat
        click(root, R.id.tv_goto_chat);
        Intent chat = nextStarted(detail);
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getBooleanExtra("goto_index_fragment", false));
        // The extra key is spelled defaul_liunian in the intent.
        assertNotNull(chat.getSerializableExtra("defaul_liunian"));
        // report: no reason, then a reason
        click(root, R.id.img_jb);
        // The report dialog is taken as the latest one shown; committing with no reason selected
        // must only toast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_commit).performClick();
        waitForToast("请选择举报/反馈理由");
        RecyclerView reasons = dialog.findViewById(R.id.rv_reasons);
        // Selecting the first reason, then committing, must end with the thanks toast.
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        dialog.findViewById(R.id.tv_commit).performClick();
        waitForToast("星语明灯感谢您的反馈");
    }

    @Test
    public void aiReadingNeedsLoginAndSavedChart() throws Exception {
        // No login here, so the saved chart is never stored on the server.
        PlateFragment plate = plate();
        PaipanDetailActivity detail = saveAndOpen(fillForm(plate, "孙七", false, 2000, 1, 1, 0, 0));
        View root = detail.getWindow().getDecorView();
        // Asking for a reading while logged out starts LoginActivity.
        click(root, R.id.tv_commit);
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        // logged in afterwards: this chart was never saved
        login("13800000063");
        // After login the chart still has no stored record, so the reading fails with a toast and
        // the result view stays GONE.
        click(root, R.id.tv_commit);
        waitForToast("解盘失败，请尝试重新排盘");
        assertEquals(View.GONE, root.findViewById(R.id.tv_ai_parse_bazi_result).getVisibility());
    }

    private static String records() {
        // Calls the records endpoint directly with the current login's bearer token and returns
        // the raw body, blocking the test thread until the reply comes.
        try {
            okhttp3.Request request = new okhttp3.Request.Builder().url(com.fenrelin.bazi.AppConfig.BASE_URL + "mobile/paiPan/records")
                    .header("Authorization", "Bearer " + com.fenrelin.bazi.AppConfig.USER_TOKEN).build();
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
                return response.body().string();
            }
        } catch (Exception e) {
            // Any failure becomes an AssertionError that keeps the cause, so the calling test
            // fails instead of needing a throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void recordsListReopenAndDelete() throws Exception {
        login("13800000064");
        PlateFragment plate = plate();
        click(plate.getView(), R.id.tv_jilu);
        RecordsFragment records = (RecordsFragment) page(plate, 1);
        View root = records.getView();
        // A new account starts with no records, so the empty view must show first.
        waitFor("empty state", () -> root.findViewById(R.id.rel_noresult).getVisibility() == View.VISIBLE);
        // a lunar record (birthType 0) and a solar one
        String base = "\"yinLiBirthTime\":\"x\",\"nianZhu\":\"庚,午\",\"yueZhu\":\"戊,寅\",\"riZhu\":\"甲,子\",\"shiZhu\":\"庚,午\"";
        // birthType 0 marks a lunar record and 1 a solar one; the pillars are given as
        // "stem,branch", so riZhu 甲,子 is shown as day stem 甲.
        String saved = post("mobile/paiPan", "{\"name\":\"农历人\",\"gender\":\"1\",\"birthType\":\"0\",\"yangLiBirthTime\":\"1990-01-27 12:00:00\"," + base + "}");
        // the save reply can travel as a Serializable extra
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Gson().fromJson(
                JsonParser.parseString(saved).getAsJsonObject().get("data"), BaziSaveSuccessEntity.class));
        // gender 0 is shown as 男, as the first row checks.
        post("mobile/paiPan", "{\"name\":\"公历人\",\"gender\":\"0\",\"birthType\":\"1\",\"yangLiBirthTime\":\"1991-02-03 04:05:00\"," + base + "}");
        // onResume is called directly so the fragment reloads and picks up the two posted records.
        records.onResume();
        RecyclerView list = root.findViewById(R.id.rv_datas);
        waitFor("records", () -> list.getAdapter().getItemCount() == 2);
        frames();
        // The record posted last is at position 0, and the endpoint lists the lunar record second,
        // at index 1.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("公历人", text(first.findViewById(R.id.tv_user_name)));
        assertEquals("男", text(first.findViewById(R.id.tv_user_sex)));
        assertEquals("公历:1991-02-03 04:05:00", text(first.findViewById(R.id.tv_user_birthtime)));
        assertEquals("甲", text(first.findViewById(R.id.tv_ri_tg)));
        // tap the lunar record: the chart is recomputed from its solar date and keeps its id
        String lunarId = JsonParser.parseString(records()).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("records").get(1).getAsJsonObject().get("id").getAsString();
        // Tapping the lunar record at position 1 must open the chart under that record's id.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent[] started = new Intent[1];
        waitFor("detail", () -> (started[0] = nextStarted(main)) != null);
        // The chart is rebuilt from the stored solar time, not from the lunar entry.
        assertEquals("1990-01-27 12:00:00", PaipanCache.get().getBaseInfo().getGongli());
        assertEquals(lunarId, started[0].getStringExtra("record_id"));
        // delete with confirmation
        frames();
        // Deletes the first row (公历人); btnRight in the confirm dialog is the delete action.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btnRight).performClick();
        waitFor("deleted", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(records().contains("公历人"));
    }

    @Test
    public void recordsPagingSendsPageNumber() throws Exception {
        login("13800000065");
        // Twelve records make two pages: ten on the first load and two more on the next one, as
        // the waits below expect.
        for (int i = 0; i < 12; i++) {
            post("mobile/paiPan", "{\"name\":\"人" + i + "\",\"gender\":\"0\",\"birthType\":\"1\",\"yangLiBirthTime\":\"1990-01-01 00:00:00\","
                    + "\"nianZhu\":\"己,巳\",\"yueZhu\":\"丙,子\",\"riZhu\":\"丙,寅\",\"shiZhu\":\"戊,子\"}");
        }
        PlateFragment plate = plate();
        click(plate.getView(), R.id.tv_jilu);
        RecordsFragment records = (RecordsFragment) page(plate, 1);
        RecyclerView list = records.getView().findViewById(R.id.rv_datas);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = records.getView().findViewById(R.id.refresh);
        // a failed load-more stops spinning and the next one asks for the same page
        failOnce(refresh, refresh::autoLoadMore);
        refresh.autoLoadMore();
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
        // Once all twelve are loaded the no-more view must show.
        assertEquals(View.VISIBLE, records.getView().findViewById(R.id.rel_no_more).getVisibility());
        // back from a record: the list reloads from page 1, each record once
        mainController.pause().resume();
        waitFor("reloaded", () -> list.getAdapter().getItemCount() == 10);
        frames();
        // The count is checked again after frames, so a second load that appends the same records
        // would show up here.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
