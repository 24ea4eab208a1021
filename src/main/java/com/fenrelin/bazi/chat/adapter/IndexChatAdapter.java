/*
 * Renders the chat transcript as two item types. AI replies sit on the left: Markdown text, a
 * thinking indicator while the reply is empty, and stop and tips bars. User questions sit on the
 * right as plain text. Per-row state lives in maps keyed by adapter position, next to the index of
 * the row that is streaming; the host sets that index, stops or marks rows, and resets everything
 * with clearCache. Long-pressing any text offers copy and report through the menu listener, but
 * the menu is refused while a reply streams.
 */
package com.fenrelin.bazi.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.chat.entity.ChatAiMsgEntity;
import com.fenrelin.bazi.chat.entity.ChatMultiItem;
import com.fenrelin.bazi.utils.show.ToastUtil;
import com.fenrelin.bazi.utils.stream.MarkdownStreamer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.noties.markwon.Markwon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexChatAdapter extends BaseMultiItemQuickAdapter<ChatMultiItem, BaseViewHolder> {


    private Context mContext;
    private final Map<Integer, MarkdownStreamer> streamerMap = new HashMap<>();
    private RecyclerView recyclerView;
    private int mCurrentStreamingPosition = -1; // 记录当前正在流式输出的位置
    private OnStreamCompleteListener streamCompleteListener;
    private OnItemLongClickMenuListener mLongClickMenuListener;
    private Markwon markwon; // Markdown 渲染工具类
    /**
     * Null means no row may show tips; otherwise only that row may, and only if it is the last
     * item.
     */
    private Integer pendingTipsCheckPos = null;

    /**
     * Only true is ever stored, so the presence of a key means the reply at that position was
     * stopped.
     */
    private final Map<Integer, Boolean> stoppedPositions = new HashMap<>();

    /**
     * Stops and forgets this row's streamer. It also clears the streaming index if the index
     * pointed here, which re-enables long-press menus on all rows.
     */
    public void setStreamerStop(int position) {
        MarkdownStreamer streamer = streamerMap.get(position);
        if (streamer != null) {
            streamer.stopStreaming();
            streamerMap.remove(position);
        }
        if (mCurrentStreamingPosition == position) {
            mCurrentStreamingPosition = -1;
        }
    }

    /**
     * Records the stop and rebinds just that row so its stop bar appears.
     */
    public void markAsStopped(int position) {
        stoppedPositions.put(position, true);
        notifyItemChanged(position);
    }

    public  void setOnStreamCompleteListener(OnStreamCompleteListener listener) {
        this.streamCompleteListener = listener;
    }
    public void setOnItemLongClickMenuListener(OnItemLongClickMenuListener listener) {
        this.mLongClickMenuListener = listener;
    }

    public void setCurrentStreamingPosition(int position) {
        this.mCurrentStreamingPosition = position;
    }


    /**
     * An out-of-range position is ignored and keeps the previous target. An in-range one triggers
     * a full rebind, so any row that showed tips before is hidden again.
     */
    public void updateTipsVisibility(int position) {
        if (position >= 0 && position < getItemCount()) {
            // 标记为需要检查tips的位置
            pendingTipsCheckPos = position;
            notifyDataSetChanged();
        }
    }


    // 设置需要检查的位置
    public void setPendingTipsCheckPos(Integer position) {
        // Unlike updateTipsVisibility this does not rebind; the value takes effect the next time
        // each row is bound.
        this.pendingTipsCheckPos = position;
    }


    public IndexChatAdapter(Context context, List<ChatMultiItem> data,RecyclerView recyclerView) {
        super(data);
        this.mContext = context;
        this.recyclerView = recyclerView;
        markwon = Markwon.create(context);//初始化 Markwon 实例
        // An AI reply takes the left layout and the user's question the right one.
        addItemType(ChatMultiItem.TYPE_TEXT_LEFT, R.layout.item_text_left);
        addItemType(ChatMultiItem.TYPE_TEXT_RIGHT, R.layout.item_text_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMultiItem item) {
        ChatAiMsgEntity message = item.getMessage();
        TextView textView = helper.getView(R.id.tv_text);
        LinearLayout linearThinking = helper.getView(R.id.linear_thinking);
        LinearLayout linearStop = helper.getView(R.id.linear_stop);
        LinearLayout linearTips = helper.getView(R.id.linear_tips);
        // Captured at bind time and reused by the stop, tips and long-press logic below; the menu
        // callback receives this value even if the row has moved since.
        int position = helper.getBindingAdapterPosition();
        helper.addOnClickListener(R.id.img_jb);

        if (item.getItemType() == ChatMultiItem.TYPE_TEXT_LEFT) {
            //AI思考
            String msg = message.getContent();
            // Empty content means the reply has not started, so the thinking indicator takes the
            // text's place and the stop bar is hidden.
            if (TextUtils.isEmpty(msg)) {
                linearThinking.setVisibility(View.VISIBLE);
                textView.setText("");
                linearStop.setVisibility(View.GONE);
            } else {

                linearThinking.setVisibility(View.GONE);
                if (position == mCurrentStreamingPosition) {
                    try {
                        // If Markwon fails on the content, the raw string is shown instead.
                        textView.setText(markwon.toMarkdown(msg));
                    } catch (Exception e) {
                        textView.setText(msg);
                    }
                    // A stopped reply shows the stop and tips bars, but the pending-tips check
                    // below then overrides the tips visibility.
                    if (stoppedPositions.containsKey(position) && stoppedPositions.get(position)) {
                        linearStop.setVisibility(View.VISIBLE);
                        linearTips.setVisibility(View.VISIBLE);
                    } else {
                        linearStop.setVisibility(View.GONE);
                    }

                } else {
                    try {
                        textView.setText(markwon.toMarkdown(msg));
                    } catch (Exception e) {
                        textView.setText(msg);
                    }
                    if (stoppedPositions.containsKey(position) && stoppedPositions.get(position)) {
                        linearStop.setVisibility(View.VISIBLE);
                        linearTips.setVisibility(View.VISIBLE);

                    } else {
                        linearStop.setVisibility(View.GONE);
                    }

                }
            }

            Log.i("mingdenglog","XXXXX---position======"+pendingTipsCheckPos);
            // This check runs last, so it decides tips visibility. With five items and
            // pendingTipsCheckPos 4, only row 4 shows tips. With pendingTipsCheckPos 2, even row 2
            // hides them because it is not the last item.
            if (pendingTipsCheckPos != null && position == pendingTipsCheckPos) {
                Log.i("mingdenglog","position======"+position);
                Log.i("mingdenglog","getItemCount() - 1 ------"+(getItemCount() - 1));

                linearTips.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            }else {
                // 默认隐藏（非目标位置）
                linearTips.setVisibility(View.GONE);
            }

        }
        if (item.getItemType() == ChatMultiItem.TYPE_TEXT_RIGHT) {
            //用户提问
            textView.setText(message.getContent());
        }


        // A builder is made on each bind and attached to this text view, so the popup is placed
        // relative to the pressed text.
        XPopup.Builder builder = new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .watchView(textView);
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Any active stream blocks the menu on every row, not just the streaming one;
                // returning true consumes the press.
                if(mCurrentStreamingPosition!=-1){
                    ToastUtil.showShort(mContext, "Ai解答中，请稍后操作");
                    return true;
                }else {


                    builder.asAttachList(new String[]{"复制","举报"},
                            null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int index, String text) {
                                    if(mLongClickMenuListener!=null){
                                        // Index 0 is the first label and maps to copy, index 1 to
                                        // report; with no listener set, the choice is dropped.
                                        switch (index){
                                            case 0:
                                                mLongClickMenuListener.onCopyClick(item,position);
                                                break;
                                            case 1:
                                                mLongClickMenuListener.onReportClick(item,position);
                                                break;
                                        }
                                    }

                                }
                            })
                            .show();
                    return false;
                }
            }
        });


    }

    // 清除流控制器及停止状态
    public void clearCache() {
        // This does not notify the adapter, so the host must refresh the list before rows drop
        // their stop bars.
        streamerMap.clear();
        stoppedPositions.clear();
        mCurrentStreamingPosition = -1;
    }

    public interface OnStreamCompleteListener {
        void onStreamComplete(int position);

        void onStreamStop();
    }


    /**
     * Receives the menu choice with the row item and the position captured when the row was bound.
     */
    public interface OnItemLongClickMenuListener {
        void onCopyClick(ChatMultiItem item, int position);
        void onReportClick(ChatMultiItem item, int position);
    }
}
