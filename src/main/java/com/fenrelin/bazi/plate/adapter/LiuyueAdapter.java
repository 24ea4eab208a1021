/*
 * Shows the liuyue months of one liunian as selectable cells. Each cell takes its title and date
 * from the jieqi list at the same position, and its stem, branch and abbreviated gods from the
 * month entry. setSelPostion marks one cell and rebinds all, so only that cell has the divider
 * background.
 */
package com.fenrelin.bazi.plate.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.utils.helper.ShiShenCalculator;
import com.fenrelin.bazi.utils.time.ZYTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 某个流年的流月信息
 */
public class LiuyueAdapter extends BaseQuickAdapter<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO, BaseViewHolder> {

    /**
     * 当前选中的位置
     */
    private int mSelPos = -1;
    private Context mContext;
    /**
     * Parallel to the month data: position n reads jieqi entry n for both the name and the date.
     * The list therefore needs at least as many entries as there are months.
     */
    private List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiunianJieqiDTO> jieqiList = new ArrayList<>();

    public LiuyueAdapter(Context context, int layoutResId, @Nullable List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO> data, List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiunianJieqiDTO> liunianJieqiDTOList) {
        super(layoutResId, data);
        mContext = context;
        jieqiList = liunianJieqiDTOList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO liuyueInfoDTO) {

        baseViewHolder.setText(R.id.tv_year,jieqiList.get(
                baseViewHolder.getLayoutPosition()
        ).getJieqiName());
        baseViewHolder.setGone(R.id.tv_age,true);

        // ZYTimeUtils.formatToMonthDay turns the jieqi's solar timestamp into the text shown in
        // tv_age.
        baseViewHolder.setText(R.id.tv_age, ZYTimeUtils.formatToMonthDay(
                jieqiList.get(
                        baseViewHolder.getLayoutPosition()
                ).getJieqiSolarYmdhms())
        );

        baseViewHolder.setText(R.id.tv_gan_value,ShiShenCalculator.getAbbreviation( liuyueInfoDTO.getLiuyueMonthTgGod()));
        // Only the first branch god is abbreviated and shown, so that list must be non-empty.
        baseViewHolder.setText(R.id.tv_zhi_value, ShiShenCalculator.getAbbreviation(liuyueInfoDTO.getLiuyueMonthDzGod().get(0)));
        baseViewHolder.setText(R.id.tv_gan_key,liuyueInfoDTO.getLiuyueMonthTg());
        baseViewHolder.setText(R.id.tv_zhi_key,liuyueInfoDTO.getLiuyueMonthDz());
        baseViewHolder.setGone(R.id.tv_xiaoyun,false);

        // Selection compares layout positions, so mSelPos must be given as a layout position; -1
        // matches no cell.
        if(baseViewHolder.getLayoutPosition()==mSelPos){
            baseViewHolder.setBackgroundColor(R.id.ll_item,
                    ContextCompat.getColor(mContext, R.color.divider));
        }else {
            baseViewHolder.setBackgroundColor(R.id.ll_item,
                    ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public void setSelPostion(int pos){
        mSelPos = pos;
        notifyDataSetChanged();
    }

    public int getmSelPos(){
        return mSelPos;
    }


}
