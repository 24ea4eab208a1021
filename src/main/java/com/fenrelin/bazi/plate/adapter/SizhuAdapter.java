/*
 * Fills rows for one pillar of a chart, chosen by a type code fixed at construction: 100 year, 200
 * month, 300 day, 400 hour. Each bind reads that pillar from the item and fills several text views
 * from it: ten-god label, stem, branch, star and self phases, kongwang and nayin. Stem and branch
 * are colored through FiveElementsHelper. The bind also attaches two nested lists, CangGanAdapter
 * for the canggan data and ShenshaAdapter for the shensha entries. Both nested adapters are held
 * in fields and created at most once per SizhuAdapter.
 */
package com.fenrelin.bazi.plate.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.utils.helper.FiveElementsHelper;

import java.util.Arrays;
import java.util.List;

public class SizhuAdapter extends BaseQuickAdapter<BaziResultBean.DetailInfoDTO.SizhuInfoDTO, BaseViewHolder> {
    private Context mContext;
    // 100 = year, 200 = month, 300 = day, 400 = hour pillar
    private int mSizhuTypeCode = 100;
    /**
     * Set on the first bind and never replaced, so later binds leave it and its data unchanged.
     */
    private CangGanAdapter mCangganAdapter;
    /**
     * Like mCangganAdapter, created once from the first bound item and kept afterwards.
     */
    private ShenshaAdapter mShenshaAdapter;

    /**
     * sizhuType selects which getter of each item is read. A value other than 100, 200, 300 or 400
     * matches no case, so convert then sets nothing.
     */
    public SizhuAdapter(Context mContext, int layoutResId, List<BaziResultBean.DetailInfoDTO.SizhuInfoDTO> data,int sizhuType) {
        super(layoutResId, data);
        this.mContext = mContext;
        mSizhuTypeCode = sizhuType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaziResultBean.DetailInfoDTO.SizhuInfoDTO item) {
        RecyclerView rvCanggan = helper.getView(R.id.rv_canggan);
        RecyclerView rvShensha= helper.getView(R.id.rv_shensha_data);
        // The four cases run the same steps and differ only in which pillar getter they read.
        switch (mSizhuTypeCode){
            case 100:
                helper.setText(R.id.tv_shishen, item.getYear().getTgGod());
                helper.setText(R.id.tv_tg, item.getYear().getTg());
                helper.setText(R.id.tv_dz, item.getYear().getDz());
                // Color.parseColor throws IllegalArgumentException if the "color" value cannot be
                // parsed. Here and in the other cases, that failure stops the rest of the bind.
                helper.setTextColor(R.id.tv_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(item.getYear().getTg()).get("color")));
                helper.setTextColor(R.id.tv_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(item.getYear().getDz()).get("color")));
                helper.setText(R.id.tv_xingyun, item.getYear().getDzStarCs());
                helper.setText(R.id.tv_zizuo, item.getYear().getDzSelfCs());
                helper.setText(R.id.tv_kongwang, item.getYear().getKw());
                helper.setText(R.id.tv_nayin, item.getYear().getNy());

                // Only the first row bound while the field is null gets an adapter set on its
                // rv_canggan. After that the field is non-null and this block is skipped for every
                // later row.
                if(mCangganAdapter  == null){
                    // The nested adapter receives this pillar's getCg() and getDzGod() values,
                    // taken from the item being bound at that moment.
                    mCangganAdapter = new CangGanAdapter(mContext,R.layout.paipan_canggan_item,item.getYear().getCg(),item.getYear().getDzGod());
                    rvCanggan.setAdapter(mCangganAdapter);
                }

                if(mShenshaAdapter == null){
                    // split(" ") breaks the text on each single space. For example, "A B" gives
                    // ["A", "B"], a double space gives an empty entry between the words, and
                    // trailing empty entries are dropped. Arrays.asList returns a fixed-size list,
                    // so adding to it or removing from it later throws
                    // UnsupportedOperationException.
                    List<String> shenshaList = Arrays.asList(item.getYear().getShensha().split(" "));
                    mShenshaAdapter = new ShenshaAdapter(mContext,R.layout.paipan_shensha_item,shenshaList);
                    rvShensha.setAdapter(mShenshaAdapter);
                }

