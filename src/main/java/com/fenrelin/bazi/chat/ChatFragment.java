/*
 * Runs an AI chat screen. The user picks a template, which sets the type id, the slogan, the input
 * hints and the quick-ask chips; the same choice can also come from a conversation picked in the
 * history screen. sendMsgToAi appends a user item and an empty reply placeholder to mChatMsgList,
 * then asks the presenter to talk to the AI. The presenter answers through
 * onStreamMessageReceived, onStreamComplete, showError and onSessionReceived, which fill that
 * placeholder and update mSessionId. mIsStreamStop, which sendMsgToAi sets false and completion,
 * stop or error set back to true, gates most user actions while an answer streams.
 */
package com.fenrelin.bazi.chat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.EventMessage;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.chat.adapter.ChatQuestionDetailAdapter;
import com.fenrelin.bazi.chat.adapter.ChatZixunAdapter;
import com.fenrelin.bazi.chat.adapter.IndexChatAdapter;
import com.fenrelin.bazi.chat.adapter.IndexEnterHintAdapter;
import com.fenrelin.bazi.chat.adapter.IndexOptionAdapter;
import com.fenrelin.bazi.chat.adapter.IndexQuickAskAdapter;
import com.fenrelin.bazi.chat.entity.ChatHistoryEntity;
import com.fenrelin.bazi.chat.entity.ChatAiMsgEntity;
import com.fenrelin.bazi.chat.entity.ChatMultiItem;
import com.fenrelin.bazi.chat.entity.ChatQuestionEntity;
import com.fenrelin.bazi.chat.entity.IndexTemplateEntity;
import com.fenrelin.bazi.chat.mvp.IndexContract;
import com.fenrelin.bazi.chat.mvp.IndexImpl;
import com.fenrelin.bazi.chat.mvp.IndexPresenter;
import com.fenrelin.bazi.custom.GridSpacingItemDecoration;
import com.fenrelin.bazi.databinding.IndexLayoutBinding;
import com.fenrelin.bazi.dialog.ContentReportDialog;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.PaipanCache;
import com.fenrelin.bazi.utils.click.ClickUtil;
import com.fenrelin.bazi.utils.manager.ColorManage;
import com.fenrelin.bazi.utils.show.ToastUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * View side of the IndexContract MVP pair: the presenter built in createPresenter does the network
 * work and reports back through the overridden IndexView callbacks below.
 */
public class ChatFragment extends BaseFragment<IndexLayoutBinding, IndexPresenter> implements   IndexContract.IndexView {
    private IndexQuickAskAdapter mQuickAskAdapter;
    private IndexOptionAdapter mOptionAdapter;
    /**
     * Quick-ask chips derived from the selected template; setOptionSelStyle clears and refills
     * this list, then hands it to the adapter again.
     */
    private List<IndexTemplateEntity> mQuickAskList = new ArrayList<>();
    /**
     * Backing list of the chat adapter. sendMsgToAi appends a user item and a reply item in that
     * order, and the stop, completion and chunk-update code all treat the last element as the
     * reply being streamed.
     */
    private List<ChatMultiItem> mChatMsgList = new ArrayList<>();
    private IndexChatAdapter mChatAdapter;
    /**
     * Trimmed input text kept up to date by the text watcher; the send button reads this value
     * rather than the EditText.
     */
    private String mCurrentInputContent = "";
    /**
     * Index into mIndexTemList of the selected template; a tap on the same index is ignored. It
     * becomes -1 when a history result names a type no loaded template has, and the adapter's
     * completion callback also overwrites it with the position it reports.
     */
    private int mSelectedOptionPos = 0;
    /**
     * Replaced by the list from getIndexTemplateSuccess; the option adapter and setOptionSelStyle
     * both index into it.
     */
    private List<IndexTemplateEntity> mIndexTemList = new ArrayList<>();
    /**
     * True while no answer is streaming. It gates option switching, refresh, question taps and
     * send. Sending sets it to false; completion, stop and error set it back to true.
     */
    private boolean mIsStreamStop = true;
    /**
     * Type id sent with every message; stays "1" until templates load, then follows the selected
     * template.
     */
    private String mSelectTypeID = "1";
    /**
     * Empty means the next message starts a new conversation. It is filled by onSessionReceived,
     * by the reply entity on completion or error, or by a loaded history. It is reset on template
     * switch, refresh and remote deletion.
     */
    private String mSessionId = "";
    /**
     * Only ever reset in this class, on send, completion and error; nothing here appends to it.
     */
    private StringBuilder mStreamContentBuilder = new StringBuilder();
    /**
     * Null when no reply is being built. sendMsgToAi creates it, each chunk overwrites its
     * content, and completion or error clears it; stopStreamOutput leaves it set.
     */
    private ChatAiMsgEntity mCurrentStreamEntity = null; // 当前正在流式输出的实体引用

