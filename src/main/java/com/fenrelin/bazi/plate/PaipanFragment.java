package com.fenrelin.bazi.plate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.databinding.IncludeSetBirthWheelBinding;
import com.fenrelin.bazi.databinding.PaipanLayoutBinding;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.view.SelectCityActivity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.BaziSaveSuccessEntity;
import com.fenrelin.bazi.plate.entity.PaipanCache;
import com.fenrelin.bazi.plate.entity.PaipanHistoryEntity;
import com.fenrelin.bazi.plate.mvp.PlateContract;
import com.fenrelin.bazi.plate.mvp.PlateImpl;
import com.fenrelin.bazi.plate.mvp.PlatePresenter;
import com.fenrelin.bazi.utils.YfjJsonHandlerUtil;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排盘信息录入：姓名、性别、公历/农历出生时间、出生地、真太阳时
 */
public class PaipanFragment extends BaseFragment<PaipanLayoutBinding, PlatePresenter> implements PlateContract.PlateView {

    /**
     * 公历，PaipanDetailActivity 的 gongli_nongli_code 以 2001 为公历
     */
    public static final int CODE_GONGLI = 2001;
    public static final int CODE_NONGLI = 2002;
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2099;
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private int mDateCode = CODE_GONGLI;
    /**
     * 0 男 1 女
     */
    private int mSex = 0;
    private boolean mRealSun = false;
    private CityDataEntity mSelectCity;

    @Override
    public PlatePresenter createPresenter() {
        return new PlatePresenter(new PlateImpl());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        YfjJsonHandlerUtil.initCityInfo(mContext);
        viewBinding.includeBaseTime.includeLayoutYear.tvTimeTitle.setText("年");
        viewBinding.includeBaseTime.includeLayoutMonth.tvTimeTitle.setText("月");
        viewBinding.includeBaseTime.includeLayoutDay.tvTimeTitle.setText("日");
        viewBinding.includeBaseTime.includeLayoutHour.tvTimeTitle.setText("时");
        viewBinding.includeBaseTime.includeLayoutMin.tvTimeTitle.setText("分");
        List<String> years = new ArrayList<>();
        for (int i = START_YEAR; i <= END_YEAR; i++) {
            years.add(i + "");
        }
        setWheel(viewBinding.includeBaseTime.includeLayoutYear, years, 1990 - START_YEAR);
        setWheel(viewBinding.includeBaseTime.includeLayoutHour, numbers(0, 23), 12);
        setWheel(viewBinding.includeBaseTime.includeLayoutMin, numbers(0, 59), 0);
        setDateWheels();
        viewBinding.includeBaseTime.includeLayoutYear.wheelTime.setOnItemSelectedListener(index -> setDayWheel());
        viewBinding.includeBaseTime.includeLayoutMonth.wheelTime.setOnItemSelectedListener(index -> setDayWheel());
        viewBinding.includeBaseTime.includeLayoutDay.wheelTime.setOnItemSelectedListener(index -> showDateTrans());
        viewBinding.includeBaseTime.includeLayoutHour.wheelTime.setOnItemSelectedListener(index -> showDateTrans());
        viewBinding.includeBaseTime.includeLayoutMin.wheelTime.setOnItemSelectedListener(index -> showDateTrans());
        selectSex(0);
        showRealSun();
    }

    private void setWheel(IncludeSetBirthWheelBinding wheel, List<String> items, int current) {
        wheel.wheelTime.setCyclic(false);
        wheel.wheelTime.setTextSize(16);
        wheel.wheelTime.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.wheelTime.setCurrentItem(Math.max(0, Math.min(current, items.size() - 1)));
    }

