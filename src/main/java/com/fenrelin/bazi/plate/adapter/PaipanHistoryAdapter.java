/*
 * Binds one saved chart record to each history row. Each of the four pillar strings is split on
 * commas into a stem and a branch, and these fill eight text views. Each of the eight is colored
 * through the element color that FiveElementsHelper returns for it. The row also shows the name, a
 * gender label and either the solar or the lunar birth time. It registers the delete icon as a
 * child view, so taps on it go to the hosting screen rather than to the row.
 */
package com.fenrelin.bazi.plate.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.plate.entity.PaipanHistoryEntity;
import com.fenrelin.bazi.utils.click.ClickUtil;
import com.fenrelin.bazi.utils.helper.FiveElementsHelper;

import java.util.List;

public class PaipanHistoryAdapter extends BaseQuickAdapter<PaipanHistoryEntity.RecordsDTO, BaseViewHolder> {
    private Context mContext;
    public PaipanHistoryAdapter(Context mContext, int layoutResId, List<PaipanHistoryEntity.RecordsDTO> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaipanHistoryEntity.RecordsDTO item) {
        // Each pillar string must hold at least two comma-separated parts, such as "stem,branch".
        // Part 0 is the stem and part 1 the branch, so a value with no comma throws
        // ArrayIndexOutOfBoundsException when index 1 is read.
        String[] nianGanZhi = item.getNianZhu().split(",");
        String[] yueGanZhi = item.getYueZhu().split(",");
        String[] riGanZhi = item.getRiZhu().split(",");
        String[] shiGanZhi = item.getShiZhu().split(",");

        helper.setText(R.id.tv_nian_tg,nianGanZhi[0]);
        helper.setText(R.id.tv_nian_dz,nianGanZhi[1]);

        helper.setText(R.id.tv_yue_tg,yueGanZhi[0]);
        helper.setText(R.id.tv_yue_dz,yueGanZhi[1]);


        helper.setText(R.id.tv_ri_tg,riGanZhi[0]);
        helper.setText(R.id.tv_ri_dz,riGanZhi[1]);


        helper.setText(R.id.tv_shi_tg,shiGanZhi[0]);
        helper.setText(R.id.tv_shi_dz,shiGanZhi[1]);



        // The "color" entry of the returned map is cast to String and passed to Color.parseColor,
        // which throws IllegalArgumentException for text it cannot parse.
        helper.setTextColor(R.id.tv_nian_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(nianGanZhi[0]).get("color")));
        helper.setTextColor(R.id.tv_nian_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(nianGanZhi[1]).get("color")));
        helper.setTextColor(R.id.tv_yue_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(yueGanZhi[0]).get("color")));
        helper.setTextColor(R.id.tv_yue_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(yueGanZhi[1]).get("color")));
        helper.setTextColor(R.id.tv_ri_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(riGanZhi[0]).get("color")));
        helper.setTextColor(R.id.tv_ri_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(riGanZhi[1]).get("color")));
        helper.setTextColor(R.id.tv_shi_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(shiGanZhi[0]).get("color")));
        helper.setTextColor(R.id.tv_shi_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(shiGanZhi[1]).get("color")));

        helper.setText(R.id.tv_user_name,item.getName());
        // Gender is a numeric string: "0" shows 男 and any other number shows 女. A non-numeric
        // value makes parseInt throw NumberFormatException.
        helper.setText(R.id.tv_user_sex,Integer.parseInt(item.getGender()) == 0 ? "男" : "女");

        // A birthType of "1" selects the solar (公历) time and any other number selects the lunar
        // (农历) time.
        helper.setText(R.id.tv_user_birthtime,Integer.parseInt(item.getBirthType()) == 1 ? "公历:"+item.getYangLiBirthTime() : "农历:"+item.getYinLiBirthTime());
        ClickUtil.addClickPart(helper.getView(R.id.img_delete),80);
        // The registration makes BaseQuickAdapter's item-child click listener receive taps on the
        // delete icon together with the row position.
        helper.addOnClickListener(R.id.img_delete);
    }

}