    // 智能滚动控制变量
    private boolean mIsUserScrolling = false;
    /**
     * The pending debounced UI refresh; each chunk replaces it, so at most one is waiting at a
     * time.
     */
    private Runnable mUpdateRunnable;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler mUpdateHandler = new Handler();

    // 问题列表
    private List<ChatQuestionEntity> mQuesTypeList = new ArrayList<>();

    /**
     * Sets up every adapter and listener before asking the presenter for template and question
     * data, whose results arrive in getIndexTemplateSuccess and getChatZixunSuccess. Bundle
     * arguments are handled last.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mOptionAdapter = new IndexOptionAdapter(mContext, R.layout.index_home_option_item, mIndexTemList);
        viewBinding.rvOptions.setAdapter(mOptionAdapter);

        mQuickAskAdapter = new IndexQuickAskAdapter(mContext, R.layout.index_home_quick_ask_item, mQuickAskList);
        viewBinding.rvQuickAsk.setAdapter(mQuickAskAdapter);

        mChatAdapter = new IndexChatAdapter(mContext, mChatMsgList,viewBinding.rvChat);
        viewBinding.rvChat.setAdapter(mChatAdapter);
        // Question details show in a two-column grid with a spacing decoration; the column count 2
        // is repeated in the decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        viewBinding.rvChatQuick.setLayoutManager(gridLayoutManager);
        // Starts empty; getChatZixunSuccess later fills it with the first category's subheadings.
        List<ChatQuestionEntity.SubheadingsDTO> list = new ArrayList<>();
        mQuesDetailAdapter = new ChatQuestionDetailAdapter(R.layout.chat_quest_detail_item, list);
        viewBinding.rvChatQuick.setAdapter(mQuesDetailAdapter);
        viewBinding.rvChatQuick.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        mZixunQuestAdapter = new ChatZixunAdapter(mContext, R.layout.chat_zixun_type_item, mQuesTypeList);
        viewBinding.rvChatType.setAdapter(mZixunQuestAdapter);
        // 创建布局管理器，stackFromEnd设为false
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setStackFromEnd(false); // 不要倒序显示，正序显示
        viewBinding.rvChat.setLayoutManager(linearLayoutManager);

// 让RecyclerView不处理滚动事件，交给NestedScrollView处理
        viewBinding.rvChat.setNestedScrollingEnabled(false);
        mHintAdapter = new IndexEnterHintAdapter(mContext, R.layout.index_enter_hint_item, new ArrayList<>());
        viewBinding.rvEnterHint.setAdapter(mHintAdapter);

        // setAdapterClick dereferences every adapter created above, including mQuesDetailAdapter
        // and mChatAdapter, so it must stay after their construction.
        setAdapterClick();
        // 添加输入框焦点变化监听
        viewBinding.editInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus scrolls; the scroll is posted 300 ms later instead of running
                // inside the focus callback.
                if (hasFocus) {
                    // 输入框获得焦点时，滚动到底部
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollNestedScrollViewToBottom();
                        }
                    }, 300);
                }
            }
        });

        viewBinding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 更新发送按钮状态
                if (s != null) {
                    // Stored trimmed, so input of only spaces becomes "" and the send handler
                    // rejects it.
                    mCurrentInputContent = s.toString().trim();
                    // An empty input shows the plain send icon and restores the hint; any text
                    // shows the other icon. The button stays clickable either way, and emptiness
                    // is checked again in onClick.
                    if(TextUtils.isEmpty(s.toString().trim())){
                        viewBinding.imgSend.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_index_send));
                        viewBinding.editInput.setHint("请输入您的问题");
                    }else {
                        viewBinding.imgSend.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_index_send_b));
                    }
                }
            }
        });
        // Both results replace adapter data later; until then the option list is empty and
        // mSelectTypeID keeps its default.
        mPresenter.getIndexTemplateDatas();
        mPresenter.getChatTemplateDatas();
        ClickUtil.addClickPart(viewBinding.imgCloseQuick, 30);
        ClickUtil.addClickPart(viewBinding.imgRefresh, 30);
        ClickUtil.addClickPart(viewBinding.imgHistory, 30);
        setupSmartScrollListener();
        setupPageClickListener();
        // Runs after the text watcher is attached, so prefilled text from the arguments also
        // updates mCurrentInputContent and the send icon.
        checkAndHandleBundle();
    }
    /**
     * 检查并处理可能存在的Bundle参数
     */
    private void checkAndHandleBundle() {
        // Here any non-null arguments are handled, unlike onResume, which also requires the
        // goto_index_fragment flag.
        Bundle args = getArguments();
        if (args != null) {
            handleBirthInfoBundle(args);
        }
    }

