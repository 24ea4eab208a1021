/*
 * Binds one chart column per liuyue entry, in the same layout as the yearly column. Each column
 * shows the ten-god label and the month stem and branch coloured by element, then the star,
 * self-seat, kongwang and nayin texts, and nested lists of hidden stems and shensha. The nested
 * adapters are read back from the row's views, created when the holder has none and otherwise
 * refilled with the month's data.
 */
package com.fenrelin.bazi.plate.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.utils.helper.FiveElementsHelper;

import java.util.Arrays;
import java.util.List;

public class LiuYueColumnAdapter extends BaseQuickAdapter<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO, BaseViewHolder> {
    /**
     * The nested adapters of the row being bound: each row's lists keep their own, created on the
     * row's first bind. Later binds of that row replace their data.
     */
    private CangGanAdapter mCangganAdapter;
    private ShenshaAdapter mShenshaAdapter;
    private Context mContext;
    private List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyunInfo;

    public LiuYueColumnAdapter(Context context, int layoutResId, @Nullable List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO> data) {
        super(layoutResId, data);
        mContext = context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO liuyueInfoDTO) {
        RecyclerView rvCanggan = helper.getView(R.id.rv_canggan);
        RecyclerView rvShensha = helper.getView(R.id.rv_shensha_data);
        // The adapters stay attached to the recycled holder, so only a holder's first bind finds
        // null here and creates them below.
        mCangganAdapter = (CangGanAdapter) rvCanggan.getAdapter();
        mShenshaAdapter = (ShenshaAdapter) rvShensha.getAdapter();

        helper.setText(R.id.tv_shishen, liuyueInfoDTO.getLiuyueShishen());

        helper.setText(R.id.tv_tg,liuyueInfoDTO.getLiuyueMonthTg());
        helper.setText(R.id.tv_dz,liuyueInfoDTO.getLiuyueMonthDz());
        // Stem and branch colours come from the "color" entry of FiveElementsHelper's map, parsed
        // by Color.parseColor.
        helper.setTextColor(R.id.tv_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                liuyueInfoDTO.getLiuyueMonthTg()
        ).get("color")));
        helper.setTextColor(R.id.tv_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                liuyueInfoDTO.getLiuyueMonthDz()
        ).get("color")));
        helper.setText(R.id.tv_xingyun,liuyueInfoDTO.getLiuyueDzStarCs());
        helper.setText(R.id.tv_zizuo,liuyueInfoDTO.getLiuyueDzSelfCs());
        helper.setText(R.id.tv_kongwang,liuyueInfoDTO.getLiuyueKongwang());
        helper.setText(R.id.tv_nayin,liuyueInfoDTO.getLiuyueNayin());
        /**
         * 藏干
         */
        if (mCangganAdapter == null) {
            // The month's hidden stems are the nested adapter's data and the month branch-god list
            // goes with them. Refreshing both together keeps each stem next to its god.
            mCangganAdapter = new CangGanAdapter(mContext, R.layout.paipan_canggan_item,
                    liuyueInfoDTO.getLiuyueMonthCg(), liuyueInfoDTO.getLiuyueMonthDzGod());
            rvCanggan.setAdapter(mCangganAdapter);
        } else {
            mCangganAdapter.setNewData(liuyueInfoDTO.getLiuyueMonthCg());
            mCangganAdapter.setmDzGodList(liuyueInfoDTO.getLiuyueMonthDzGod());
        }

        // There is no empty check, so getLiuyueShensha() must be non-null. An empty string yields
        // one empty entry, and each single space separates two entries.
        List<String> shenshalist = Arrays.asList(liuyueInfoDTO.getLiuyueShensha().split(" "));
        /**
         * 神煞
         */
        if (mShenshaAdapter == null) {
            mShenshaAdapter = new ShenshaAdapter(mContext, R.layout.paipan_shensha_item, shenshalist);
            rvShensha.setAdapter(mShenshaAdapter);
        } else {
            mShenshaAdapter.setNewData(shenshalist);
        }
    }


}
