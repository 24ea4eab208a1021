/*
 * Binds one chat-history session per row. The session's numerology type code picks the logo, the
 * badge background and the badge text color. The badge then shows the session name, the content
 * line shows the first user message, and a time line shows the formatted creation time. The delete
 * icon is registered as a child click target, so the host handles deletion through the adapter's
 * child-click listener.
 */
package com.fenrelin.bazi.chat.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.chat.entity.ChatHistoryEntity;
import com.fenrelin.bazi.utils.time.ZYTimeUtils;

import java.util.List;

public class ChatHistoryAdapter extends BaseQuickAdapter<ChatHistoryEntity.Sessions, BaseViewHolder> {

    /**
     * Used only to resolve drawables and colors for the per-type styling.
     */
    private Context mContext;

    public ChatHistoryAdapter(Context context, int layoutId, List<ChatHistoryEntity.Sessions> data) {
        super(layoutId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatHistoryEntity.Sessions item) {

        ImageView img = helper.getView(R.id.img_logo);
        // The type code is compared as a string, so a null code throws NullPointerException here
        // and sessions must carry a non-null value. Any code other than the five listed falls into
        // default, which styles it exactly like "1".
        switch (item.getNumerologyType()){
            case "1":
                // Every branch sets the logo, background and text color together, so a recycled
                // row never keeps the previous session's styling.
                img.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_index_bzml));
                helper.setBackgroundRes(R.id.tv_type_name,R.drawable.shape_history_type_bzml_bg);
                helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_319EF4));
                break;
            case "2":
                img.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_index_zwds));
                helper.setBackgroundRes(R.id.tv_type_name,R.drawable.shape_history_type_zwds_bg);
                helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_B85CE6));

                break;
            case "3":
                img.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_index_fsky));
                helper.setBackgroundRes(R.id.tv_type_name,R.drawable.shape_history_type_fsky_bg);
                helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_24B326));

                break;
            case "6":
                img.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_index_qmdj));
                helper.setBackgroundRes(R.id.tv_type_name,R.drawable.shape_history_type_qmdj_bg);
                helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_2A5CAA));

                break;
            case "10":
                img.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_index_wxqm));
                helper.setBackgroundRes(R.id.tv_type_name,R.drawable.shape_history_type_wxqm_bg);
                helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_E69900));
                break;
            default:
                img.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_index_bzml));
                helper.setBackgroundRes(R.id.tv_type_name,R.drawable.shape_history_type_bzml_bg);
                helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_319EF4));

                break;
        }
        helper.setText(R.id.tv_type_content, item.getFirstUserMessage());

        helper.setText(R.id.tv_type_name, item.getSessionName());
        // The raw creation time goes through the shared time formatter, so display format changes
        // belong there, not here.
        helper.setText(R.id.tv_time, ZYTimeUtils.formatDateOrOneYearAgo(item.getCreateTime()));
        // This only registers the view; the deletion itself runs in whichever child-click listener
        // the host sets on this adapter.
        helper.addOnClickListener(R.id.img_delete);
    }
}
