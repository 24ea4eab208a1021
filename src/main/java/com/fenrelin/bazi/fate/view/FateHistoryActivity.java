/*
 * Shows the user's history records as a paged list with pull-to-refresh and load-more, and gets
 * each page through FatePresenter. mCurrentPage is the state every path shares: a refresh sets it
 * to 1, a load-more raises it before the request, and showError lowers it again when a load-more
 * fails. getFateHistorySuccess replaces the list for page 1 and appends to it for later pages. It
 * then switches the no-more footer and the no-result view from the adapter's item count. The other
 * FateView callbacks do nothing on this screen.
 */
package com.fenrelin.bazi.fate.view;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.custom.view.CustomRefreshHeader;
import com.fenrelin.bazi.databinding.PublicRecycleviewListLayoutBinding;
import com.fenrelin.bazi.fate.adapter.FateHistoryAdapter;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.fate.entity.TodayFateEntity;
import com.fenrelin.bazi.fate.mvp.FateContract;
import com.fenrelin.bazi.fate.mvp.FateImpl;
import com.fenrelin.bazi.fate.mvp.FatePresenter;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.show.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class FateHistoryActivity extends BaseActivity<PublicRecycleviewListLayoutBinding, FatePresenter> implements FateContract.FateView {

    private FateHistoryAdapter mAdapter;
    private List<FateHistoryEntity.HistoryList> mHistoryList = new ArrayList<>();
    /**
     * Pages are counted from 1, and page 1 is the only page that replaces the list instead of
     * appending to it.
     */
    private int mCurrentPage = 1;

    @Override
    public FatePresenter createPresenter() {
        return new FatePresenter(new FateImpl());
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(viewBinding.rlTitle)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .init();
        viewBinding.includedTitle.tvTitle.setText("历史记录");
        viewBinding.includedTitle.imgBack.setOnClickListener(view -> {
            finish();
        });
        // The adapter starts out sharing mHistoryList, but the field is pointed at a new list on
        // page 1, so each reply passes the list to the adapter again through setNewData.
        mAdapter = new FateHistoryAdapter(mContext, R.layout.fate_history_item, mHistoryList);
        viewBinding.rvDatas.setAdapter(mAdapter);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(mContext);
        viewBinding.refresh.setRefreshHeader(customRefreshHeader);
        viewBinding.refresh.setRefreshFooter(new ClassicsFooter(mContext));
        viewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            getHistoryDatas();
        });
        viewBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mCurrentPage++;
            getHistoryDatas();
        });
        // Only the first load shows the dialog. Every reply hides it, whether it succeeds or
        // fails.
        showLoadingDialog();
        getHistoryDatas();
    }

    @Override
    public void getFateHistorySuccess(FateHistoryEntity fateHistoryEntity) {
        hideDialogLoading();
        int total = fateHistoryEntity.getTotal(); //历史记录总条数
        // Both finish calls run on every reply because the code does not track whether a refresh
        // or a load-more started the request. Each one ends after a 300 ms delay.
        viewBinding.refresh.finishRefresh(300);
        viewBinding.refresh.finishLoadMore(300);
        // A reply without a list counts as an empty page, so the field never becomes null.
        List<FateHistoryEntity.HistoryList> list = fateHistoryEntity.getList() != null ? fateHistoryEntity.getList() : new ArrayList<>();
        // The old list object is emptied before the field moves to the reply's list. The adapter
        // may still hold that old object until setNewData runs.
        if (mCurrentPage == 1) {
            mHistoryList.clear();
            mHistoryList = list;
        } else {
            mHistoryList.addAll(list);
        }
        mAdapter.setNewData(mHistoryList);
        //如果当前展示条数已经达到历史记录总条数，隐藏加载更多
        if (total == mAdapter.getItemCount() || list == null || list.size() == 0) {
            viewBinding.refresh.setNoMoreData(true);
            viewBinding.relNoMore.setVisibility(View.VISIBLE);
        } else {
            viewBinding.refresh.setNoMoreData(false);
            viewBinding.relNoMore.setVisibility(View.GONE);
        }
        //如果当前展示条数为0，显示无结果视图
        if (mAdapter.getItemCount() != 0) {
            viewBinding.refresh.setVisibility(View.VISIBLE);
            viewBinding.relNoresult.setVisibility(View.GONE);
        } else {
            viewBinding.refresh.setVisibility(View.GONE);
            viewBinding.relNoresult.setVisibility(View.VISIBLE);
        }
    }

    private void getHistoryDatas() {
        mPresenter.getHistoryDatas(mCurrentPage);
    }

    @Override
    public void showError(String msg) {
        hideDialogLoading();
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (viewBinding.refresh.isLoading()) {
            mCurrentPage--;
        }
        // Passing false marks the refresh or load-more as failed, so the layout resets without
        // showing success.
        viewBinding.refresh.finishRefresh(false);
        viewBinding.refresh.finishLoadMore(false);
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    /**
     * These FateView callbacks are empty because this screen only asks the presenter for history
     * pages.
     */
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
    public void getAllCitySuccess(List<CityDataEntity> data) {

    }

    @Override
    public void userSaveBirthInfoSuccess(TodayFateEntity todayFateEntity) {

    }

    @Override
    public void commitReportSuccess(BaseBean baseBean) {

    }
}
