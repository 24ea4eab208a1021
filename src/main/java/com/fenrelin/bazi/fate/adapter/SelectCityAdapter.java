/*
 * Lists city names and shows the img_select mark only on the row whose layout position equals
 * mSelPos.
 */
package com.fenrelin.bazi.fate.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.fate.entity.CityDataEntity;

import java.util.List;

public class SelectCityAdapter extends BaseQuickAdapter<CityDataEntity, BaseViewHolder> {

    private Context mContext;
    /**
     * -1 matches no layout position, so no row is marked until a selection is set.
     */
    private int mSelPos = -1;
    public SelectCityAdapter(Context context, int res, List<CityDataEntity> datas) {
        super(res, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CityDataEntity item) {
        holder.setText(R.id.tv_city_name,item.getCityName());
        if (mSelPos == holder.getLayoutPosition()) {
            holder.setVisible(R.id.img_select,true);
        }else {
            holder.setVisible(R.id.img_select,false);
        }
    }

    /**
     * Redraws every row so that the mark moves from the old position to the new one.
     */
    public void setSelPos(int position){
        this.mSelPos = position;
        notifyDataSetChanged();
    }

    public int getmSelPos() {
        return mSelPos;
    }

    /**
     * Stores the position without refreshing rows, so visible rows keep their old mark until they
     * are next bound.
     */
    public void setmSelPos(int mSelPos) {
        this.mSelPos = mSelPos;
    }
}
