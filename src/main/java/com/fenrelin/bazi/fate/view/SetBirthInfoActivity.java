/*
 * Collects a person's name, sex, birth moment, birth city and current city, and sends them to
 * FatePresenter as JSON, either as a new record or as an edit. The birth moment always lives in
 * mSolar as a Gregorian date, while five wheels show it in Gregorian or lunar form, using a JSON
 * table of lunar years that gives each year a number, a leap position, month lengths and a
 * Gregorian start date. setCalendarType builds the wheels from mSolar, onWheelChanged writes the
 * wheel positions back into mSolar, and showBirthday then refreshes every label.
 */
package com.fenrelin.bazi.fate.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.databinding.SetBirthInfoLayoutBinding;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.fate.entity.TodayFateEntity;
import com.fenrelin.bazi.fate.mvp.FateContract;
import com.fenrelin.bazi.fate.mvp.FateImpl;
import com.fenrelin.bazi.fate.mvp.FatePresenter;
import com.fenrelin.bazi.fate.util.LunarDateLoader;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 录入/修改出生信息。日期始终以公历保存在 mSolar 中，农历模式下滚轮显示农历年月日，选择后换算回公历。
 */
public class SetBirthInfoActivity extends BaseActivity<SetBirthInfoLayoutBinding, FatePresenter> implements FateContract.FateView {

    /**
     * Request codes tell onActivityResult which city row opened the picker, so the result is
     * routed to the right field and label.
     */
    private static final int REQUEST_BIRTH_CITY = 100;
    private static final int REQUEST_CURRENT_CITY = 200;
    /**
     * Gregorian year wheel bounds; a wheel index is year minus MIN_YEAR, so index 90 is 1990.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    /**
     * ganzhiYear indexes GAN and ZHI, and showBirthday also uses ZHI for the two-hour branch of
     * the birth hour.
     */
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    /**
     * Indexed by lunar month number minus one; lunarMonthName picks names from here for both
     * ordinary and leap months.
     */
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * lunarDayName picks the tens word by day / 10 and the unit word by day % 10 - 1.
     */
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Set from the is_edit extra; it picks the title and which presenter save call is made.
     */
    private boolean mIsEdit;
    /**
     * 1 男，0 女
     */
    private int mSex = 1;
    /**
     * 0 公历，1 农历
     */
    private int mCalendarType = 0;
    /**
     * Both cities stay null until a pick comes back, and saveBirthInfo refuses to save while
     * either is null.
     */
    private CityDataEntity mBirthCity;
    private CityDataEntity mCurrentCity;
    /**
     * The only source of the date and time that is shown and saved; initData resets it before use.
     */
    private Calendar mSolar = Calendar.getInstance();
    /**
     * Null when neither the cache nor the asset yields a table; lunar mode is then refused and the
     * lunar label is left unset.
     */
    private JSONArray mLunarTable;
    /**
     * 农历模式下当前滚轮对应的农历表下标与该年的月份天数
     */
    private int mLunarYearIndex;

