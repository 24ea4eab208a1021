/*
 * Shows each subheading of a question entry as a title above its content, one row per subheading,
 * with no per-row state or click handling.
 */
package com.fenrelin.bazi.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.chat.entity.ChatQuestionEntity;

import java.util.List;

public class ChatQuestionDetailAdapter extends BaseQuickAdapter<ChatQuestionEntity.SubheadingsDTO, BaseViewHolder> {


    public ChatQuestionDetailAdapter(int layoutId, List<ChatQuestionEntity.SubheadingsDTO> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatQuestionEntity.SubheadingsDTO item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
