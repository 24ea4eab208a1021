/*
 * Shows the liunian years as selectable cells. Each cell holds the year number, stem and branch,
 * and the abbreviated gods of the stem and of the first branch god. It also shows the xiaoyun
 * ganzhi, taken from a parallel list at the same position. setSelPostion marks one cell and
 * rebinds all, so only that cell gets the divider background.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 某个大运的流年信息
 */
public class LiunianAdapter extends BaseQuickAdapter<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO, BaseViewHolder> {

    /**
     * 当前选中的位置
     */
    private int mSelPos = -1;
    private Context mContext;
    /**
     * Must stay aligned with the liunian data: the cell at layout position n reads entry n, so
     * this list needs at least as many entries as there are years.
     */
    private List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyunList = new ArrayList<>();

    public LiunianAdapter(Context context, int layoutResId, @Nullable List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO> data, List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyunDTOList) {
        super(layoutResId, data);
        mContext = context;
        xiaoyunList = xiaoyunDTOList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO liunianInfoDTO) {

        // Appending "" turns the year into a string, so the text overload of setText is used
        // rather than the one taking an int string-resource ID.
        baseViewHolder.setText(R.id.tv_year,liunianInfoDTO.getLiunianYear()+"");
        baseViewHolder.setGone(R.id.tv_age,false);
        baseViewHolder.setText(R.id.tv_gan_value, ShiShenCalculator.getAbbreviation( liunianInfoDTO.getLiunianTgGod()));
        // Only entry 0 of the branch-god list is shown, so that list must be non-empty.
        baseViewHolder.setText(R.id.tv_zhi_value,ShiShenCalculator.getAbbreviation( liunianInfoDTO.getLiunianDzGod().get(0)));
        baseViewHolder.setText(R.id.tv_gan_key,liunianInfoDTO.getLiunianYearTg());
        baseViewHolder.setText(R.id.tv_zhi_key,liunianInfoDTO.getLiunianYearDz());

        baseViewHolder.setGone(R.id.tv_xiaoyun,true);
        baseViewHolder.setText(R.id.tv_xiaoyun,xiaoyunList.get(
                baseViewHolder.getLayoutPosition()
        ).getXiaoyunGanzhi());
        if(baseViewHolder.getLayoutPosition()==mSelPos){
            baseViewHolder.setBackgroundColor(R.id.ll_item,
                    ContextCompat.getColor(mContext, R.color.divider));
        }else {
            baseViewHolder.setBackgroundColor(R.id.ll_item,
                    ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Passing -1 clears the highlight, since no layout position equals it.
     */
    public void setSelPostion(int pos){
        mSelPos = pos;
        notifyDataSetChanged();
    }

    public int getmSelPos(){
        return mSelPos;
    }


}