    @Override
    public FatePresenter createPresenter() {
        return new FatePresenter(new FateImpl());
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(viewBinding.rlTitle)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .init();
        viewBinding.includedTitle.imgBack.setOnClickListener(view -> finish());
        mLunarTable = LunarDateLoader.getCachedLunarJson();
        if (mLunarTable == null) {
            // Falls back to reading the bundled asset only when nothing is cached.
            mLunarTable = LunarDateLoader.loadJsonFromAssets(mContext, "lunar_1899_2099.json");
        }
        // clear() before set() zeroes seconds and milliseconds, giving a default of 1 Jan 1990
        // 12:00 that stays when there is no saved birth time or it fails to parse.
        mSolar.clear();
        mSolar.set(1990, 0, 1, 12, 0);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIsEdit = extras.getBoolean("is_edit", false);
            TodayFateEntity entity = (TodayFateEntity) extras.getSerializable("today_fate");
            //修改时回显上次的出生时间
            if (entity != null && entity.getUserInfo() != null && !TextUtils.isEmpty(entity.getUserInfo().getBirthTime())) {
                try {
                    // The pattern matches birthTimeText, so a saved value parses back here; on a
                    // parse error the default above is kept.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(entity.getUserInfo().getBirthTime());
                    mSolar.setTime(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        viewBinding.includedTitle.tvTitle.setText(mIsEdit ? "修改出生信息" : "录入出生信息");
        viewBinding.includeLayoutYear.tvTimeTitle.setText("年");
        viewBinding.includeLayoutMonth.tvTimeTitle.setText("月");
        viewBinding.includeLayoutDay.tvTimeTitle.setText("日");
        viewBinding.includeLayoutHour.tvTimeTitle.setText("时");
        viewBinding.includeLayoutMin.tvTimeTitle.setText("分");
        WheelView[] wheels = {viewBinding.includeLayoutYear.wheelTime, viewBinding.includeLayoutMonth.wheelTime,
                viewBinding.includeLayoutDay.wheelTime, viewBinding.includeLayoutHour.wheelTime, viewBinding.includeLayoutMin.wheelTime};
        for (WheelView wheel : wheels) {
            wheel.setCyclic(false);
            wheel.setTextSize(16);
            // Every wheel shares one listener that re-reads all five positions, so any single
            // change recomputes the whole date.
            wheel.setOnItemSelectedListener(index -> onWheelChanged());
        }
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Hour index equals hour of day (0-23), and the minute wheel below likewise maps index
            // to minute, so setCurrentItem and getCurrentItem use the raw values.
            hours.add(i + "时");
        }
        viewBinding.includeLayoutHour.wheelTime.setAdapter(new ArrayWheelAdapter(hours));
        List<String> mins = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            mins.add(i + "分");
        }
        viewBinding.includeLayoutMin.wheelTime.setAdapter(new ArrayWheelAdapter(mins));
        // Must run after the hour and minute adapters exist, because setCalendarType selects items
        // on those wheels; the screen always opens in Gregorian mode, even when editing.
        setSex(1);
        setCalendarType(0);
    }

    /**
     * ButterKnife binds these ids to this handler; each row only switches a setting or starts an
     * action.
     */
    @OnClick({R.id.ll_sex_man, R.id.ll_woman, R.id.ll_calendar, R.id.ll_ch_calendar, R.id.tv_cancel, R.id.ll_birth_city, R.id.ll_current_city, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sex_man:
                setSex(1);
                break;
            case R.id.ll_woman:
                setSex(0);
                break;
            case R.id.ll_calendar:
                setCalendarType(0);
                break;
            case R.id.ll_ch_calendar:
                setCalendarType(1);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_birth_city:
                selectCity(mBirthCity, REQUEST_BIRTH_CITY);
                break;
            case R.id.ll_current_city:
                selectCity(mCurrentCity, REQUEST_CURRENT_CITY);
                break;
            case R.id.tv_save:
                saveBirthInfo();
                break;
        }
    }

    private void selectCity(CityDataEntity city, int requestCode) {
        Bundle bundle = new Bundle();
        if (city != null) {
            bundle.putSerializable("city_entity", city);
        }
        // The current choice, if any, is handed to the picker under the same key the result is
        // read back from.
        goToForResult(mContext, SelectCityActivity.class, requestCode, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a city leaves the previous choice untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        CityDataEntity city = (CityDataEntity) data.getSerializableExtra("city_entity");
        if (city == null) {
            return;
        }
        if (requestCode == REQUEST_BIRTH_CITY) {
            mBirthCity = city;
            viewBinding.tvBirthCity.setText(city.getCityName());
        } else if (requestCode == REQUEST_CURRENT_CITY) {
            mCurrentCity = city;
            viewBinding.tvLocationCity.setText(city.getCityName());
        }
    }

    private void setSex(int sex) {
        mSex = sex;
        viewBinding.radSexMan.setChecked(sex == 1);
        viewBinding.radSexWoman.setChecked(sex == 0);
    }

    /**
     * 切换公历/农历，按当前公历日期重建年月日滚轮
     */
    private void setCalendarType(int type) {
        // With no table, the previous mode and wheels stay unchanged and only a toast is shown.
        if (type == 1 && mLunarTable == null) {
            ToastUtil.showShort(mContext, "农历数据加载失败");
            return;
        }
        mCalendarType = type;
        viewBinding.radCalendar.setChecked(type == 0);
        viewBinding.radChCalendar.setChecked(type == 1);
        List<String> years = new ArrayList<>();
        if (type == 0) {
            for (int y = MIN_YEAR; y <= MAX_YEAR; y++) {
                years.add(y + "年");
            }
            viewBinding.includeLayoutYear.wheelTime.setAdapter(new ArrayWheelAdapter(years));
            // Math.min caps later years to the last item; 1990 gives index 90.
            viewBinding.includeLayoutYear.wheelTime.setCurrentItem(Math.min(mSolar.get(Calendar.YEAR), MAX_YEAR) - MIN_YEAR);
            List<String> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                months.add(m + "月");
            }
            viewBinding.includeLayoutMonth.wheelTime.setAdapter(new ArrayWheelAdapter(months));
            viewBinding.includeLayoutMonth.wheelTime.setCurrentItem(mSolar.get(Calendar.MONTH));
            // The day wheel gets the real length of mSolar's month, for example 29 for February
            // 2000, and selection is zero-based.
            setDayWheel(mSolar.getActualMaximum(Calendar.DAY_OF_MONTH), mSolar.get(Calendar.DAY_OF_MONTH) - 1);
        } else {
            for (int i = 0; i < mLunarTable.length(); i++) {
                int y = lunarYear(i).optInt("year");
                // Year wheel items follow table order, so a wheel index is also a lunar table
                // index.
                years.add(ganzhiYear(y) + "(" + y + ")年");
            }
            viewBinding.includeLayoutYear.wheelTime.setAdapter(new ArrayWheelAdapter(years));
            // Converting mSolar opens the lunar wheels on the same day, and mLunarYearIndex is
            // recorded so onWheelChanged can spot a year change.
            int[] lunar = toLunar(mSolar);
            mLunarYearIndex = lunar[0];
            viewBinding.includeLayoutYear.wheelTime.setCurrentItem(lunar[0]);
            setLunarMonthWheel(lunar[1]);
            setDayWheel(lunarDays(lunar[0], lunar[1]), lunar[2] - 1);
        }
        viewBinding.includeLayoutHour.wheelTime.setCurrentItem(mSolar.get(Calendar.HOUR_OF_DAY));
        viewBinding.includeLayoutMin.wheelTime.setCurrentItem(mSolar.get(Calendar.MINUTE));
        showBirthday();
    }

    private void setLunarMonthWheel(int selMonth) {
        JSONObject year = lunarYear(mLunarYearIndex);
        // leap is the index of the leap month in days, and 0 when the year has none; days holds
        // one length per month, leap month included.
        int leap = year.optInt("leap");
        JSONArray days = year.optJSONArray("days");
        List<String> months = new ArrayList<>();
        for (int m = 0; m < days.length(); m++) {
            months.add(lunarMonthName(m, leap));
        }
        viewBinding.includeLayoutMonth.wheelTime.setAdapter(new ArrayWheelAdapter(months));
        // Clamps a carried-over selection, for example index 12 from a 13-month year becomes 11 in
        // a 12-month year.
        viewBinding.includeLayoutMonth.wheelTime.setCurrentItem(Math.min(selMonth, months.size() - 1));
    }

    private void setDayWheel(int dayCount, int selDay) {
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= dayCount; d++) {
            // Gregorian mode labels day 5 as "5日", lunar mode as lunarDayName(5).
            days.add(mCalendarType == 0 ? d + "日" : lunarDayName(d));
        }
        viewBinding.includeLayoutDay.wheelTime.setAdapter(new ArrayWheelAdapter(days));
        // Keeps the selection inside the new month, for example day 31 chosen before moving to a
        // 30-day month becomes index 29.
        viewBinding.includeLayoutDay.wheelTime.setCurrentItem(Math.min(selDay, dayCount - 1));
    }

