/*
 * Lists past chat sessions page by page, asking IndexPresenter for each page and drawing the
 * result in a pull-to-refresh list. The first open, refresh and load-more all go through
 * getHistoryDatas with mCurrentPage, and getHistoryDataSuccess then replaces or extends the rows
 * and switches the no-more footer and the empty view. A delete sends the row's session id and
 * position to the presenter, and the row leaves the adapter only in deleteHistorySuccess. Tapping
 * a row returns that session to the caller and closes the screen, while showError ends the
 * spinners and rolls back a failed load-more.
 */
package com.fenrelin.bazi.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.chat.adapter.ChatHistoryAdapter;
import com.fenrelin.bazi.chat.entity.ChatHistoryEntity;
import com.fenrelin.bazi.chat.entity.ChatAiMsgEntity;
import com.fenrelin.bazi.chat.entity.ChatQuestionEntity;
import com.fenrelin.bazi.chat.entity.IndexTemplateEntity;
import com.fenrelin.bazi.chat.mvp.IndexContract;
import com.fenrelin.bazi.chat.mvp.IndexImpl;
import com.fenrelin.bazi.chat.mvp.IndexPresenter;
import com.fenrelin.bazi.custom.view.CustomRefreshHeader;
import com.fenrelin.bazi.databinding.IndexHistoryLayoutBinding;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.show.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryActivity extends BaseActivity< IndexHistoryLayoutBinding, IndexPresenter> implements  IndexContract.IndexView {

    private ChatHistoryAdapter mAdapter ;
    /**
     * These are the rows the adapter shows. The first page replaces this reference and later pages
     * append to it, and both delete and item clicks read it by adapter position.
     */
    private List<ChatHistoryEntity.Sessions> mChatList = new ArrayList<>();
    /**
     * Pages are 1-based. Refresh resets this to 1 and load-more adds 1 before each request; a
     * failed load-more takes that 1 back.
     */
    private int mCurrentPage = 1;

    @Override
    public IndexPresenter createPresenter() {
        return new IndexPresenter(new IndexImpl());
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Makes the status bar white with dark icons and places rlTitle below it. keyboardEnable
        // lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(viewBinding.rlTitle)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .init();

        viewBinding.includedTitle.tvTitle.setText("历史记录");
        viewBinding.includedTitle.imgBack.setOnClickListener(view ->{
            finish();
        });

        mAdapter = new ChatHistoryAdapter(mContext,R.layout.history_item_layout, mChatList);
        viewBinding.rvData.setAdapter(mAdapter);
        setAdapterClick();

        CustomRefreshHeader dHeader = new CustomRefreshHeader(mContext);
        viewBinding.refresh.setRefreshHeader(dHeader);
        viewBinding.refresh.setRefreshFooter(new ClassicsFooter(mContext));

        //刷新加载监听
        viewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mCurrentPage= 1;
            getHistoryDatas();
        });

        viewBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
           mCurrentPage ++;
            getHistoryDatas();
        });

        // Only the first load shows a blocking dialog. Both success and showError close it.
        showLoadingDialog();
        getHistoryDatas();
    }

    private void setAdapterClick() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               int id = view.getId();
               if (id == R.id.img_delete){//删除
                   showLoadingDialog();
                   // The position travels to the presenter and comes back in deleteHistorySuccess,
                   // so the row is removed only after the server call succeeds.
                   mPresenter.deleteHistoryBySessionID(mChatList.get(position).getSessionId(),position);
               }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                   // Returns the chosen session id and numerology type to the starting screen as
                   // RESULT_OK, then closes.
                   Intent intent = new Intent();
                   intent.putExtra("session_id",mChatList.get(position).getSessionId());
                   intent.putExtra("numerology_type",mChatList.get(position).getNumerologyType());
                   setResult(Activity.RESULT_OK,intent);
                   finish();
            }
        });
    }

    private void getHistoryDatas(){
        mPresenter.getHistoryDatas(mCurrentPage);
    }

    @Override
    public void getHistoryDataSuccess(ChatHistoryEntity bean) {
        hideDialogLoading();

        int pages = bean.getPages();

        // Both spinners are ended because this callback cannot tell whether a refresh or a
        // load-more asked for the page. 300 is the delay in milliseconds.
        viewBinding.refresh.finishRefresh(300);
        viewBinding.refresh.finishLoadMore(300);

        // A missing session list counts as empty. On page 1 the old rows are cleared and the new
        // list takes their place, while later pages are appended, and either way setNewData hands
        // the adapter the current list.
        List<ChatHistoryEntity.Sessions> chatList = bean.getSessions() != null ? bean.getSessions() : new ArrayList<>();
        if (mCurrentPage == 1) {
            mChatList.clear();
            mChatList = chatList;
        } else {
            mChatList.addAll(chatList);
        }
        mAdapter.setNewData(mChatList);

        // Paging stops when the current page equals the server's page count or a page comes back
        // empty. With pages 3, loading page 3 shows the no-more footer, while page 2 leaves
        // load-more on.
        if (pages == mCurrentPage || chatList == null || chatList.size()==0) {//没有更多数据
            viewBinding.refresh.setNoMoreData(true);
            viewBinding.relNoMore.setVisibility(View.VISIBLE);
        } else {
            viewBinding.refresh.setNoMoreData(false);
            viewBinding.relNoMore.setVisibility(View.GONE);
        }

        // The empty view replaces the list whenever no rows remain, including after a refresh that
        // returns nothing.
        if (mAdapter.getItemCount() != 0) {
            viewBinding.refresh.setVisibility(View.VISIBLE);
            viewBinding.relNoresult.setVisibility(View.GONE);
        } else {
            viewBinding.refresh.setVisibility(View.GONE);
            viewBinding.relNoresult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteHistorySuccess(BaseBean bean,int position) {
        hideDialogLoading();
         mAdapter.remove(position);

         // When the last row goes, the list and the no-more footer are both hidden in favour of
         // the empty view.
         if (mAdapter.getItemCount() == 0){
             viewBinding.refresh.setVisibility(View.GONE);
             viewBinding.relNoresult.setVisibility(View.VISIBLE);
             viewBinding.relNoMore.setVisibility(View.GONE);
         }
    }

    /**
     * The remaining IndexView callbacks are not used by this screen and are left empty.
     */
    @Override
    public void getTalkResultSuccess(ChatAiMsgEntity aiBean) {

    }

    @Override
    public void onStreamMessageReceived(String response) {

    }

    @Override
    public void onSessionReceived(String session) {

    }

    @Override
    public void onStreamComplete(String answer) {

    }

    @Override
    public void getChatDetailSuccess(List<ChatAiMsgEntity> history) {

    }

    @Override
    public void getChatZixunSuccess(List<ChatQuestionEntity> zixunBean) {

    }

    @Override
    public void commitReportSuccess(BaseBean bean) {

    }

    @Override
    public void getIndexTemplateSuccess(List<IndexTemplateEntity> chatList) {

    }

    @Override
    public void showError(String e) {
        // A failed load-more asks for the same page again next time.
        if (viewBinding.refresh.isLoading()) {
            // For example, a failed load-more of page 3 puts the counter back to 2, while a failed
            // refresh leaves it at 1.
            mCurrentPage--;
        }
        viewBinding.refresh.finishRefresh(500);
        viewBinding.refresh.finishLoadMore(200);
        ToastUtil.showShort(mContext,e);
        hideDialogLoading();
    }

    @Override
    public void loginLost() {

    }

    @Override
    public void logOut(BaseBean bean) {

    }

}
