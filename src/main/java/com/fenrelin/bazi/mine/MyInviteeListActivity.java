/*
 * Shows the user's invitees as a paged list with pull-to-refresh and load-more. initData sets up
 * the adapter and refresh layout and requests the first page. Each request goes through the
 * presenter with mCurrentPage, and the result returns in getMyInviteesResultSuccess or showError.
 * mCurrentPage is the shared state: refresh resets it to 1, load-more increments it before the
 * request, and a failed load-more decrements it. The success callback also switches between the
 * list, the no-more footer and the empty-result view.
 */
package com.fenrelin.bazi.mine;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.custom.view.CustomRefreshHeader;
import com.fenrelin.bazi.databinding.RecordsListLayoutBinding;
import com.fenrelin.bazi.mine.adapter.MyInvteeAdapter;
import com.fenrelin.bazi.mine.entity.InviteeRecordEntity;
import com.fenrelin.bazi.mine.entity.RecommendDataEntity;
import com.fenrelin.bazi.mine.mvp.MineContract;
import com.fenrelin.bazi.mine.mvp.RecommendImpl;
import com.fenrelin.bazi.mine.mvp.RecommendPresenter;
import com.fenrelin.bazi.network.BaseBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的被邀请人列表
 */
public class MyInviteeListActivity extends BaseActivity<RecordsListLayoutBinding, RecommendPresenter> implements MineContract.RecommendView {

    /**
     * Page numbers start at 1. mInvList is the list given to the adapter, and a first-page result
     * replaces it with the returned rows.
     */
    private MyInvteeAdapter mAdapter;
    private int mCurrentPage = 1;
    private List<InviteeRecordEntity.RowsDTO> mInvList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).titleBar(viewBinding.rlTitle).keyboardEnable(true).navigationBarDarkIcon(true).init();
        viewBinding.includedTitle.tvTitle.setText("历史记录");

        viewBinding.includedTitle.imgBack.setOnClickListener(v -> finish());
        mAdapter = new MyInvteeAdapter(R.layout.item_invitation_record, mInvList);

        viewBinding.rvDatas.setAdapter(mAdapter);
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mContext);
        viewBinding.refresh.setRefreshHeader(refreshHeader);
        viewBinding.refresh.setRefreshFooter(new ClassicsFooter(mContext));

        // A refresh always starts again from page 1, so the next successful result rebuilds the
        // list.
        viewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            getInvitees();
        });

        // The page number moves forward before the request is sent. For example, after page 2 it
        // asks for page 3, and if that fails showError sets it back to 2.
        viewBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mCurrentPage += 1;
            getInvitees();
        });

        // Only the first load shows the dialog. Refresh and load-more rely on the refresh layout's
        // own indicators.
        showLoadingDialog();
        getInvitees();
    }

    private void getInvitees() {
        mPresenter.getInviteeList(mCurrentPage);
    }


    @Override
    public RecommendPresenter createPresenter() {
        return new RecommendPresenter(new RecommendImpl());
    }

    @Override
    public void logOut(BaseBean baseBean) {

    }

    @Override
    public void showError(String error) {
        // A failed load-more gives its page back, so the next load-more asks for it again, and a
        // failed load is closed like a finished one.
        if (viewBinding.refresh.isLoading()) {
            mCurrentPage--;
        }
        hideDialogLoading();
        viewBinding.refresh.finishRefresh(false);
        viewBinding.refresh.finishLoadMore(false);
    }

    @Override
    public void getRecommendDatasSuccess(RecommendDataEntity dataEntity) {

    }

    @Override
    public void getMyInviteesResultSuccess(InviteeRecordEntity recordEntity) {
        hideDialogLoading();
        int pages = recordEntity.getPages();
        List<InviteeRecordEntity.RowsDTO> rows = recordEntity.getRows();
        // Both refresh and load-more are closed after a 300 ms delay, because only one of them is
        // running at a time.
        viewBinding.refresh.finishRefresh(300);
        viewBinding.refresh.finishLoadMore(300);
        // Page 1 clears the old list and then puts the returned rows in its place. Later pages
        // append their rows to the current list.
        if (mCurrentPage == 1) {
            mInvList.clear();
            mInvList = rows;


        } else {
            mInvList.addAll(rows);
        }

        mAdapter.setNewData(mInvList);
        // The footer shows "no more" when the last page has been reached or the page came back
        // empty. For example, with pages = 3, loading page 3 turns load-more off.
        if (pages == mCurrentPage || rows == null || rows.size() == 0) {
            viewBinding.refresh.setNoMoreData(true);
            viewBinding.relNoMore.setVisibility(View.VISIBLE);
        } else {
            viewBinding.refresh.setNoMoreData(false);
            viewBinding.relNoMore.setVisibility(View.GONE);
        }

        // The empty-result view depends on the adapter's item count, so it appears only when the
        // whole list is empty, not when a single page is.
        if (mAdapter.getItemCount() == 0) {
            viewBinding.refresh.setVisibility(View.GONE);
            viewBinding.relNoresult.setVisibility(View.VISIBLE);
        } else {
            viewBinding.refresh.setVisibility(View.VISIBLE);
            viewBinding.relNoresult.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindInvterCodeSuccess(BaseBean baseBean) {

    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }
}