    /**
     * 任一滚轮变化后按滚轮位置重新计算公历日期，月份或年份变化时天数随之调整
     */
    private void onWheelChanged() {
        int yearIdx = viewBinding.includeLayoutYear.wheelTime.getCurrentItem();
        int monthIdx = viewBinding.includeLayoutMonth.wheelTime.getCurrentItem();
        int dayIdx = viewBinding.includeLayoutDay.wheelTime.getCurrentItem();
        int hour = viewBinding.includeLayoutHour.wheelTime.getCurrentItem();
        int min = viewBinding.includeLayoutMin.wheelTime.getCurrentItem();
        if (mCalendarType == 0) {
            // A separate probe at day 1 measures the chosen month's length without a stale day
            // index rolling the date into the next month.
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(MIN_YEAR + yearIdx, monthIdx, 1);
            int dayCount = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            setDayWheel(dayCount, dayIdx);
            mSolar.clear();
            // For example yearIdx 100, monthIdx 1, dayIdx 30 gives February 2000 with 29 days, so
            // the day becomes min(31, 29) = 29.
            mSolar.set(MIN_YEAR + yearIdx, monthIdx, Math.min(dayIdx + 1, dayCount), hour, min);
        } else {
            // The month wheel is rebuilt only when the year moved, since the month count can
            // differ; monthIdx is re-read because the rebuild may have clamped it.
            if (yearIdx != mLunarYearIndex) {
                mLunarYearIndex = yearIdx;
                setLunarMonthWheel(monthIdx);
                monthIdx = viewBinding.includeLayoutMonth.wheelTime.getCurrentItem();
            }
            int dayCount = lunarDays(yearIdx, monthIdx);
            setDayWheel(dayCount, dayIdx);
            // toSolar returns a UTC calendar, so its year, month and day fields are copied instead
            // of its instant, keeping the same calendar date in mSolar's zone with the wheel hour
            // and minute.
            Calendar solar = toSolar(yearIdx, monthIdx, Math.min(dayIdx + 1, dayCount));
            mSolar.clear();
            mSolar.set(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH), hour, min);
        }
        showBirthday();
    }

    /**
     * 同时显示公历与农历的出生日期、时间与星座
     */
    private void showBirthday() {
        int y = mSolar.get(Calendar.YEAR);
        int m = mSolar.get(Calendar.MONTH) + 1;
        int d = mSolar.get(Calendar.DAY_OF_MONTH);
        int hour = mSolar.get(Calendar.HOUR_OF_DAY);
        viewBinding.tvBirthday.setText("公历 " + y + "年" + m + "月" + d + "日");
        viewBinding.tvBirthdayTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(mSolar.getTime()));
        viewBinding.tvRealTime.setText(birthTimeText());
        viewBinding.tvStarName.setText(constellation(m, d));
        // Each branch spans two hours starting at 23: hour 23 gives (24 / 2) % 12 = 0 (子), hour 0
        // gives 0 (子), hour 1 gives 1 (丑), hour 3 gives 2 (寅).
        viewBinding.tvBirthdayTimeLunar.setText(ZHI.charAt(((hour + 1) / 2) % 12) + "时");
        if (mLunarTable != null) {
            int[] lunar = toLunar(mSolar);
            JSONObject year = lunarYear(lunar[0]);
            viewBinding.tvBirthdayLunar.setText("农历 " + ganzhiYear(year.optInt("year")) + "年 "
                    + lunarMonthName(lunar[1], year.optInt("leap")) + lunarDayName(lunar[2]));
        }
    }

    /**
     * One format serves the label, the saved birthTime and the parse in initData.
     */
    private String birthTimeText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(mSolar.getTime());
    }

    private void saveBirthInfo() {
        // Checks run in order name, birth city, current city, and the first missing one stops the
        // save with a toast.
        String name = viewBinding.edInputName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(mContext, "请输入姓名");
            return;
        }
        if (mBirthCity == null) {
            ToastUtil.showShort(mContext, "请选择出生城市");
            return;
        }
        if (mCurrentCity == null) {
            ToastUtil.showShort(mContext, "请选择现居城市");
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("name", name);
            param.put("sex", mSex);
            // birthTime is always the Gregorian value from mSolar; calendarType only records which
            // mode was showing.
            param.put("birthTime", birthTimeText());
            param.put("calendarType", mCalendarType);
            param.put("birthCity", mBirthCity.getCityName());
            param.put("currentCity", mCurrentCity.getCityName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is closed by userSaveBirthInfoSuccess or showError.
        showLoadingDialog();
        if (mIsEdit) {
            mPresenter.saveEditBirthInfo(param);
        } else {
            mPresenter.saveUserBirthInfo(param);
        }
    }

    @Override
    public void userSaveBirthInfoSuccess(TodayFateEntity todayFateEntity) {
        hideDialogLoading();
        // Sets both the in-memory flag and a stored preference, so the fact outlasts this process.
        AppConfig.USER_SET_BIRTH_INFO = true;
        SharePreUtil.putBoolean("mingdengbazi_pre", mContext, "user_has_set_birth", true);
        ToastUtil.showShort(mContext, "保存成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, msg);
    }

    private JSONObject lunarYear(int index) {
        // optJSONObject yields null for an index outside the table.
        return mLunarTable.optJSONObject(index);
    }

    private int lunarDays(int yearIndex, int monthIndex) {
        JSONArray days = lunarYear(yearIndex).optJSONArray("days");
        // Clamps the month index to the year's last month before reading its length.
        return days.optInt(Math.min(monthIndex, days.length() - 1));
    }

    /**
     * 公历日期换算为农历：{农历表下标, 月份下标(含闰月), 日}
     */
    private int[] toLunar(Calendar solar) {
        // Day number since the epoch for solar's date in UTC; 2 Jan 1970 gives 1.
        long day = utcDay(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH));
        // Scanning from the latest year back, the first year whose start is not after the date
        // holds it; month lengths are then subtracted until diff falls inside one. With start day
        // 0, months 29 and 30, and day 35, diff 35 passes month 0 and leaves 6, giving {i, 1, 7}.
        for (int i = mLunarTable.length() - 1; i >= 0; i--) {
            long diff = day - startDay(i);
            if (diff < 0) {
                continue;
            }
            JSONArray days = lunarYear(i).optJSONArray("days");
            for (int m = 0; m < days.length(); m++) {
                if (diff < days.optInt(m)) {
                    return new int[]{i, m, (int) diff + 1};
                }
                diff -= days.optInt(m);
            }
        }
        // Reached when the date lies before the first table year's start.
        return new int[]{0, 0, 1};
    }

    /**
     * 农历日期换算为公历
     */
    private Calendar toSolar(int yearIndex, int monthIndex, int day) {
        // Days past the year's start: day - 1 plus the lengths of all earlier months, leap month
        // included.
        long offset = day - 1;
        JSONArray days = lunarYear(yearIndex).optJSONArray("days");
        for (int m = 0; m < monthIndex; m++) {
            offset += days.optInt(m);
        }
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Day number times milliseconds per day is UTC midnight of that date, so the result must
        // be read in UTC.
        utc.setTimeInMillis((startDay(yearIndex) + offset) * 86400000L);
        return utc;
    }

    private long startDay(int index) {
        // start is year-month-day with a 1-based month, shifted to 0-based for utcDay.
        String[] start = lunarYear(index).optString("start").split("-");
        return utcDay(Integer.parseInt(start[0]), Integer.parseInt(start[1]) - 1, Integer.parseInt(start[2]));
    }

    private long utcDay(int year, int month, int day) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month, day);
        // clear() drops the time of day, so the value is exact midnight UTC and the division is
        // exact.
        return utc.getTimeInMillis() / 86400000L;
    }

    private String lunarMonthName(int monthIndex, int leap) {
        // The leap month sits at index leap and repeats the previous month's name: with leap 4,
        // index 3 is 四月, index 4 is 闰四月 and index 5 is 五月.
        if (leap > 0 && monthIndex == leap) {
            return "闰" + MONTH_NAMES[leap - 1] + "月";
        }
        int month = (leap > 0 && monthIndex > leap) ? monthIndex : monthIndex + 1;
        return MONTH_NAMES[month - 1] + "月";
    }

    private String lunarDayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // Day 1 gives 初一, 15 gives 十五, 21 gives 廿一; 10, 20 and 30 are handled above because day %
        // 10 - 1 would be -1.
        return DAY_TENS[day / 10] + DAY_UNITS[day % 10 - 1];
    }

    private String ganzhiYear(int year) {
        // Offsetting by 4 makes 1984 give 1980 % 10 = 0 (甲) and 1980 % 12 = 0 (子), so 甲子.
        return "" + GAN.charAt((year - 4) % 10) + ZHI.charAt((year - 4) % 12);
    }

    private String constellation(int month, int day) {
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        // edges[m - 1] is the first day of month m that takes the next sign; the extra 摩羯座 at the
        // end covers 22 December onward. March 20 gives 双鱼座 and March 21 gives 白羊座.
        int[] edges = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return day < edges[month - 1] ? names[month - 1] : names[month];
    }

    /**
     * The remaining FateView callbacks have empty bodies on this screen.
     */
    @Override
    public void logOut(BaseBean bean) {

    }

    @Override
    public void getAllCitySuccess(List<CityDataEntity> list) {

    }

    @Override
    public void getUserTodayFateDataSuccess(TodayFateEntity todayFateEntity) {

    }

    @Override
    public void getFateHistorySuccess(FateHistoryEntity data) {

    }

    @Override
    public void getUserInfoSuccess(MineUserInfoBean dataBean) {

    }

    @Override
    public void commitReportSuccess(BaseBean data) {

    }
}
