/*
 * Draws picture slots from a list of strings, where an empty string stands for an "add picture"
 * tile and a non-empty one is an image source loaded with Glide. The adapter keeps its own
 * reference to the list, set in the constructor and in setNewData, and uses its size and each
 * row's position to decide what to draw. Taps on the picture or the delete icon are passed on
 * through the base adapter's child-click listener.
 */
package com.fenrelin.bazi.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;

import java.util.List;

public class PublishCarImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    /**
     * Read by convert and removeItem, so it must refer to the list currently shown; both the
     * constructor and setNewData assign it.
     */
    private List<String> dataList;

    public PublishCarImgAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mContext = context;
        dataList = data;
    }

    @Override
    public void setNewData(@Nullable List<String> data) {
        super.setNewData(data);
        dataList = data;
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, String item) {
        ImageView img_delete = helper.getView(R.id.img_delete);
        ImageView img_pic = helper.getView(R.id.img_pic);
        // With a single entry, only an empty string draws the add tile; a single non-empty entry
        // leaves the row as it was.
        if (dataList.size() == 1) {
            if (TextUtils.isEmpty(item)) {
                Glide.with(mContext).load(mContext.getDrawable(R.mipmap.icon_add_pic)).into(img_pic);
                img_delete.setVisibility(View.GONE);
            }
        } else if (helper.getLayoutPosition() == dataList.size() - 1) {
            if (helper.getLayoutPosition() == 3) {
                if (!TextUtils.isEmpty(item)) {
                    Glide.with(mContext).load(item).into(img_pic);
                    img_delete.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(mContext).load(mContext.getDrawable(R.mipmap.icon_add_pic)).into(img_pic);
                    img_delete.setVisibility(View.GONE);
                }
            } else {
                Glide.with(mContext).load(mContext.getDrawable(R.mipmap.icon_add_pic)).into(img_pic);
                img_delete.setVisibility(View.GONE);
            }
        } else {
            // Rows before the last are drawn only when their string is non-empty, and then the
            // delete icon is shown.
            if (!TextUtils.isEmpty(item)) {
                Glide.with(mContext).load(item).into(img_pic);
                img_delete.setVisibility(View.VISIBLE);
            }
        }

        // Registers both views so the adapter's OnItemChildClickListener receives their clicks.
        helper.addOnClickListener(R.id.img_delete);
        helper.addOnClickListener(R.id.img_pic);
    }

    /**
     * pos indexes dataList; List.remove throws if pos is outside 0 to size-1, and that happens
     * after the removal has already been notified.
     */
    public void removeItem(int pos) {
        notifyItemRemoved(pos);
        dataList.remove(pos);
    }
}
