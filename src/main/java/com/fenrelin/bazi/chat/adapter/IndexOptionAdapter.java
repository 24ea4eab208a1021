/*
 * Shows template titles as option chips. The selected chip is white on the selected shape; the
 * rest use the unselected shape and the main color.
 */
package com.fenrelin.bazi.chat.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.chat.entity.IndexTemplateEntity;

import java.util.List;

public class IndexOptionAdapter extends BaseQuickAdapter<IndexTemplateEntity, BaseViewHolder> {

    private Context mContext;
    private int mSelPos = 0;

    public IndexOptionAdapter(Context context, int layoutId, List<IndexTemplateEntity> data) {
        super(layoutId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexTemplateEntity item) {
        helper.setText(R.id.tv_option_name, item.getTitle());
        // Both branches set the color and the background, so a recycled chip loses any earlier
        // highlight; selection follows layout position and starts at the first chip.
        if (helper.getLayoutPosition() == mSelPos){
            helper.setTextColor(R.id.tv_option_name,mContext.getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_option_name,R.drawable.shape_index_option_selected);
        }else {
            helper.setTextColor(R.id.tv_option_name,mContext.getColor(R.color.color_zhu));
            helper.setBackgroundRes(R.id.tv_option_name,R.drawable.shape_index_option_un_selected);

        }
    }

    public void setSelectPos(int pos){
        mSelPos = pos;
        // A full refresh restyles the old chip as well as the new one.
        notifyDataSetChanged();
    }
}
