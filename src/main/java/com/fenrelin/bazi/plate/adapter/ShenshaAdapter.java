/*
 * Shows a flat list of strings, one per row, by writing each into the row's tv_shensha_value view.
 * SizhuAdapter builds it from a pillar's space-separated shensha text.
 */
package com.fenrelin.bazi.plate.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;

import java.util.List;

public class ShenshaAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    public ShenshaAdapter(Context mContext, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_shensha_value,item);
    }

}
