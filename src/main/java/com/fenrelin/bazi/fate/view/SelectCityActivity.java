/*
 * Lets the user pick a city from the list the presenter loads, filters it by name as the user
 * types, and returns the chosen CityDataEntity under "city_entity" with RESULT_OK. A city passed
 * in under the same key marks the selected row, matched by phone code or by name. This happens
 * after the list loads and again after each search. Capital cities from the loaded data are kept
 * apart so that the chosen city can be given its province capital's name before it is returned.
 * mCityList holds the full list that the search filters. The adapter holds only the rows on
 * screen.
 */
package com.fenrelin.bazi.fate.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.databinding.SelectCityLayoutBinding;
import com.fenrelin.bazi.fate.adapter.SelectCityAdapter;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.fate.entity.TodayFateEntity;
import com.fenrelin.bazi.fate.mvp.FateContract;
import com.fenrelin.bazi.fate.mvp.FateImpl;
import com.fenrelin.bazi.fate.mvp.FatePresenter;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.YfjJsonHandlerUtil;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends BaseActivity<SelectCityLayoutBinding, FatePresenter> implements FateContract.FateView {

    private SelectCityAdapter mAdapter;
    private List<CityDataEntity> mCityList = new ArrayList<>();
    /**
     * This is the city the caller passed in, and it stays null when there are no extras. It only
     * decides which row starts selected.
     */
    private CityDataEntity mLastPageEntity;
    /**
     * Filled with the loaded cities whose isCapital is 1. The click handler looks up a province's
     * capital here.
     */
    private List<CityDataEntity> mCapCityList = new ArrayList<>();

    @Override
    public FatePresenter createPresenter() {
        return new FatePresenter(new FateImpl());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        YfjJsonHandlerUtil.initCityInfo(mContext);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLastPageEntity = (CityDataEntity) extras.getSerializable("city_entity");
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(viewBinding.rlTitle)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .init();
        viewBinding.includedTitle.tvTitle.setText("选择城市");
        viewBinding.includedTitle.imgBack.setOnClickListener(view -> {
            finish();
        });
        // The adapter first shares the empty mCityList. Later data reaches it only through
        // setNewData.
        mAdapter = new SelectCityAdapter(mContext, R.layout.select_city_item, mCityList);
        viewBinding.rvCitys.setAdapter(mAdapter);
        setAdapterClick();
        viewBinding.includeSearch.etSearch.setHint("搜索城市");
        // Every edit runs a new search over the full list, so deleting the text brings back every
        // city.
        viewBinding.includeSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchCity(s.toString());
            }
        });
        // The dialog is hidden by either getAllCitySuccess or showError.
        showLoadingDialog();
        mPresenter.getCityDatas();
    }

    private void setAdapterClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current rows, so after a search it points into
                // the filtered list and not into mCityList.
                CityDataEntity clickCityEntity = mAdapter.getItem(position);
                //因为数据中只有分别设置省会，因此在点击返回时拼装上省会信息
                for (CityDataEntity cityentity : mCapCityList) {
                    // A capital matches when its province code equals the clicked city's. For
                    // example, a clicked city that shares a province code with a capital whose
                    // isCapital is 1 gets that capital's name as its capitalCity. With no match,
                    // capitalCity stays as it was. If several capitals share the code, the last
                    // one wins.
                    if (clickCityEntity != null && cityentity.getProvinceCode().equals(clickCityEntity.getProvinceCode()) && cityentity.getIsCapital() == 1) {
                        clickCityEntity.setCapitalCity(cityentity.getCityName());
                    }
                }
                if (clickCityEntity != null) {
                    Intent intent = new Intent();
                    // The caller reads the result with the same "city_entity" key that was used to
                    // pass the selected city in.
                    intent.putExtra("city_entity", clickCityEntity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void searchCity(String key) {
        List<CityDataEntity> filterCitys = new ArrayList<>();
        // Empty text shows a copy of the full list rather than the list object itself.
        if (TextUtils.isEmpty(key)) {
            filterCitys.addAll(mCityList);
        } else {
            // Both sides are lowercased and compared as a substring, so "sh" and "SH" both match a
            // name such as "Shanghai". Letters that have no case are compared as they are.
            key = key.toLowerCase();
            for (CityDataEntity city : mCityList) {
                String cityName = city.getCityName().toLowerCase();
                if (cityName.contains(key)) {
                    filterCitys.add(city);
                }
            }
        }
        // The old selection is read before the data is replaced, so the reset below only runs when
        // some row was selected.
        int oldSelPos = mAdapter.getmSelPos();
        mAdapter.setNewData(filterCitys);
        // The selection index is worked out again within the filtered rows. The first row that
        // matches the passed city by phone code or name is selected, and the early return skips
        // the reset.
        if (mLastPageEntity != null) {
            for (int i = 0; i < filterCitys.size(); i++) {
                if (filterCitys.get(i).getPhoneCode().equals(mLastPageEntity.getPhoneCode()) || filterCitys.get(i).getCityName().equals(mLastPageEntity.getCityName())) {
                    mAdapter.setSelPos(i);
                    return;
                }
            }
        }
        // -1 means no row is selected. It is set when the passed city is not among the filtered
        // rows.
        if (oldSelPos != -1) {
            mAdapter.setSelPos(-1);
        }
    }

    @Override
    public void getAllCitySuccess(List<CityDataEntity> data) {
        hideDialogLoading();
        // The search filters this reassigned list, not the list the adapter was created with. A
        // reply without data keeps the current list.
        if (data != null) mCityList = data;
        if (data != null) {
            for (CityDataEntity cityentity : data) {
                if (cityentity.getIsCapital() == 1) {
                    mCapCityList.add(cityentity);
                }
            }
        }
        // On a null or empty reply the adapter keeps its current rows and no selection is made.
        if (data == null || data.size() == 0) return;
        // The adapter gets the same list object that mCityList now refers to.
        mAdapter.setNewData(data);
        //上次保存的出生城市
        if (mLastPageEntity != null) {
            // The selection only changes when a match is found. Otherwise the adapter keeps its
            // current selection.
            int findCityPosition = findCityPositionById(data, mLastPageEntity);
            if (findCityPosition != -1) {
                mAdapter.setSelPos(findCityPosition);
            }
        }
    }

    /**
     * 按区号或城市名在集合里找到对应的位置，找不到返回-1
     */
    private int findCityPositionById(List<CityDataEntity> data, CityDataEntity cityEntity) {
        // The first entry whose phone code or name equals the given city's wins. For example, a
        // list holding that name at index 2 and that phone code at index 5 returns 2.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPhoneCode().equals(cityEntity.getPhoneCode()) || data.get(i).getCityName().equals(cityEntity.getCityName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showError(String msg) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void getUserInfoSuccess(MineUserInfoBean mineUserInfoBean) {

    }

    @Override
    public void logOut(BaseBean baseBean) {

    }

    @Override
    public void getUserTodayFateDataSuccess(TodayFateEntity todayFateEntity) {

    }


    @Override
    public void userSaveBirthInfoSuccess(TodayFateEntity todayFateEntity) {

    }

    @Override
    public void getFateHistorySuccess(FateHistoryEntity fateHistoryEntity) {

    }

    @Override
    public void commitReportSuccess(BaseBean baseBean) {

    }
}