    /**
     * Builds a self-introduction prompt from the cached paipan result plus the DayunInfoDTO stored
     * under "defaul_liunian", and only places it in the input field without sending it. Sex "乾造"
     * becomes 男 and any other value 女. Each of the four pillars is its stem followed by its
     * branch, joined with 、. Setting the text fires the watcher, so the send icon and
     * mCurrentInputContent follow.
     */
    public void handleBirthInfoBundle(Bundle bundle) {
        if (bundle != null) {
            // Name, birth date and pillars come from PaipanCache; the bundle supplies only the
            // current dayun.
            BaziResultBean mBaziResultBean = PaipanCache.get();
            BaziResultBean.BaseInfoDTO baseInfo = mBaziResultBean.getBaseInfo();
            BaziResultBean.DetailInfoDTO.SizhuInfoDTO sizhuInfo = mBaziResultBean.getDetailInfo().getSizhuInfo();
            BaziResultBean.DetailInfoDTO.DayunInfoDTO dayunInfo = (BaziResultBean.DetailInfoDTO.DayunInfoDTO) bundle.getSerializable("defaul_liunian");
            if(baseInfo!=null){
                viewBinding.editInput.setText("我叫"+baseInfo.getName()+","+(baseInfo.getSex().equals("乾造")?"男":"女")+",生于公历"+baseInfo.getGongli()+",当前大运为"+dayunInfo.getDayunStartYear()+"--"+dayunInfo.getDayunEndYear()+"，"+dayunInfo.getDayunStartGanzhi()+"大运,四柱为"+sizhuInfo.getYear().getTg()+sizhuInfo.getYear().getDz()+"、"+sizhuInfo.getMonth().getTg()+sizhuInfo.getMonth().getDz()+"、"+sizhuInfo.getDay().getTg()+sizhuInfo.getDay().getDz()+"、"+sizhuInfo.getHour().getTg()+sizhuInfo.getHour().getDz()+",现在需要你根据我的八字，给我具体分析一下我的事业、感情、健康、财富、格局、喜用神");
            }

        }
    }
    /**
     * 在onResume中也可以添加处理
     */
    @Override
    public void onResume() {
        // The base resume logic runs first; the arguments check below then only reacts to the
        // goto_index_fragment flag.
        super.onResume();
        // 处理新的Bundle参数（当Activity重新获得焦点时）
        Bundle args = getArguments();
        // The flag is removed from the same arguments bundle, so later resumes skip this until a
        // caller sets the flag again; typed text is not overwritten on every resume.
        if (args != null && args.getBoolean("goto_index_fragment", false)) {
            handleBirthInfoBundle(args);
            // 清除标志，避免重复处理
            args.remove("goto_index_fragment");
        }
    }

