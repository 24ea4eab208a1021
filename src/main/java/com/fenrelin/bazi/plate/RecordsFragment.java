/*
 * Shows the user's saved chart records as a paged list with pull-to-refresh and load-more, and
 * lets each row be deleted or reopened. Requests go through PlatePresenter, and its callbacks
 * (getHistorySuccess, deletePaipanHistorySuccess, getPaipanResult, showError) update mHistoryList,
 * the adapter and the empty and no-more views. The refresh, load-more and resume paths all share
 * mCurrentPage, and a failed load-more rolls it back. Tapping a row rebuilds the request from the
 * record's solar birth time and asks for a full chart, which is put in PaipanCache and opened in
 * PaipanDetailActivity.
 */
package com.fenrelin.bazi.plate;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.custom.view.CustomRefreshHeader;
import com.fenrelin.bazi.databinding.RecordsLayoutBinding;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.plate.adapter.PaipanHistoryAdapter;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.BaziSaveSuccessEntity;
import com.fenrelin.bazi.plate.entity.PaipanCache;
import com.fenrelin.bazi.plate.entity.PaipanHistoryEntity;
import com.fenrelin.bazi.plate.mvp.PlateContract;
import com.fenrelin.bazi.plate.mvp.PlateImpl;
import com.fenrelin.bazi.plate.mvp.PlatePresenter;
import com.fenrelin.bazi.utils.show.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordsFragment extends BaseFragment<RecordsLayoutBinding, PlatePresenter> implements PlateContract.PlateView {

    private PaipanHistoryAdapter mAdapter;
    /**
     * One-based page number sent with each history request; only page 1 replaces the list, and
     * every later page is appended.
     */
    private int mCurrentPage = 1;
    /**
     * Row positions from the click listeners index into this list, so it must hold the same rows,
     * in the same order, as the adapter shows.
     */
    private List<PaipanHistoryEntity.RecordsDTO> mHistoryList = new ArrayList<>();
    /**
     * Id of the record last tapped, kept until the chart result arrives so it can be passed on to
     * the detail screen.
     */
    private String mOpenRecordId;

    @Override
    public void initData(Bundle bundle) {
        mAdapter = new PaipanHistoryAdapter(mContext, R.layout.paipan_history_item, mHistoryList);
        viewBinding.rvDatas.setAdapter(mAdapter);
        CustomRefreshHeader header = new CustomRefreshHeader(mContext);
        viewBinding.refresh.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        viewBinding.refresh.setRefreshFooter(footer);
        viewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            getHistoryDatas();
        });
        viewBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; showError lowers it again if this load-more
            // fails.
            mCurrentPage += 1;
            getHistoryDatas();
        });
        setAdapterClick();
    }

    @Override
    protected void onResumeInitData() {
        super.onResumeInitData();
        // Runs on every resume and reloads from page 1.
        mCurrentPage = 1;
        // The loading dialog opened here is closed by either getHistorySuccess or showError.
        showLoadingDialog();
        getHistoryDatas();
    }

    private void setAdapterClick() {
        if (mAdapter != null) {
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    int id = view.getId();
                    if (id == R.id.img_delete) {
                        showDialogtext(null, false, false, "提示", "确定删除该记录", "取消", "删除", new OnDialogClick() {
                            @Override
                            public void onConfirmClick() {
                                // The row position goes with the id so the delete callback can
                                // remove that same row from the adapter.
                                mPresenter.deleteRecordByID(mHistoryList.get(position).getId(), position);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    }
                }
            });
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PaipanHistoryEntity.RecordsDTO recordsDTO = mHistoryList.get(position);
                    // Stored before the request because getPaipanResult receives only the result,
                    // not the record.
                    mOpenRecordId = recordsDTO.getId();
                    getPaipanDetailResult(recordsDTO);
                }
            });
        }
    }

    private void getPaipanDetailResult(PaipanHistoryEntity.RecordsDTO recordsDTO) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("Content-Type", "application/x-www-form-urlencoded");
            params.put("api_key", AppConfig.YUANFENJU_API_KEY);
            params.put("name", recordsDTO.getName());
            params.put("sex", recordsDTO.getGender());
            // yangLiBirthTime is the solar date whatever birthType says, so type is 1 (solar).
            params.put("type", 1);
            // The saved time must match this pattern; a ParseException is rethrown unchecked and
            // is not handled in this class.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(recordsDTO.getYangLiBirthTime());
            SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy");
            // Single-letter patterns drop leading zeros; for "1990-03-05 08:07:00" the params
            // become year "1990", month "3", day "5", hours "8" and minute "7".
            SimpleDateFormat monthSdf = new SimpleDateFormat("M");
            SimpleDateFormat daySdf = new SimpleDateFormat("d");
            SimpleDateFormat hourSdf = new SimpleDateFormat("H");
            SimpleDateFormat minuteSdf = new SimpleDateFormat("m");

            String year = yearSdf.format(date);
            String month = monthSdf.format(date);
            String day = daySdf.format(date);
            String hour = hourSdf.format(date);
            String minute = minuteSdf.format(date);

            params.put("year", year);
            params.put("month", month);
            params.put("day", day);
            params.put("hours", hour);
            params.put("minute", minute);
            params.put("sect", 2);
            params.put("zhen", 2);
            params.put("load_mode", 1);

            mPresenter.startPaiPan(params);
            showLoadingDialog();
            ToastUtil.showShort(mContext, "正在为您生成排盘结果");
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStreamMessageReceived(String message) {

    }

    @Override
    public void onStreamComplete(String fullResponse) {

    }

    @Override
    public PlatePresenter createPresenter() {
        return new PlatePresenter(new PlateImpl());
    }

    private void getHistoryDatas() {
        mPresenter.getHistoryDatas(mCurrentPage);
    }

    @Override
    public void getHistorySuccess(PaipanHistoryEntity entity) {
        hideDialogLoading();
        // Example: with total 25, page 1 returns 20 rows, so 20 differs from 25 and load-more
        // stays on; page 2 returns 5, the count reaches 25 and the no-more view shows.
        int total = entity.getTotal();
        viewBinding.refresh.finishRefresh(300);
        viewBinding.refresh.finishLoadMore(300);
        // A reply without records counts as an empty page, so the field never becomes null.
        List<PaipanHistoryEntity.RecordsDTO> list = entity.getRecords() != null ? entity.getRecords() : new ArrayList<>();
        if (mCurrentPage == 1) {
            mHistoryList.clear();
            // The page-1 reply replaces the list object, so setNewData below must hand the new
            // list to the adapter.
            mHistoryList = list;
        } else {
            mHistoryList.addAll(list);
        }
        mAdapter.setNewData(mHistoryList);
        // Loading stops when the adapter count equals the server total or when a page comes back
        // empty, whichever happens first.
        if (total != mAdapter.getItemCount() && (list != null && list.size() != 0)) {
            viewBinding.refresh.setNoMoreData(false);
            viewBinding.relNoMore.setVisibility(View.GONE);
        } else {
            viewBinding.refresh.setNoMoreData(true);
            viewBinding.relNoMore.setVisibility(View.VISIBLE);
        }
        // The empty-result view is chosen by the count after merging, so an empty page 1 hides the
        // list.
        if (mAdapter.getItemCount() != 0) {
            viewBinding.refresh.setVisibility(View.VISIBLE);
            viewBinding.relNoresult.setVisibility(View.GONE);
        } else {
            viewBinding.refresh.setVisibility(View.GONE);
            viewBinding.relNoresult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deletePaipanHistorySuccess(int position) {
        mAdapter.remove(position);
        // Deleting the last row switches to the empty view and hides the no-more footer.
        if (mAdapter.getItemCount() == 0) {
            viewBinding.refresh.setVisibility(View.GONE);
            viewBinding.relNoresult.setVisibility(View.VISIBLE);
            viewBinding.relNoMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPaipanResult(BaziResultBean resultBean) {
        hideDialogLoading();
        // A null result only closes the dialog and opens nothing.
        if (resultBean != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_history",true);
            bundle.putString("record_id", mOpenRecordId);
            // The result goes into PaipanCache, not the bundle. The bundle carries the
            // from_history flag and the record id.
            PaipanCache.set(resultBean);
            goTo(mContext, PaipanDetailActivity.class, bundle);
        }
    }

    @Override
    public void showError(String message) {
        hideDialogLoading();
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (viewBinding.refresh.isLoading()) {
            // Only a failed load-more gives its page back, since a refresh always starts again
            // from page 1.
            mCurrentPage--;
        }
        viewBinding.refresh.finishRefresh(false);
        viewBinding.refresh.finishLoadMore(false);
        ToastUtil.showShort(mContext, message);
    }

    @Override
    public void saveBaziResultSuccess(BaziSaveSuccessEntity entity) {

    }

    @Override
    public void logOut(BaseBean baseBean) {

    }

    @Override
    public void commitReportSuccess(BaseBean baseBean) {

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
