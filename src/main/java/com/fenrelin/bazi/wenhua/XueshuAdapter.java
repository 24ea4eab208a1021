/*
 * Binds a XueshuEntity to one list row: its title, a second line chosen by the mode code, and a
 * nested RecyclerView of tag chips.
 */
package com.fenrelin.bazi.wenhua;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;

import java.util.Arrays;
import java.util.List;

public class XueshuAdapter extends BaseQuickAdapter<XueshuEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * Mode code set by the caller: 100 shows the content, and any other value shows the labels.
     */
    private int mCode = -1;

    public XueshuAdapter(Context context, int layoutResId, List<XueshuEntity> data, int code) {
        super(layoutResId, data);
        mContext = context;
        mCode = code;
    }

    @Override
    protected void convert(BaseViewHolder helper, XueshuEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        if (mCode == 100) {
            helper.setText(R.id.tv_content, item.getContent());
        } else {
            helper.setText(R.id.tv_content, item.getLables());
        }
        List<String> tags = Arrays.asList(item.getTags().split(","));
        // A new tags adapter is built on every bind, so a recycled row never keeps the previous
        // item's chips.
        XueshuTagsAdapter adapter = new XueshuTagsAdapter(mContext, R.layout.chat_zixun_type_item, tags);
        RecyclerView rv = helper.getView(R.id.rv_tags);
        rv.setAdapter(adapter);
    }
}
