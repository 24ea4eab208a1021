/*
 * Binds one chart column per liunian entry. Each column shows the ten-god label and the stem and
 * branch coloured by their element, then the star, self-seat, kongwang and nayin texts, plus two
 * nested lists of hidden stems and shensha. Each bind reads the nested adapters already attached
 * to the row's views. It creates them for a fresh holder and otherwise only swaps in the new
 * item's data.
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

public class LiuNianColumnAdapter extends BaseQuickAdapter<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO, BaseViewHolder> {
    /**
     * The nested adapters of the row being bound: each row's lists keep their own, created on the
     * row's first bind. Later binds of that row replace their data.
     */
    private CangGanAdapter mCangganAdapter;
    private ShenshaAdapter mShenshaAdapter;
    private Context mContext;
    private List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyunInfo;

    public LiuNianColumnAdapter(Context context, int layoutResId, @Nullable List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO> data,
                                @Nullable List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyunInfoDTOList) {
        super(layoutResId, data);
        mContext = context;
        xiaoyunInfo=xiaoyunInfoDTOList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO liunianInfoDTO) {
        RecyclerView rvCanggan = helper.getView(R.id.rv_canggan);
        RecyclerView rvShensha = helper.getView(R.id.rv_shensha_data);
        // The nested adapters stay attached to the recycled holder. A reused row gets its own
        // adapters back here, while a new holder returns null and gets fresh ones below.
        mCangganAdapter = (CangGanAdapter) rvCanggan.getAdapter();
        mShenshaAdapter = (ShenshaAdapter) rvShensha.getAdapter();

        helper.setText(R.id.tv_shishen, liunianInfoDTO.getLiunianShishen());

        helper.setText(R.id.tv_tg,liunianInfoDTO.getLiunianYearTg());
        helper.setText(R.id.tv_dz,liunianInfoDTO.getLiunianYearDz());
        // The colour is the "color" entry of FiveElementsHelper's map for the stem, cast to
        // String; Color.parseColor throws on a value it cannot parse.
        helper.setTextColor(R.id.tv_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                liunianInfoDTO.getLiunianYearTg()
        ).get("color")));
        helper.setTextColor(R.id.tv_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                liunianInfoDTO.getLiunianYearDz()
        ).get("color")));
        helper.setText(R.id.tv_xingyun,liunianInfoDTO.getLiunianDzStarCs());
        helper.setText(R.id.tv_zizuo,liunianInfoDTO.getLiunianDzSelfCs());
        helper.setText(R.id.tv_kongwang,liunianInfoDTO.getLiunianKongwang());
        helper.setText(R.id.tv_nayin,liunianInfoDTO.getLiunianNayin());
        /**
         * 藏干
         */
        if (mCangganAdapter == null) {
            // The hidden-stem list is the adapter data and the branch-god list is set with it.
            // Both must come from the same liunian to stay paired.
            mCangganAdapter = new CangGanAdapter(mContext, R.layout.paipan_canggan_item,
                    liunianInfoDTO.getLiunianYearCg(), liunianInfoDTO.getLiunianDzGod());
            rvCanggan.setAdapter(mCangganAdapter);
        } else {
            mCangganAdapter.setNewData(liunianInfoDTO.getLiunianYearCg());
            mCangganAdapter.setmDzGodList(liunianInfoDTO.getLiunianDzGod());
        }

        // Splits on single spaces with no empty check, so the shensha string must be non-null. An
        // empty string gives one empty entry, and "A B" gives ["A", "B"].
        List<String> shenshalist = Arrays.asList(liunianInfoDTO.getLiunianShensha().split(" "));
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

    public void setXiaoyunDatas(List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyunInfo){
        this.xiaoyunInfo = xiaoyunInfo;
    }


}
