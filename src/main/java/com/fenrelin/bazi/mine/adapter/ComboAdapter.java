/*
 * Lists membership plans, one row per MemberComboEntity, and highlights a single selected row. The
 * selection is kept as a list index in mSelectPos. setNewData preselects the entry whose id is
 * "2", and setmSelectPos moves the selection and redraws every row. convert compares each row's
 * layout position with that index to choose the background and checkbox state.
 */
package com.fenrelin.bazi.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.mine.entity.MemberComboEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ComboAdapter extends BaseQuickAdapter<MemberComboEntity, BaseViewHolder> {

    /**
     * -1 means nothing is selected, since no layout position equals -1.
     */
    private int mSelectPos = -1;
    private Context mContext;

    public ComboAdapter(Context context, int layoutResId, @Nullable List<MemberComboEntity> data) {
        super(layoutResId, data);
        mContext = context;
    }


    public int getmSelectPos() {
        return mSelectPos;
    }

    /**
     * notifyDataSetChanged redraws every row, so the old row loses its highlight and the new one
     * gains it.
     */
    public void setmSelectPos(int mSelectPos) {
        this.mSelectPos = mSelectPos;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List<MemberComboEntity> data) {
        super.setNewData(data);
        // If several entries have id "2", the last one wins; if none does, mSelectPos keeps its
        // previous value.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals("2")) {
                mSelectPos = i;
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MemberComboEntity item) {
        LinearLayout linear_item = helper.getView(R.id.linear_item);
        TextView tv_price_old = helper.getView(R.id.tv_price_old);
        helper.setText(R.id.tv_combo_name, item.getName());
        if (!TextUtils.isEmpty(item.getOffers())) {
            helper.setText(R.id.tv_jiesheng, item.getOffers());
            // In this adapter library, setGone(id, true) makes the view visible and false hides
            // it, so the offer label appears only when offers is non-empty.
            helper.setGone(R.id.tv_jiesheng, true);
        } else {
            helper.setGone(R.id.tv_jiesheng, false);
        }

        if (!TextUtils.isEmpty(item.getOriginal())) {
            helper.setText(R.id.tv_price_old, item.getOriginal());
            helper.setGone(R.id.tv_price_old, true);
            // ORs in the strike-through flag so the text keeps its other paint flags while the old
            // price appears crossed out.
            tv_price_old.setPaintFlags(tv_price_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setGone(R.id.tv_price_old, false);
        }

        // For example, money "30" and type "month" display as "¥30/month".
        helper.setText(R.id.tv_price_type, "¥" + item.getMoney() + "/" + item.getType());
        helper.setText(R.id.tv_price_day, "¥" + item.getMoneyC());


        // Layout position equals the data index only while the list has no header rows.
        if (helper.getLayoutPosition() == mSelectPos) {
            linear_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_combo_selected));
            helper.setChecked(R.id.checkbox, true);
        } else {
            linear_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_trans_touming));
            helper.setChecked(R.id.checkbox, false);
        }
    }
}
