/*
 * Renders a row of selectable tabs from question entries and highlights the single row whose
 * layout position matches the stored selection.
 */
package com.fenrelin.bazi.chat.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.chat.entity.ChatQuestionEntity;

import java.util.List;

public class ChatZixunAdapter extends BaseQuickAdapter<ChatQuestionEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    private int mSelPos = 0;

    public ChatZixunAdapter(Context context, int layoutId, List<ChatQuestionEntity> data) {
        super(layoutId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatQuestionEntity item) {
        helper.setText(R.id.tv_content, item.getTeb());
        // Both branches set the text color and the background because rows are recycled; leaving
        // either out would keep a stale highlight on a reused view.
        if (helper.getLayoutPosition() == mSelPos){
            helper.setTextColor(R.id.tv_content,mContext.getColor(R.color.color_zhu));
            helper.setBackgroundRes(R.id.tv_content,R.drawable.shape_chat_zixun_type);
        }else {
            helper.setTextColor(R.id.tv_content,mContext.getColor(R.color.color_7A8699));
            helper.setBackgroundRes(R.id.tv_content,R.drawable.shape_trans_touming);

        }
    }

    public void setSelectPos(int pos){
        mSelPos = pos;
        // A full refresh rebinds both the previously and the newly selected tab; notifying only
        // the new one would leave the old one highlighted.
        notifyDataSetChanged();
    }

    public int getmSelPos() {
        return mSelPos;
    }
}
