/*
 * Renders quick-ask template chips whose text and background colors come from each template's
 * color strings. When a string cannot be parsed, the chip falls back to app colors. Backgrounds
 * are built in code as rounded rectangles rather than taken from drawable resources.
 */
package com.fenrelin.bazi.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.chat.entity.IndexTemplateEntity;
import com.fenrelin.bazi.utils.manager.ColorManage;

import java.util.List;

public class IndexQuickAskAdapter extends BaseQuickAdapter<IndexTemplateEntity, BaseViewHolder> {

    private Context context;

    public IndexQuickAskAdapter(Context context, int layoutId, List<IndexTemplateEntity> data) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexTemplateEntity item) {
        helper.setText(R.id.tv_quick_ask_name, item.getSpliteItemContent());
        // The check guards Color.parseColor, which throws IllegalArgumentException on input it
        // cannot parse; any value the check rejects gets the main color.
        if(ColorManage.getInstance().isParsableColor(item.getColor())){
            helper.setTextColor(R.id.tv_quick_ask_name, Color.parseColor(item.getColor()));

        }else {
            helper.setTextColor(R.id.tv_quick_ask_name, ContextCompat.getColor(mContext, R.color.color_zhu));

        }


        if(ColorManage.getInstance().isParsableColor(item.getBlackcolor())){
            // The radius is given in dp. Each bind builds a new drawable, so rows never share one
            // mutable background.
            setRoundedBackground(helper.getView(R.id.tv_quick_ask_name),Color.parseColor(item.getBlackcolor()),30);
        }else {
            setRoundedBackground(helper.getView(R.id.tv_quick_ask_name),ContextCompat.getColor(mContext, R.color.color_E5F2FB),30);

        }
    }


    private void setRoundedBackground(View view, int color, float cornerRadiusDp) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        // Converts dp to pixels with the screen density, e.g. 30 dp at density 3.0 becomes 90 px.
        float cornerRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp,
                view.getResources().getDisplayMetrics());
        gradientDrawable.setCornerRadius(cornerRadiusPx);
        view.setBackground(gradientDrawable);
    }
}
