/*
 * Binds one row per major luck period, showing its start year and age plus either the period's
 * stems and gods or, in the first row, the childhood period. One row can be highlighted by
 * setSelPostion, which stores the position and redraws every row.
 */
package com.fenrelin.bazi.plate.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.utils.helper.ShiShenCalculator;

import java.util.List;

/**
 * @desc 大运适配器
 */
public class DayunAdapter extends BaseQuickAdapter<BaziResultBean.DetailInfoDTO.DayunInfoDTO, BaseViewHolder> {
    private Context mContext;
    /**
     * -1 means no row is highlighted, because layout positions start at 0.
     */
    private int mSelPos = -1;

    public DayunAdapter(Context context, int layoutResId, List<BaziResultBean.DetailInfoDTO.DayunInfoDTO> data, BaziResultBean.DetailInfoDTO.SizhuInfoDTO sizhuInfo){
        super(layoutResId, data);
        mContext = context;

    }

    public int getmSelPos() {
        return mSelPos;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaziResultBean.DetailInfoDTO.DayunInfoDTO node) {
        holder.setText(R.id.tv_year, node.getDayunStartYear() + "");

        // Rows after the first show the period's heavenly stem and earthly branch along with
        // abbreviated god names.
        if (holder.getLayoutPosition() != 0) {
            holder.setText(R.id.tv_age, node.getDayunStartAge() + "岁");
            String shishen = ShiShenCalculator.getAbbreviation(node.getDayunShishen());
            // Only the first entry of the branch god list is shown, so that list must not be
            // empty.
            String dzShishen = ShiShenCalculator.getAbbreviation(node.getDayunYearDzGod().get(0));
            holder.setText(R.id.tv_gan_value, shishen);
            holder.setText(R.id.tv_zhi_value, dzShishen);
            holder.setGone(R.id.tv_gan_value, true);
            holder.setGone(R.id.tv_zhi_value, true);
            holder.setGone(R.id.tv_zhi_key, true);

            holder.setText(R.id.tv_gan_key, node.getDayunYearTg());
            holder.setText(R.id.tv_zhi_key, node.getDayunYearDz());
        } else {
            // first item shows the age range and the childhood period (童限)
            int startYear = node.getDayunStartYear();
            int endYear = node.getDayunEndYear();
            // Example: start 2000 and end 1999 gives "0岁", start equal to end gives "1岁", and any
            // other case shows the start and end ages, such as "1-8岁".
            if (startYear > endYear) {
                holder.setText(R.id.tv_age, "0岁");
            } else if (startYear == endYear) {
                holder.setText(R.id.tv_age, "1岁");
            } else {
                holder.setText(R.id.tv_age, node.getDayunStartAge() + "-" + node.getDayunEndAge() + "岁");
            }
            holder.setGone(R.id.tv_gan_value, false);
            holder.setGone(R.id.tv_zhi_value, false);
            holder.setText(R.id.tv_gan_key, node.getDayunTongxian());
            holder.setGone(R.id.tv_zhi_key, false);
            holder.setGone(R.id.tv_zhi_value, false);
        }


        if (holder.getLayoutPosition() == mSelPos) {
            holder.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.divider));
        } else {
            holder.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public void setSelPostion(int position){
        mSelPos = position;
        // Every row is rebound so the old highlight is cleared and the new row is colored with the
        // divider color.
        notifyDataSetChanged();
    }
}
