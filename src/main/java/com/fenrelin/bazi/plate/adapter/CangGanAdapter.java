/*
 * Binds each hidden-stem character in a row, colored by its five-element info, together with the
 * god label at the same position in a parallel list.
 */
package com.fenrelin.bazi.plate.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.utils.helper.FiveElementsHelper;

import java.util.List;

public class CangGanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    /**
     * Must have at least as many entries as the adapter's data, because it is read by the row's
     * layout position.
     */
    private List<String> mDzGodList;

    public CangGanAdapter(Context context, int layoutResId, List<String> data, List<String> dzGodList) {
        super(layoutResId, data);
        mContext = context;
        mDzGodList = dzGodList;
    }

    public void setmDzGodList(List<String> list){
        mDzGodList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_cg_gan, s);
        // The color is taken from the "color" entry of the element map for this stem and must be a
        // string that Color.parseColor accepts.
        holder.setTextColor(R.id.tv_cg_gan, Color.parseColor((String) FiveElementsHelper.getElementInfo(s).get("color")));
        holder.setText(R.id.tv_cg_shishen, mDzGodList.get(holder.getLayoutPosition()));
    }
}