    /**
     * Handles a deletion made in the history screen: only when the deleted id equals the current
     * session are the chat cleared and mSessionId emptied, so the next send starts a new
     * conversation. Other events and other sessions are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetMessage(EventMessage eventMessage) {
        // 查询自己删除的session
        if (eventMessage.getEventStrKey().equals("history_sessionid_delete_success")) {
            if (eventMessage.getMsg().equals(mSessionId)) {
                mChatMsgList.clear();
                mChatAdapter.setNewData(mChatMsgList);
                mSessionId = "";
            }
        }
    }

    /**
     * 设置页面点击监听，用于隐藏键盘和清除输入框焦点
     */
    private void setupPageClickListener() {
        // 为RecyclerView设置触摸监听
        viewBinding.rvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN hides the keyboard; returning false leaves the touch to the
                // RecyclerView and the scroll view, so scrolling and item clicks still work.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboardAndClearFocus();
                }
                return false;
            }
        });
    }
    /**
     * 隐藏键盘并清除输入框焦点
     */
    private void hideKeyboardAndClearFocus() {
        // 清除输入框焦点
        viewBinding.editInput.clearFocus();

        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow is called only when the input method service is available.
        if (imm != null) {
            imm.hideSoftInputFromWindow(viewBinding.editInput.getWindowToken(), 0);
        }
    }
    /**
     * 滚动NestedScrollView到底部
     */
    private void scrollNestedScrollViewToBottom() {
        // Scrolls to the child's full height, which is at least the bottom of the scrollable
        // range; with no child nothing happens.
        if (viewBinding.nestedScrollChat != null) {
            View child = viewBinding.nestedScrollChat.getChildAt(0);
            if (child != null) {
                viewBinding.nestedScrollChat.smoothScrollTo(0, child.getHeight());
            }
        }
    }

    // 智能滚动监听 - 检测用户滚动状态
    private void setupSmartScrollListener() {
        // Any movement, including the programmatic fullScroll calls, marks the user as scrolling;
        // reaching the bottom clears it. With a 2000 px child in an 800 px view, any scrollY of
        // 1200 or more counts as the bottom and re-enables auto-scroll.
        viewBinding.nestedScrollChat.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 检测用户向上滚动
                if (scrollY < oldScrollY) {
                    mIsUserScrolling = true;
                }
                // 检测用户向下滚动
                else if (scrollY > oldScrollY) {
                    mIsUserScrolling = true;
                }
                // 检测是否滚动到底部
                if (scrollY >= v.getChildAt(0).getHeight() - v.getHeight()) {
                    // 滚动到底部，恢复自动滚动
                    mIsUserScrolling = false;
                }
            }
        });
    }

    /**
     * Wires click, completion, report and long-press handlers onto the adapters. It runs from
     * initData and again after templates or question categories load.
     */
    private void setAdapterClick() {
        mOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A switch is refused while streaming. Otherwise it hides the quick-ask panel,
                // clears the chat through setOptionSelStyle and empties mSessionId, so the next
                // message opens a new conversation under the new type id.
                if (mSelectedOptionPos != position) {
                    if (mIsStreamStop) {
                        viewBinding.rlQuickAsk.setVisibility(View.GONE);
                        mOptionAdapter.setSelectPos(position);
                        setOptionSelStyle(position);
                        mSelectedOptionPos = position;
                        mSessionId = "";
                        mSelectTypeID = mIndexTemList.get(position).getId();
                    } else {
                        ToastUtil.showShort(mContext, "Ai解答中，请稍后操作");
                    }
                }
            }
        });
        mZixunQuestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A category tap is also blocked while streaming; otherwise the detail grid shows
                // that category's subheadings.
                if (mIsStreamStop) {
                    mZixunQuestAdapter.setSelectPos(position);
                    mQuesDetailAdapter.setNewData(mQuesTypeList.get(position).getSubheadings());
                } else {
                    ToastUtil.showShort(mContext, "Ai解答中，请稍后操作");
                }
            }
        });
        mQuesDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks run in order: login first, then the stream gate. The tapped text is taken
                // from the category currently selected in mZixunQuestAdapter, whose subheadings
                // are the ones the detail grid shows.
                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                    return;
                }
                if (mIsStreamStop) {
                    // Sent directly as the question; the input field is not used.
                    String content = mQuesTypeList.get(mZixunQuestAdapter.getmSelPos()).getSubheadings().get(position).getContent();
                    sendMsgToAi(content);
                } else {
                    ToastUtil.showShort(mContext, "Ai解答中，请稍后操作");
                }
            }
        });
        // The adapter's own completion and stop notices restore the send button and reopen the
        // gate, as the fragment's presenter callbacks do.
        mChatAdapter.setOnStreamCompleteListener(new IndexChatAdapter.OnStreamCompleteListener() {
            @Override
            public void onStreamComplete(int adpPos) {
                // 流式输出完成后的操作
                mSelectedOptionPos = adpPos;
                viewBinding.imgSend.setVisibility(View.VISIBLE);
                viewBinding.imgStop.setVisibility(View.GONE);
                mIsStreamStop=true;
            }

            @Override
            public void onStreamStop() {
                // 流停止后的操作
                viewBinding.imgSend.setVisibility(View.VISIBLE);
                viewBinding.imgStop.setVisibility(View.GONE);
                mIsStreamStop=true;

            }
        });
        // 添加Item子View点击事件监听器
        mChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the img_jb child opens the report dialog. The chosen reason goes to
                // commitReport, and the loading dialog shown here is closed by commitReportSuccess
                // or showError.
                if (view.getId() == R.id.img_jb) {
                    ContentReportDialog dialog = new ContentReportDialog(mContext, R.layout.dialog_report_reason, "");
                    dialog.show();
                    dialog.setOnDialogListener(new ContentReportDialog.DialogListener() {
                        @Override
                        public void callBackDatas(String reason) {
                            showLoadingDialog();
                            mPresenter.commitReport(reason);
                        }
                    });
                }
            }
        });
        // 添加长按菜单监听器
        mChatAdapter.setOnItemLongClickMenuListener(new IndexChatAdapter.OnItemLongClickMenuListener() {
            @Override
            public void onCopyClick(ChatMultiItem item, int position) {
                // 复制功能
                String content = item.getMessage().getContent();
                // Empty replies are not copied and no toast is shown.
                if (!TextUtils.isEmpty(content)) {
                    ClipboardManager clipboard = (ClipboardManager)
                            mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("chat_content", content);
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.showShort(mContext, "内容已复制");
                }
            }

            @Override
            public void onReportClick(ChatMultiItem item, int position) {
                // 举报功能
                ContentReportDialog dialog = new ContentReportDialog(mContext, R.layout.dialog_report_reason, "");
                dialog.show();
                dialog.setOnDialogListener(new ContentReportDialog.DialogListener() {
                    @Override
                    public void callBackDatas(String reason) {
                        showLoadingDialog();
                        mPresenter.commitReport(reason);
                    }
                });
            }
        });
    }

    /**
     * Handles the header and input bar buttons. Refresh, send and the question-card toggle are
     * blocked while a reply streams; stop is the action meant for that state.
     */
    @OnClick({R.id.img_refresh, R.id.img_send, R.id.img_history, R.id.img_stop, R.id.img_close, R.id.img_close_quick,R.id.img_title_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_icon://标题头像
                goTo(mContext, LoginActivity.class, null);
                break;
            // 关闭（上）
            case R.id.img_close:
                // Toggles the question card; mIsShowQuestions and the arrow icon are kept in step
                // with its visibility.
                if (!mIsStreamStop) {
                    ToastUtil.showShort(mContext, "Ai解答中，请稍后操作");
                    return;
                }
                if (!mIsShowQuestions) {
                    viewBinding.cardQuestion.setVisibility(View.VISIBLE);
                    viewBinding.imgClose.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_chat_up));
                    mIsShowQuestions = true;
                } else {
                    viewBinding.cardQuestion.setVisibility(View.GONE);
                    viewBinding.imgClose.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_chat_down));
                    mIsShowQuestions = false;
                }
                break;
            // 关闭（下）
            case R.id.img_close_quick:
                // Hiding the quick-ask panel has no stream gate, since it touches no chat state.
                viewBinding.rlQuickAsk.setVisibility(View.GONE);
                break;
            // 刷新
            case R.id.img_refresh:
                if (!mIsStreamStop) {
                    ToastUtil.showShort(mContext, "Ai解答中，请稍后操作");
                    return;
                }
                // Refresh clears the messages, empties mSessionId so the next send opens a new
                // conversation, and resets the adapter's pending tips check.
                mChatMsgList.clear();
                mChatAdapter.setNewData(mChatMsgList);
                mSessionId = "";
                mChatAdapter.setPendingTipsCheckPos(null);
                break;

            // 历史
            case R.id.img_history:
                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                    return;
                }
                // Request code 10001 is the one onActivityResult matches to load the chosen
                // conversation.
                goToForResult(mContext, ChatHistoryActivity.class, 10001, null);

                break;
            // 停止
            case R.id.img_stop:
                stopStreamOutput();
                break;
            // 发送
            case R.id.img_send:
                // Send checks run in order: login, non-empty trimmed input, then no reply in
                // progress.
                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                    return;
                }
                if (TextUtils.isEmpty(mCurrentInputContent.trim())) {
                    ToastUtil.showShort(mContext, "请输入您的问题");
                    return;
                }
                if (!mIsStreamStop) {
                    ToastUtil.showShort(mContext, "Ai解答中，请稍后操作");
                    return;
                }
                sendMsgToAi(mCurrentInputContent.trim());
                break;
        }
    }

    private void stopStreamOutput() {
        // 停止当前请求
        mPresenter.stopCurrentRequest();

        // 标记最后一条消息为已停止状态
        int lastPosition = mChatMsgList.size() - 1;
        // The last item is taken to be the reply placeholder sendMsgToAi added. With an empty list
        // lastPosition is -1 and is passed on unchanged. mCurrentStreamEntity is not cleared here,
        // which loginLost relies on when it compares the last item with it after stopping.
        mChatAdapter.markAsStopped(lastPosition);
        mChatAdapter.setStreamerStop(lastPosition);
        mChatAdapter.setCurrentStreamingPosition(-1);
        mChatAdapter.notifyItemChanged(lastPosition);

        // 更新UI状态
        viewBinding.imgSend.setVisibility(View.VISIBLE);
        viewBinding.imgStop.setVisibility(View.GONE);
        mIsStreamStop = true;
    }

    /**
     * Handles the history screen's result: it selects the template whose id matches
     * numerology_type and loads the chosen session's messages. For templates with ids "1","2","3"
     * and type "2", templatePos becomes 1. With -1, setOptionSelStyle still clears the chat before
     * the failing list lookup is caught, so the titles keep their old text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 10001) {
                    String session = data.getStringExtra("session_id");
                    String numerologyType = data.getStringExtra("numerology_type");
                    int templatePos = -1;
                    // If several templates share the id, the last match wins. A type that no loaded
                    // template has, or none, leaves no template selected and the type unchanged.
                    for (int i = 0; i < mIndexTemList.size(); i++) {
                        if (TextUtils.equals(numerologyType, mIndexTemList.get(i).getId())) {
                            templatePos = i;
                        }
                    }
                    // The whole switch is refused while a reply streams, and in that case the
                    // session is not loaded either.
                    if (mIsStreamStop) {
                        viewBinding.rlQuickAsk.setVisibility(View.GONE);
                        mOptionAdapter.setSelectPos(templatePos);
                        setOptionSelStyle(templatePos);
                        mSelectedOptionPos = templatePos;
                        if (templatePos >= 0) {
                            mSelectTypeID = mIndexTemList.get(templatePos).getId();
                        }
                        // An empty session id keeps the cleared chat; otherwise
                        // getChatDetailSuccess replaces the list with the loaded messages.
                        if (!TextUtils.isEmpty(session)) {
                            mPresenter.getChatDetailByID(session);
                        }
                    } else {
                        ToastUtil.showShort(mContext, "Ai解答中，请稍后操作");
                    }
                }
            }
        }
    }

    /**
     * 发送消息到AI
     */
    private void sendMsgToAi(String msgContent) {
        // Repeats the login check because the question grid calls this directly as well as the
        // send button.
        if (!AppConfig.USER_LOGIN) {
            goTo(mContext, LoginActivity.class, null);
            return;
        }

        // 隐藏问题卡片
        viewBinding.cardQuestion.setVisibility(View.GONE);
        viewBinding.imgClose.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_chat_down));
        mIsShowQuestions = false;
        viewBinding.linearOptionHint.setVisibility(View.GONE);

        // 重置自动滚动标志
        mIsUserScrolling = false;
        mChatAdapter.clearCache(); // 清空缓存
        // 创建用户消息实体
        ChatAiMsgEntity msgEntity = new ChatAiMsgEntity();
        // mSessionId may still be empty here for a new conversation; the server's id arrives later
        // through onSessionReceived or the reply entity.
        msgEntity.setSessionId(mSessionId);
        msgEntity.setType(mSelectTypeID);
        msgEntity.setContent(msgContent);
        // A user message is TYPE_TEXT_RIGHT and an AI reply TYPE_TEXT_LEFT. getChatDetailSuccess
        // uses the same mapping when it rebuilds a conversation from history.
        ChatMultiItem msgItem = new ChatMultiItem(ChatMultiItem.TYPE_TEXT_RIGHT, msgEntity); // 用户消息类型
        mChatMsgList.add(msgItem);

        // 快速显示用户消息
        mChatAdapter.notifyItemInserted(mChatMsgList.size() - 1);

        // 快速创建AI回答项
        mCurrentStreamEntity = new ChatAiMsgEntity();
        // The placeholder shares the session and type of the question. Chunks overwrite its
        // content, and it is this reference that onStreamComplete and showError read the session
        // id from. With four items already listed, the user item lands at 4 and this reply at 5,
        // the streaming position.
        mCurrentStreamEntity.setSessionId(mSessionId);
        mCurrentStreamEntity.setType(mSelectTypeID);
        mCurrentStreamEntity.setContent("");
        ChatMultiItem aiItem = new ChatMultiItem(ChatMultiItem.TYPE_TEXT_LEFT, mCurrentStreamEntity); // AI消息类型
        mChatMsgList.add(aiItem);

        // 快速设置流式输出状态
        int aiPosition = mChatMsgList.size() - 1;
        mChatAdapter.setCurrentStreamingPosition(aiPosition);
        mChatAdapter.notifyItemInserted(aiPosition);

        // 清空缓冲区
        mStreamContentBuilder.setLength(0);

        // 立即更新UI状态
        viewBinding.editInput.setText("");
        // Clearing the input above fires the watcher, which resets mCurrentInputContent and the
        // hint. Send then swaps to stop, and the gate closes before the request starts so repeated
        // taps are refused.
        viewBinding.imgSend.setVisibility(View.GONE);
        viewBinding.imgStop.setVisibility(View.VISIBLE);
        mIsStreamStop = false;

        // 立即滚动到底部
        scrollToBottomAfterSend();

        // 发送网络请求
        mPresenter.talkToAi(msgContent, mSelectTypeID, mSessionId);
    }


    @Override
    public IndexPresenter createPresenter() {
        // The presenter is built around an IndexImpl model.
        return new IndexPresenter(new IndexImpl());
    }

    @Override
    public void getTalkResultSuccess(ChatAiMsgEntity chatAiMsgEntity) {
        // Only the loading dialog is closed; reply text comes through the stream callbacks
        // instead.
        hideDialogLoading();
    }

    @Override
    public void getIndexTemplateSuccess(List<IndexTemplateEntity> indextem) {
        // A null or empty list keeps the current templates. Otherwise the first template is
        // selected, which also clears the chat, and its id becomes the type id.
        if (indextem != null && indextem.size() != 0) {
            mIndexTemList = indextem;
            mOptionAdapter.setNewData(mIndexTemList);
            setAdapterClick();
            setOptionSelStyle(0);
            mSelectTypeID = mIndexTemList.get(0).getId();
        }
    }

    // 切换选中的模板：清空对话并刷新标题、提示语和快捷提问
    private void setOptionSelStyle(int pos) {
        // Selecting a template always clears the chat first. The title and label become the
        // template title plus 专家, the slogan takes the template's colour, and the hint list and
        // quick asks come from "#"-separated strings. Any exception, such as a bad index or a null
        // string, is swallowed, and the steps after it are skipped.
        try {
            mChatMsgList.clear();
            mChatAdapter.setNewData(mChatMsgList);
            mChatAdapter.clearCache(); // 清空缓存
            IndexTemplateEntity entity = mIndexTemList.get(pos);
            viewBinding.tvTitleExpert.setText(entity.getTitle() + "专家");
            viewBinding.tvSelectOptionLable.setText(entity.getTitle() + "专家");
            viewBinding.tvSelectOptionSlogan.setText(entity.getSubheading());

            // Falls back to the color_zhu resource when the template colour cannot be parsed.
            if (ColorManage.getInstance().isParsableColor(entity.getColor())) {
                viewBinding.tvSelectOptionSlogan.setTextColor(Color.parseColor(entity.getColor()));
            } else {
                viewBinding.tvSelectOptionSlogan.setTextColor(ContextCompat.getColor(mContext, R.color.color_zhu));
            }

            // String.split drops trailing empty parts: "A##B#" gives "A", "", "B".
            List<String> items = Arrays.asList(entity.getIntermediateContent().split("#"));
            mHintAdapter.setNewData(items);

            mQuickAskList.clear();
            // Each "#" segment becomes its own chip entity carrying the template's colours, so
            // "A#B#C" yields three quick asks.
            for (String content : Arrays.asList(entity.getQuickQuestions().split("#"))) {
                IndexTemplateEntity quickAskEntity = new IndexTemplateEntity();
                quickAskEntity.setColor(entity.getColor());
                quickAskEntity.setBlackcolor(entity.getBlackcolor());
                quickAskEntity.setSpliteItemContent(content);
                mQuickAskList.add(quickAskEntity);
            }
            mQuickAskAdapter.setNewData(mQuickAskList);

        } catch (Exception e) {

        }

    }


    @Override
    public void deleteHistorySuccess(BaseBean baseBean, int pos) {

    }

    @Override
    public void getHistoryDataSuccess(ChatHistoryEntity historyEntity) {

    }

    @Override
    public void showError(String errorMsg) {
        // Errors from any request land here, so the stream UI is restored and the gate reopened
        // even when no reply was streaming.
        hideDialogLoading();
        ToastUtil.showShort(mContext, errorMsg);
        viewBinding.imgSend.setVisibility(View.VISIBLE);
        viewBinding.imgStop.setVisibility(View.GONE);
        mIsStreamStop = true;
        // The session id from the failed reply is kept so the next message continues the same
        // conversation.
        if (mCurrentStreamEntity != null && !TextUtils.isEmpty(mCurrentStreamEntity.getSessionId())) {
            mSessionId = mCurrentStreamEntity.getSessionId();
        }
        mCurrentStreamEntity = null;
        mStreamContentBuilder.setLength(0);
    }

    /**
     * Each chunk replaces the whole text of the reply, so every callback must carry the full
     * answer so far. Chunks that arrive after completion or error find mCurrentStreamEntity null
     * and are dropped, leaving the busy flag alone; after a stop IndexImpl drops them.
     */
    @Override
    public void onStreamMessageReceived(String content) {
        // Each chunk cancels the pending refresh and schedules a new one 100 ms later, so only the
        // last chunk of a burst redraws. Chunks at 0, 50 and 90 ms give a single refresh at about
        // 190 ms. The entity already holds the latest text whenever that refresh runs.
        if (mCurrentStreamEntity != null) {
            mIsStreamStop = false;
            // 更新内容到实体
            mCurrentStreamEntity.setContent(content);

            // 取消之前的更新任务
            if (mUpdateRunnable != null) {
                mUpdateHandler.removeCallbacks(mUpdateRunnable);
            }

            // 重新创建更新任务
            mUpdateRunnable = () -> {
                // The last position is read when the runnable runs, not when the chunk arrives, so
                // a list change in between is seen.
                int lastPosition = mChatMsgList.size() - 1;
                if (lastPosition >= 0) {
                    // 只更新文本内容，不触发动画
                    mChatAdapter.notifyItemChanged(lastPosition, "content_only");
                    // 只有在用户没有手动滚动时才自动滚动
                    if (!mIsUserScrolling) {
                        smoothScrollNestedScrollView();
                    }
                }
            };

            // 防抖100ms，减少更新频率
            mUpdateHandler.postDelayed(mUpdateRunnable, 100);
        }
    }

    @Override
    public void onStreamComplete(String fullContent) {
        // Order matters here: the gate and buttons reset, the session id is saved, and the entity
        // is dropped before the final text is written.
        viewBinding.imgSend.setVisibility(View.VISIBLE);
        viewBinding.imgStop.setVisibility(View.GONE);
        mIsStreamStop = true;
        mChatAdapter.setCurrentStreamingPosition(-1);

        // 保存会话ID
        if (mCurrentStreamEntity != null && !TextUtils.isEmpty(mCurrentStreamEntity.getSessionId())) {
            // The session carried on the reply entity wins over any earlier value, but only when
            // it is non-empty.
            mSessionId = mCurrentStreamEntity.getSessionId();
        }

        mCurrentStreamEntity = null;
        mStreamContentBuilder.setLength(0);
        // The full text goes to the last list item, which sendMsgToAi added as the reply, unless
        // the chat was cleared meanwhile. The entity reference is already null at this point.
        if (!mChatMsgList.isEmpty()) {
            // Overwriting with fullContent fixes any chunk whose debounced refresh had not yet
            // run.
            mChatMsgList.get(mChatMsgList.size() - 1).getMessage().setContent(fullContent);
        }
        // 确保完整内容正确显示
        int lastPosition = mChatAdapter.getItemCount() - 1;


        // 更新提示的可见性
        mChatAdapter.updateTipsVisibility(lastPosition);


    }
    /**
     * 接收会话ID回调实现
     *
     * @param sessionId 会话ID
     */
    @Override
    public void onSessionReceived(String sessionId) {
        // Overwrites the current session unconditionally, even with an empty value.
        mSessionId = sessionId;
    }
    /**
     * 根据ID查询历史对话成功返回
     *
     * @param chatAiMsgEntities 历史消息列表
     */
    @Override
    public void getChatDetailSuccess(List<ChatAiMsgEntity> chatAiMsgEntities) {
        // The first message's session becomes current. Role "user" maps to right-hand items and
        // any other role to left-hand replies, matching sendMsgToAi's mapping.
        mChatMsgList.clear();
        if (chatAiMsgEntities != null && chatAiMsgEntities.size() != 0) {
            mSessionId = chatAiMsgEntities.get(0).getSessionId();
        }
        for (ChatAiMsgEntity entity : chatAiMsgEntities) {
            ChatMultiItem item;
            if (entity.getRole().equals("user")) {
                item = new ChatMultiItem(ChatMultiItem.TYPE_TEXT_RIGHT, entity);
            } else {
                item = new ChatMultiItem(ChatMultiItem.TYPE_TEXT_LEFT, entity);
            }
            mChatMsgList.add(item);
        }

        // The template hint block is hidden because a loaded conversation replaces it.
        mChatAdapter.setNewData(mChatMsgList);
        viewBinding.linearOptionHint.setVisibility(View.GONE);
    }

    /**
     * 客户掉线回调实现
     */
    @Override
    public void loginLost() {
        // 只有当前Fragment可见时才处理登录状态丢失
        if (isFragmentVisible()) {
            // 处理掉线逻辑
            handleLoginLost();
        }
        // 停止流式输出
        stopStreamOutput();
        // 移除最后一条消息
        if (mChatAdapter != null && !mChatMsgList.isEmpty()
                && mChatMsgList.get(mChatMsgList.size() - 1).getMessage() == mCurrentStreamEntity) {
            // After stopping, the last item is removed when it is the reply placeholder of the
            // answer being sent. The stop happens even when the fragment is not visible.
            mChatAdapter.remove(mChatMsgList.size() - 1);
        }
    }

    /**
     * Question categories and the details of the selected category; the detail adapter's items
     * always come from one entry of mQuesTypeList.
     */
    private ChatZixunAdapter mZixunQuestAdapter;
    private ChatQuestionDetailAdapter mQuesDetailAdapter;
    /**
     * Tracks whether the question card is shown: toggled by img_close and set false when a message
     * is sent.
     */
    private boolean mIsShowQuestions = true;
    /**
     * Shows the selected template's hint lines, replaced on each template switch.
     */
    private IndexEnterHintAdapter mHintAdapter;



    /**
     * 获取模板列表成功
     *
     * @param chatQuestionEntities 问题分类列表
     */
    @Override
    public void getChatZixunSuccess(List<ChatQuestionEntity> chatQuestionEntities) {
        // The first category's subheadings fill the detail grid; the category adapter's selected
        // index decides which list detail taps read from.
        mQuesTypeList = chatQuestionEntities;
        if (mQuesTypeList != null && mQuesTypeList.size() != 0) {
            mZixunQuestAdapter.setNewData(mQuesTypeList);
            mQuesDetailAdapter.setNewData(mQuesTypeList.get(0).getSubheadings());
            setAdapterClick();
        }
    }


    /**
     * 反馈成功回调实现
     *
     * @param commonBean 返回结果
     */
    @Override
    public void commitReportSuccess(BaseBean commonBean) {
        // Shows a thank-you toast and closes the loading dialog opened when the report was
        // submitted.
        ToastUtil.showShort(mContext, "星语明灯感谢您的反馈");
        hideDialogLoading();
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void logOut(BaseBean baseBean) {

    }

    @Override
    public void onNetChange(int netMobile) {

    }




    /**
     * 平滑滚动NestedScrollView到底部
     * 使用post确保视图已经布局完成
     */
    private void smoothScrollNestedScrollView() {
        // Skipped when the chat is empty. Posting defers the scroll until after the pending
        // notifyItemChanged has been laid out, so the new text height counts.
        if (mChatAdapter != null && mChatAdapter.getItemCount() > 0) {
            // 使用post确保在下一个UI周期执行滚动
            viewBinding.nestedScrollChat.post(() -> {
                viewBinding.nestedScrollChat.fullScroll(View.FOCUS_DOWN);
            });
        }
    }

    /**
     * 发送消息后滚动到底部
     * 确保用户能看到自己发送的消息和AI的loading状态
     */
    private void scrollToBottomAfterSend() {
        // The 100 ms delay lets the two inserted items lay out first. The scroll is dropped if the
        // fragment is no longer visible, and it does not look at mIsUserScrolling.
        new Handler().postDelayed(() -> {
            if (isFragmentVisible()) {
                viewBinding.nestedScrollChat.fullScroll(View.FOCUS_DOWN);
            }
        }, 100);
    }


}
