/*
 * Binds each hint string to its row's label; setColor stores two color strings without rebinding
 * any rows.
 */
package com.fenrelin.bazi.chat.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;

import java.util.List;

public class IndexEnterHintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private String textColor;
    private String bgColor;
    private int mSelPos = 0;

    public IndexEnterHintAdapter(Context context, int layoutId, List<String> data) {
        super(layoutId, data);
        this.mContext = context;
    }

    /**
     * Takes the color strings as given, with no parsing or validation here.
     */
    public void setColor(String textColor, String bgColor) {
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_quick_ask_name, item);
    }
}