    private List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + "");
        }
        return list;
    }

    /**
     * 公历/农历切换后重设月、日
     */
    private void setDateWheels() {
        boolean gongli = mDateCode == CODE_GONGLI;
        viewBinding.includeBaseTime.tvGongli.setSelected(gongli);
        viewBinding.includeBaseTime.tvNongli.setSelected(!gongli);
        List<String> months = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            months.add(gongli ? (i + 1) + "月" : LUNAR_MONTHS[i]);
        }
        setWheel(viewBinding.includeBaseTime.includeLayoutMonth, months, viewBinding.includeBaseTime.includeLayoutMonth.wheelTime.getCurrentItem());
        setDayWheel();
    }

    private void setDayWheel() {
        List<String> days = new ArrayList<>();
        if (mDateCode == CODE_GONGLI) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(getYear(), getMonth() - 1, 1);
            int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= max; i++) {
                days.add(i + "日");
            }
        } else {
            for (int i = 1; i <= 30; i++) {
                days.add(i == 10 ? "初十" : i == 20 ? "二十" : i == 30 ? "三十" : LUNAR_DAY_TENS[i / 10] + LUNAR_DAY_UNITS[i % 10 - 1]);
            }
        }
        setWheel(viewBinding.includeBaseTime.includeLayoutDay, days, viewBinding.includeBaseTime.includeLayoutDay.wheelTime.getCurrentItem());
        showDateTrans();
    }

    private int getYear() {
        return START_YEAR + viewBinding.includeBaseTime.includeLayoutYear.wheelTime.getCurrentItem();
    }

    private int getMonth() {
        return viewBinding.includeBaseTime.includeLayoutMonth.wheelTime.getCurrentItem() + 1;
    }

    /**
     * 日期轮的当前项不超过当月天数
     */
    private int getDay() {
        WheelView dayWheel = viewBinding.includeBaseTime.includeLayoutDay.wheelTime;
        return Math.min(dayWheel.getCurrentItem(), dayWheel.getAdapter().getItemsCount() - 1) + 1;
    }

    private String itemText(IncludeSetBirthWheelBinding wheel, int index) {
        return String.valueOf(wheel.wheelTime.getAdapter().getItem(index));
    }

    private void showDateTrans() {
        viewBinding.includeBaseTime.tvDateTrans.setText((mDateCode == CODE_GONGLI ? "公历 " : "农历 ") + getYear() + "年"
                + itemText(viewBinding.includeBaseTime.includeLayoutMonth, getMonth() - 1)
                + itemText(viewBinding.includeBaseTime.includeLayoutDay, getDay() - 1) + " "
                + itemText(viewBinding.includeBaseTime.includeLayoutHour, viewBinding.includeBaseTime.includeLayoutHour.wheelTime.getCurrentItem()) + "时"
                + itemText(viewBinding.includeBaseTime.includeLayoutMin, viewBinding.includeBaseTime.includeLayoutMin.wheelTime.getCurrentItem()) + "分");
    }

    private void selectSex(int sex) {
        mSex = sex;
        viewBinding.includeBaseInfo.tvMan.setSelected(sex == 0);
        viewBinding.includeBaseInfo.tvWoman.setSelected(sex == 1);
    }

    private void showRealSun() {
        viewBinding.includeBirthArea.switchButton.setChecked(mRealSun);
        if (mRealSun) {
            String city = YfjJsonHandlerUtil.findCityByName(mSelectCity);
            viewBinding.includeBirthArea.tvRealSunValue.setText("按" + (city.isEmpty() ? "北京" : city) + "真太阳时排盘");
        } else {
            viewBinding.includeBirthArea.tvRealSunValue.setText("按北京时间排盘");
        }
    }

    @OnClick({R.id.tv_gongli, R.id.tv_nongli, R.id.rl_select_city, R.id.switch_button, R.id.tv_man, R.id.tv_woman, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gongli:
                mDateCode = CODE_GONGLI;
                setDateWheels();
                break;
            case R.id.tv_nongli:
                mDateCode = CODE_NONGLI;
                setDateWheels();
                break;
            case R.id.rl_select_city:
                Bundle bundle = new Bundle();
                bundle.putSerializable("city_entity", mSelectCity);
                goToForResult(mContext, SelectCityActivity.class, REQUEST_CODE_100, bundle);
                break;
            case R.id.switch_button:
                mRealSun = viewBinding.includeBirthArea.switchButton.isChecked();
                showRealSun();
                break;
            case R.id.tv_man:
                selectSex(0);
                break;
            case R.id.tv_woman:
                selectSex(1);
                break;
            case R.id.tv_save:
                startPaipan();
                break;
        }
    }

    private void startPaipan() {
        String name = viewBinding.includeBaseInfo.edInputName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.showShort(mContext, "请输入姓名");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("api_key", AppConfig.YUANFENJU_API_KEY);
        params.put("name", name);
        params.put("sex", mSex);
        // 1 公历 0 农历
        params.put("type", mDateCode == CODE_GONGLI ? 1 : 0);
        params.put("year", getYear() + "");
        params.put("month", getMonth() + "");
        params.put("day", getDay() + "");
        params.put("hours", viewBinding.includeBaseTime.includeLayoutHour.wheelTime.getCurrentItem() + "");
        params.put("minute", viewBinding.includeBaseTime.includeLayoutMin.wheelTime.getCurrentItem() + "");
        params.put("sect", 2);
        params.put("zhen", mRealSun ? 1 : 2);
        params.put("load_mode", 1);
        mPresenter.startPaiPan(params);
        // The dialog is closed by getPaipanResult or showError.
        showLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_100 && resultCode == Activity.RESULT_OK && data != null) {
            mSelectCity = (CityDataEntity) data.getSerializableExtra("city_entity");
            if (mSelectCity != null) {
                viewBinding.includeBirthArea.tvArea.setText(mSelectCity.getCityName());
                viewBinding.includeBirthArea.tvLatlng.setText(mSelectCity.getProvinceName());
                showRealSun();
            }
        }
    }

    @Override
    public void getPaipanResult(BaziResultBean baziResultBean) {
        hideDialogLoading();
        if (baziResultBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("select_area", mSelectCity);
            bundle.putInt("gongli_nongli_code", mDateCode);
            PaipanCache.set(baziResultBean);
            goTo(mContext, PaipanDetailActivity.class, bundle);
        }
    }

    @Override
    public void showError(String errorMsg) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, errorMsg);
    }

    @Override
    public void saveBaziResultSuccess(BaziSaveSuccessEntity baziSaveSuccessEntity) {

    }

    @Override
    public void getHistorySuccess(PaipanHistoryEntity paipanHistoryEntity) {

    }

    @Override
    public void deletePaipanHistorySuccess(int position) {

    }

    @Override
    public void onStreamMessageReceived(String chunk) {

    }

    @Override
    public void commitReportSuccess(BaseBean bean) {

    }

    @Override
    public void onStreamComplete(String data) {

    }

    @Override
    public void logOut(BaseBean baseBean) {

    }

    @Override
    public void onNetChange(int netMobile) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