                break;
            // Same steps as the year case, reading getMonth().
            case 200:
                helper.setText(R.id.tv_shishen, item.getMonth().getTgGod());
                helper.setText(R.id.tv_tg, item.getMonth().getTg());
                helper.setText(R.id.tv_dz, item.getMonth().getDz());
                helper.setTextColor(R.id.tv_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(item.getMonth().getTg()).get("color")));
                helper.setTextColor(R.id.tv_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(item.getMonth().getDz()).get("color")));
                helper.setText(R.id.tv_xingyun, item.getMonth().getDzStarCs());
                helper.setText(R.id.tv_zizuo, item.getMonth().getDzSelfCs());
                helper.setText(R.id.tv_kongwang, item.getMonth().getKw());
                helper.setText(R.id.tv_nayin, item.getMonth().getNy());
                if(mCangganAdapter  == null){
                    mCangganAdapter = new CangGanAdapter(mContext,R.layout.paipan_canggan_item,item.getMonth().getCg(),item.getMonth().getDzGod());
                    rvCanggan.setAdapter(mCangganAdapter);
                }

                if(mShenshaAdapter == null){
                    List<String> shenshaList = Arrays.asList(item.getMonth().getShensha().split(" "));
                    mShenshaAdapter = new ShenshaAdapter(mContext,R.layout.paipan_shensha_item,shenshaList);
                    rvShensha.setAdapter(mShenshaAdapter);
                }
                break;
            // Same steps as the year case, reading getDay().
            case 300:
                helper.setText(R.id.tv_shishen, item.getDay().getTgGod());
                helper.setText(R.id.tv_tg, item.getDay().getTg());
                helper.setText(R.id.tv_dz, item.getDay().getDz());
                helper.setTextColor(R.id.tv_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(item.getDay().getTg()).get("color")));
                helper.setTextColor(R.id.tv_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(item.getDay().getDz()).get("color")));
                helper.setText(R.id.tv_xingyun, item.getDay().getDzStarCs());
                helper.setText(R.id.tv_zizuo, item.getDay().getDzSelfCs());
                helper.setText(R.id.tv_kongwang, item.getDay().getKw());
                helper.setText(R.id.tv_nayin, item.getDay().getNy());

                if(mCangganAdapter  == null){
                    mCangganAdapter = new CangGanAdapter(mContext,R.layout.paipan_canggan_item,item.getDay().getCg(),item.getDay().getDzGod());
                    rvCanggan.setAdapter(mCangganAdapter);
                }

                if(mShenshaAdapter == null){
                    List<String> shenshaList = Arrays.asList(item.getDay().getShensha().split(" "));
                    mShenshaAdapter = new ShenshaAdapter(mContext,R.layout.paipan_shensha_item,shenshaList);
                    rvShensha.setAdapter(mShenshaAdapter);
                }
                break;
            // Same steps as the year case, reading getHour().
            case 400:
                helper.setText(R.id.tv_shishen, item.getHour().getTgGod());
                helper.setText(R.id.tv_tg, item.getHour().getTg());
                helper.setText(R.id.tv_dz, item.getHour().getDz());
                helper.setTextColor(R.id.tv_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(item.getHour().getTg()).get("color")));
                helper.setTextColor(R.id.tv_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(item.getHour().getDz()).get("color")));
                helper.setText(R.id.tv_xingyun, item.getHour().getDzStarCs());
                helper.setText(R.id.tv_zizuo, item.getHour().getDzSelfCs());
                helper.setText(R.id.tv_kongwang, item.getHour().getKw());
                helper.setText(R.id.tv_nayin, item.getHour().getNy());
                if(mCangganAdapter  == null){
                    mCangganAdapter = new CangGanAdapter(mContext,R.layout.paipan_canggan_item,item.getHour().getCg(),item.getHour().getDzGod());
                    rvCanggan.setAdapter(mCangganAdapter);
                }

                if(mShenshaAdapter == null){
                    List<String> shenshaList = Arrays.asList(item.getHour().getShensha().split(" "));
                    mShenshaAdapter = new ShenshaAdapter(mContext,R.layout.paipan_shensha_item,shenshaList);
                    rvShensha.setAdapter(mShenshaAdapter);
                }
                break;
        }
    }

}
