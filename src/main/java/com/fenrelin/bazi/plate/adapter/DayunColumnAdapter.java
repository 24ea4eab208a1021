/*
 * Binds one chart column per dayun entry in one of three modes set by mDayunTypeCode. Mode 100
 * shows the dayun's own values, or those of its first xiaoyun when isTongXian() is true. Mode 200
 * shows the xiaoyun at mSelectXiaoyunPos. Mode 300 shows a "小运" label with the dayun's stem and
 * branch and blank detail fields. Each bind reads the nested adapters already attached to the
 * row's two lists, and creates one only where none exists yet; setColumnCode switches mode and
 * index for every row at once.
 */
package com.fenrelin.bazi.plate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.utils.helper.FiveElementsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DayunColumnAdapter extends BaseQuickAdapter<BaziResultBean.DetailInfoDTO.DayunInfoDTO, BaseViewHolder> {
    /**
     * The nested adapters of the row being bound: each row's lists keep their own, created on the
     * row's first bind. Later binds of that row only replace their data.
     */
    private CangGanAdapter mCangganAdapter;
    private ShenshaAdapter mShenshaAdapter;
    private Context mContext;
    /**
     * Mode selector read by convert: only 100, 200 and 300 have branches. Any other code sets no
     * text, so a recycled row would keep its previous item's text. The constructor overwrites this
     * default.
     */
    private int mDayunTypeCode = 100;
    /**
     * Index into each dayun's xiaoyun list, read only by mode 200. It stays -1 until setColumnCode
     * supplies a position, which must lie within every bound item's xiaoyun list before that mode
     * binds.
     */
    private int mSelectXiaoyunPos = -1;

    public DayunColumnAdapter(Context context, int layoutResId, @Nullable List<BaziResultBean.DetailInfoDTO.DayunInfoDTO> data, int dayunCode) {
        super(layoutResId, data);
        mContext = context;
        mDayunTypeCode = dayunCode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaziResultBean.DetailInfoDTO.DayunInfoDTO item) {

        RecyclerView rvCanggan = helper.getView(R.id.rv_canggan);
        RecyclerView rvShensha = helper.getView(R.id.rv_shensha_data);
        // The nested adapters travel with the recycled view holder, not with the item. Reading
        // them back from the views lets a row bound before reuse its adapters, while a fresh
        // holder yields null and gets new ones below.
        mCangganAdapter = (CangGanAdapter) rvCanggan.getAdapter();
        mShenshaAdapter = (ShenshaAdapter) rvShensha.getAdapter();

        helper.setGone(R.id.viewline,true);
        switch (mDayunTypeCode){
            case 100:{
                // When isTongXian() is true, every field in this branch reads entry 0 of
                // getXiaoyunInfo(), so that list must be non-empty; otherwise the dayun's own
                // getters are used. The condition is re-evaluated per field, so all fields still
                // come from one source.
                helper.setText(R.id.tv_shishen,
                        item.isTongXian() ?
                                item.getXiaoyunInfo().get(0).getXiaoyunShishen()
                                : item.getDayunShishen());

                helper.setText(R.id.tv_tg,item.isTongXian()?
                        item.getXiaoyunInfo().get(0).getXiaoyunYearTg()
                        :item.getDayunYearTg());
                helper.setText(R.id.tv_dz,
                        item.isTongXian() ?
                                item.getXiaoyunInfo().get(0).getXiaoyunYearDz()
                                :item.getDayunYearDz());
                // The colour is the "color" entry of the map FiveElementsHelper returns for the
                // stem, cast to String; Color.parseColor throws on a value it cannot parse.
                helper.setTextColor(R.id.tv_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                        item.isTongXian()?
                                item.getXiaoyunInfo().get(0).getXiaoyunYearTg()
                                :
                                item.getDayunYearTg()

                ).get("color")));
                helper.setTextColor(R.id.tv_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                        item.isTongXian()?
                                item.getXiaoyunInfo().get(0).getXiaoyunYearDz()
                                :
                                item.getDayunYearDz()
                ).get("color")));
                helper.setText(R.id.tv_xingyun,item.isTongXian()?
                        item.getXiaoyunInfo().get(0).getXiaoyunDzStarCs()
                        :item.getDayunDzStarCs());
                helper.setText(R.id.tv_zizuo,item.isTongXian()?
                        item.getXiaoyunInfo().get(0).getXiaoyunDzSelfCs()
                        :item.getDayunDzSelfCs());
                helper.setText(R.id.tv_kongwang,item.isTongXian()?
                        item.getXiaoyunInfo().get(0).getXiaoyunKongwang()
                        :item.getDayunKongwang());
                helper.setText(R.id.tv_nayin,item.isTongXian()?
                        item.getXiaoyunInfo().get(0).getXiaoyunNayin()
                        :item.getDayunNayin());
                /**
                 * 藏干
                 */

                if (mCangganAdapter == null) {
                    // The hidden-stem list is the adapter's data and the branch-god list goes
                    // alongside it. Both come from the same source under the same condition, so
                    // each stem lines up with its god.
                    mCangganAdapter = new CangGanAdapter(mContext, R.layout.paipan_canggan_item, item.isTongXian()?
                            item.getXiaoyunInfo().get(0).getXiaoyunYearCg()
                            :item.getDayunYearCg(), item.isTongXian()?
                            item.getXiaoyunInfo().get(0).getXiaoyunDzGod()
                            :item.getDayunYearDzGod());
                    rvCanggan.setAdapter(mCangganAdapter);
                } else {
                    mCangganAdapter.setNewData(item.isTongXian()?
                            item.getXiaoyunInfo().get(0).getXiaoyunYearCg()
                            :item.getDayunYearCg());
                    mCangganAdapter.setmDzGodList(item.isTongXian()?
                            item.getXiaoyunInfo().get(0).getXiaoyunDzGod()
                            :item.getDayunYearDzGod());
                }

                // Starts empty, so a null or empty shensha string shows an empty list. Otherwise
                // the string is split on single spaces: "A B" gives ["A", "B"], and two spaces in
                // a row add an empty entry between them.
                List<String> shenshalist = new ArrayList<>();
                String shensha;

                if(item.isTongXian()){
                    shensha = item.getXiaoyunInfo().get(0).getXiaoyunShensha();
                    if (!TextUtils.isEmpty(shensha)) {
                        shenshalist = Arrays.asList(shensha.split(" "));
                    }
                }else {
                    shensha = item.getDayunShensha();
                    if (!TextUtils.isEmpty(shensha)) {
                        shenshalist = Arrays.asList(shensha.split(" "));
                    }
                }


                /**
                 * 神煞
                 */
                if (mShenshaAdapter == null) {
                    mShenshaAdapter = new ShenshaAdapter(mContext, R.layout.paipan_shensha_item, shenshalist);
                    rvShensha.setAdapter(mShenshaAdapter);
                } else {
                    mShenshaAdapter.setNewData(shenshalist);
                }

                break;
            }

            case 200:{
                // Looks up the chosen xiaoyun by mSelectXiaoyunPos. With the default of -1, or an
                // index past the list end, get throws, so setColumnCode must have set a valid
                // position first.
                BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO xiaoyunInfo = item.getXiaoyunInfo().get(mSelectXiaoyunPos);
                helper.setText(R.id.tv_shishen, xiaoyunInfo.getXiaoyunShishen());

                helper.setText(R.id.tv_tg,xiaoyunInfo.getXiaoyunYearTg());
                helper.setText(R.id.tv_dz,xiaoyunInfo.getXiaoyunYearDz());
                helper.setTextColor(R.id.tv_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                        xiaoyunInfo.getXiaoyunYearTg()
                ).get("color")));
                helper.setTextColor(R.id.tv_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                        xiaoyunInfo.getXiaoyunYearDz()
                ).get("color")));
                helper.setText(R.id.tv_xingyun,xiaoyunInfo.getXiaoyunDzStarCs());
                helper.setText(R.id.tv_zizuo,xiaoyunInfo.getXiaoyunDzSelfCs());
                helper.setText(R.id.tv_kongwang,xiaoyunInfo.getXiaoyunKongwang());
                helper.setText(R.id.tv_nayin,xiaoyunInfo.getXiaoyunNayin());
                /**
                 * 藏干
                 */
                if (mCangganAdapter == null) {
                    mCangganAdapter = new CangGanAdapter(mContext, R.layout.paipan_canggan_item,
                            xiaoyunInfo.getXiaoyunYearCg(), xiaoyunInfo.getXiaoyunDzGod());
                    rvCanggan.setAdapter(mCangganAdapter);
                } else {
                    mCangganAdapter.setNewData(xiaoyunInfo.getXiaoyunYearCg());
                    mCangganAdapter.setmDzGodList(xiaoyunInfo.getXiaoyunDzGod());
                }

                // Unlike mode 100, this split has no empty check: the string must be non-null, and
                // an empty string becomes a list with one empty entry.
                String xiaoyunShensha = xiaoyunInfo.getXiaoyunShensha();
                List<String> shenshalist = Arrays.asList(xiaoyunShensha.split(" "));
                /**
                 * 神煞
                 */
                if (mShenshaAdapter == null) {
                    mShenshaAdapter = new ShenshaAdapter(mContext, R.layout.paipan_shensha_item, shenshalist);
                    rvShensha.setAdapter(mShenshaAdapter);
                } else {
                    mShenshaAdapter.setNewData(shenshalist);
                }

                break;
            }
            case 300:{
                // The label column shows the fixed text "小运" in the shishen slot and clears the
                // four detail fields, while stem and branch still come from the dayun.
                helper.setText(R.id.tv_shishen,"小运");

                helper.setText(R.id.tv_tg,item.getDayunYearTg());
                helper.setText(R.id.tv_dz,item.getDayunYearDz());
                helper.setTextColor(R.id.tv_tg, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                        item.getDayunYearTg()
                ).get("color")));
                helper.setTextColor(R.id.tv_dz, Color.parseColor((String) FiveElementsHelper.getElementInfo(
                        item.getDayunYearDz()
                ).get("color")));

                helper.setText(R.id.tv_xingyun,"");
                helper.setText(R.id.tv_zizuo,"");
                helper.setText(R.id.tv_kongwang,"");
                helper.setText(R.id.tv_nayin,"");
                /**
                 * 藏干
                 */
                if (mCangganAdapter == null) {
                    // These adapters are only created when missing. An existing adapter keeps the
                    // data this row last showed in another mode.
                    mCangganAdapter = new CangGanAdapter(mContext, R.layout.paipan_canggan_item, Arrays.asList(), Arrays.asList());
                    rvCanggan.setAdapter(mCangganAdapter);
                }



                /**
                 * 神煞
                 */
                if (mShenshaAdapter == null) {
                    mShenshaAdapter = new ShenshaAdapter(mContext, R.layout.paipan_shensha_item, Arrays.asList());
                    rvShensha.setAdapter(mShenshaAdapter);
                }

                break;
            }

        }




    }

    /**
     * Stores the new mode and xiaoyun index; notifyDataSetChanged then rebinds every row so all
     * columns switch together. For example, setColumnCode(200, 2) makes each row show its third
     * xiaoyun.
     */
    public void setColumnCode(int dayunTypeCode, int selectXiaoyunPos) {
        mDayunTypeCode = dayunTypeCode;
        mSelectXiaoyunPos = selectXiaoyunPos;
        notifyDataSetChanged();
    }
}
