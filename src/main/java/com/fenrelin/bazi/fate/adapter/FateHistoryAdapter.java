/*
 * Adapter that binds each FateHistoryEntity.HistoryList record to one row of a list. It fills text
 * fields for the date, weekday, name, place, weather and constellation, plus five numeric scores,
 * and colours each score through FateDataUtil.getScoreColor.
 */
package com.fenrelin.bazi.fate.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.utils.color.FateDataUtil;

import java.util.List;

public class FateHistoryAdapter extends BaseQuickAdapter<FateHistoryEntity.HistoryList, BaseViewHolder> {

    private Context mContext;

    public FateHistoryAdapter(Context context, int res, List<FateHistoryEntity.HistoryList> datas) {
        super(res, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FateHistoryEntity.HistoryList item) {
        holder.setText(R.id.tv_date,item.getRecordDate());
        holder.setText(R.id.tv_week,item.getDayOfWeek());
        // The badge is set in both branches because rows are recycled. Setting it only for today's
        // record would leave it showing on a reused row bound to an older day.
        if (item.isToday()) {
            holder.setVisible(R.id.tv_today,true);
        }else {
            holder.setVisible(R.id.tv_today,false);
        }
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_location,item.getCurrentPlace());
        holder.setText(R.id.tv_weather,item.getWeatherCondition());
        holder.setText(R.id.tv_star,item.getConstellation());
        // The empty-string prefix turns the int score into text, so a score of 87 is shown as
        // "87".
        holder.setText(R.id.tv_score,"" + item.getOverallScore());
        holder.setText(R.id.tv_syy_score,"" + item.getCareerScore());
        holder.setText(R.id.tv_gqy_score,"" + item.getLoveScore());
        holder.setText(R.id.tv_jky_score,"" + item.getHealthScore());
        holder.setText(R.id.tv_cfy_score,"" + item.getWealthScore());
        // Each score's colour comes from the same value that is shown, so the text and its colour
        // always match.
        holder.setTextColor(R.id.tv_score, FateDataUtil.getScoreColor(item.getOverallScore()));
        holder.setTextColor(R.id.tv_syy_score, FateDataUtil.getScoreColor(item.getCareerScore()));
        holder.setTextColor(R.id.tv_gqy_score, FateDataUtil.getScoreColor(item.getLoveScore()));
        holder.setTextColor(R.id.tv_jky_score, FateDataUtil.getScoreColor(item.getHealthScore()));
        holder.setTextColor(R.id.tv_cfy_score, FateDataUtil.getScoreColor(item.getWealthScore()));
    }
}
