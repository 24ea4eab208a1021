/*
 * Renders each tag string as a chip, using the tv_content view of the chat_zixun_type_item layout.
 */
package com.fenrelin.bazi.wenhua;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;

import java.util.List;

public class XueshuTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    public XueshuTagsAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        // Every chip gets the same text colour and background, whatever its text.
        helper.setTextColor(R.id.tv_content, mContext.getColor(R.color.color_zhu));
        helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_chat_zixun_type);
    }


}
