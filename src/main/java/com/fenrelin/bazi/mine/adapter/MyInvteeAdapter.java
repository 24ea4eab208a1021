/*
 * Binds invitee records to rows, showing each invitee's mobile number with its middle digits
 * masked, plus the bind time as sent by the server.
 */
package com.fenrelin.bazi.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.mine.entity.InviteeRecordEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyInvteeAdapter extends BaseQuickAdapter<InviteeRecordEntity.RowsDTO, BaseViewHolder> {


    public MyInvteeAdapter(int layoutResId, @Nullable List<InviteeRecordEntity.RowsDTO> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, InviteeRecordEntity.RowsDTO item) {
        holder.setText(R.id.tv_phone, maskPhone(item.getInviteeMobile()));
        holder.setText(R.id.tv_bind_time, item.getBindTime());
    }

    /**
     * Masks only strings exactly 11 characters long, keeping the first 3 and last 4 characters:
     * "12345678901" becomes "123****8901". Null or any other length is returned unchanged.
     */
    private String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

}
