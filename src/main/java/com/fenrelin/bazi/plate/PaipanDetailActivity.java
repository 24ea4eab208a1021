/*
 * Shows a BaZi chart result taken from PaipanCache and keeps its dayun, liunian and liuyue lists
 * and their one-item column views in step with the user's selection. setBaziDetailShow fills the
 * views, inserts the birth entry at index 0 of the dayun list, and then selectCurrentYearItems
 * selects the dayun and liunian that hold the current year. Clicks on a dayun refresh the liunian
 * and liuyue lists, clicks on a liunian refresh the liuyue list, and the today button re-runs the
 * date lookup through locateToCurrentDate. The selected positions live inside the adapters, and
 * updateLiuyueData reads the dayun selection back from mDayunAdapter, so each handler sets a
 * selection before it refreshes the lists below it. A fresh result is uploaded when the user is
 * logged in; the returned record id in mSaveEntity lets the commit button request an AI reading,
 * whose streamed chunks are collected and rendered as Markdown.
 */
package com.fenrelin.bazi.plate;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.databinding.PaipanDetailLayoutBinding;
import com.fenrelin.bazi.dialog.ContentReportDialog;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.plate.adapter.DayunAdapter;
import com.fenrelin.bazi.plate.adapter.DayunColumnAdapter;
import com.fenrelin.bazi.plate.adapter.LiuNianColumnAdapter;
import com.fenrelin.bazi.plate.adapter.LiuYueColumnAdapter;
import com.fenrelin.bazi.plate.adapter.LiunianAdapter;
import com.fenrelin.bazi.plate.adapter.LiuyueAdapter;
import com.fenrelin.bazi.plate.adapter.SizhuAdapter;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.BaziSaveSuccessEntity;
import com.fenrelin.bazi.plate.entity.PaipanCache;
import com.fenrelin.bazi.plate.entity.PaipanHistoryEntity;
import com.fenrelin.bazi.plate.mvp.PlateContract;
import com.fenrelin.bazi.plate.mvp.PlateImpl;
import com.fenrelin.bazi.plate.mvp.PlatePresenter;
import com.fenrelin.bazi.utils.click.ClickUtil;
import com.fenrelin.bazi.utils.show.ToastUtil;
import com.fenrelin.bazi.utils.stream.RealTimeMarkdownStreamer;
import com.fenrelin.bazi.utils.time.ZYTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 排盘结果
 */
public class PaipanDetailActivity extends BaseActivity<PaipanDetailLayoutBinding, PlatePresenter> implements PlateContract.PlateView {

    /**
     * Holds the dayun list, whose index 0 is the birth (小运) entry inserted in setBaziDetailShow;
     * its selected position is what updateLiuyueData uses to pick the dayun.
     */
    private DayunAdapter mDayunAdapter;
    /**
     * Replaced by a new instance each time the dayun selection changes, so its click listener has
     * to be attached again by setAdapterClick after every replacement.
     */
    private LiunianAdapter mLiunianAdapter;
    /**
     * Also replaced on every liunian change (and on each locate), which again means
     * setAdapterClick must run afterwards to attach the click listener.
     */
    private LiuyueAdapter mLiuyueAdapter;
    /**
     * The three column adapters are created once in setBaziDetailShow and later only get new
     * one-item lists through setNewData.
     */
    private DayunColumnAdapter mDyColumnAdapter;
    private LiuNianColumnAdapter mLnColumnAdapter;
    private LiuYueColumnAdapter mLyColumnAdapter;
    /**
     * The four pillar adapters share one single-item list and differ only in the code passed to
     * SizhuAdapter (100, 200, 300, 400).
     */
    private SizhuAdapter mYearAdapter;
    private SizhuAdapter mMonthAdapter;
    private SizhuAdapter mDayAdapter;
    private SizhuAdapter mHourAdapter;
    /**
     * One-element list holding the dayun currently shown in the dayun column; it is cleared and
     * refilled in place rather than replaced.
     */
    private final List<BaziResultBean.DetailInfoDTO.DayunInfoDTO> mDayunColumnList = new ArrayList<>();
    /**
     * One-element list holding the liunian shown in the liunian column, paired with a one-element
     * xiaoyun list handed over through setXiaoyunDatas.
     */
    private final List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO> mLiunianColumnList = new ArrayList<>();
    private final List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO> mliuyueColumnList = new ArrayList<>();
    /**
     * Null until saveBaziResultSuccess delivers the upload result or the screen is opened from
     * history with a record id; the commit button checks it before starting the AI reading.
     */
    private BaziSaveSuccessEntity mSaveEntity;
    /**
     * Set by selectCurrentYearItems to the dayun chosen for the current year, including the 小运
     * fallback, and handed to MainActivity under the key "defaul_liunian".
     */
    private BaziResultBean.DetailInfoDTO.DayunInfoDTO mDefaultDayun;
    /**
     * Created at the end of initData and fed the whole accumulated text on every streamed chunk.
     */
    private RealTimeMarkdownStreamer mMarkdownStreamer;
    // 用于累积流式内容
    private StringBuilder mStreamContentBuilder = new StringBuilder();
    // 是否正在接收流式响应
    private boolean mIsStreaming = false;
    /**
     * Set only when PaipanCache holds a result; every locate and update method returns early while
     * it is null.
     */
    private BaziResultBean mBaziResult;
    /**
     * True while index 0 (the 小运 entry) is selected; it decides the dayun title text and whether a
     * liunian click re-codes the dayun column with (200, position) or a refresh resets it to (100,
     * -1).
     */
    private boolean mIsXiaoyunFlag;

    @Override
    public PlatePresenter createPresenter() {
        // Supplies the presenter reached through mPresenter, built on a PlateImpl model.
        return new PlatePresenter(new PlateImpl());
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Steps run in order: status bar setup, title and back button, then rendering of the
        // cached result and optional upload, and finally the Markdown streamer; with no cached
        // result nothing is rendered or uploaded.
        super.initData(savedInstanceState);
        //修改全屏状态栏颜色为深色
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).titleBar(viewBinding.rlTitle).keyboardEnable(true).navigationBarDarkIcon(true).init();

        viewBinding.includedTitle.tvTitle.setText("排盘结果");
        viewBinding.includedTitle.imgBack.setOnClickListener(view -> finish());
        // The result arrives through the static PaipanCache rather than the intent, so only the
        // upload parameters and history flags are read from the extras.
        BaziResultBean cache = PaipanCache.get();
        if (cache != null) {
            mBaziResult = cache;
            setBaziDetailShow(cache);
            //上传
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // May be null when the extra is missing; it is passed to the upload unchanged.
                CityDataEntity selAreaEntity = (CityDataEntity) bundle.getSerializable("select_area");
                // The code defaults to CODE_GONGLI (solar) when the extra is absent.
                int code = bundle.getInt("gongli_nongli_code", PaipanFragment.CODE_GONGLI);
                // 是否从历史记录进入
                boolean isFromHistory = bundle.getBoolean("from_history", false);
                // Only a logged-in user's fresh chart is uploaded; a chart opened from history
                // already has a record and is not sent again. The answer arrives in
                // saveBaziResultSuccess.
                if (AppConfig.USER_LOGIN && !isFromHistory) {
                    mPresenter.uploadBaziResult(cache, selAreaEntity, code);
                }
                if (isFromHistory) {
                    // A saved record already has its id, which the AI reading needs.
                    mSaveEntity = new BaziSaveSuccessEntity();
                    mSaveEntity.setRecordId(bundle.getString("record_id"));
                }
            }
        }
        ClickUtil.addClickPart(viewBinding.includeQiyunInfo.imgToday, 50);
        ClickUtil.addClickPart(viewBinding.includeAi.imgJb, 50);
        // 初始化Markdown流式输出器
        mMarkdownStreamer = new RealTimeMarkdownStreamer(viewBinding.tvAiParseBaziResult, viewBinding.nestedScrollView, this);
    }

    /**
     * Renders the chart into the views and changes the cached bean: the birth entry is put in
     * front of the dayun list, so position 0 means 小运 everywhere in this screen. Liunian and
     * liuyue first load from that entry, then selectCurrentYearItems moves the selection to the
     * current year before the pillar adapters are built and the click listeners are attached.
     */
    private void setBaziDetailShow(BaziResultBean cache) {
        //默认不显示小运干支
        viewBinding.includeDayun.tvXiaoyunGanzhi.setVisibility(View.GONE);
        // Both xiaoyun ganzhi labels start hidden; only the liunian list turns its label on below.
        viewBinding.includeLiuyue.tvXiaoyunGanzhi.setVisibility(View.GONE);

        viewBinding.tvName.setText(cache.getBaseInfo().getName());
        viewBinding.tvNongli.setText("农历:" + cache.getBaseInfo().getNongli() + " " + cache.getBaseInfo().getSex());
        viewBinding.tvYangli.setText("公历:" + cache.getBaseInfo().getGongli());
        viewBinding.includeQiyunInfo.tvQiyunSiling.setText("司令:" + cache.getBaseInfo().getSiling());
        viewBinding.includeQiyunInfo.tvQiyunTime.setText("气运:" + cache.getBaseInfo().getQiyun());
        viewBinding.includeQiyunInfo.tvJiaoyunTime.setText("交运:" + cache.getBaseInfo().getJiaoyunMang());
        // Expects at least five space-separated parts; a shorter wuxing string makes the indexing
        // below throw ArrayIndexOutOfBoundsException.
        String[] wuxingstrs = cache.getBaseInfo().getWuxingWangdu().split(" ");
        viewBinding.includeWuxingWangdu.tvWuxing1.setText(wuxingstrs[0]);
        viewBinding.includeWuxingWangdu.tvWuxing2.setText(wuxingstrs[1]);
        viewBinding.includeWuxingWangdu.tvWuxing3.setText(wuxingstrs[2]);
        viewBinding.includeWuxingWangdu.tvWuxing4.setText(wuxingstrs[3]);
        viewBinding.includeWuxingWangdu.tvWuxing5.setText(wuxingstrs[4]);

        //加载出生大运
        BaziResultBean.DetailInfoDTO.DayunInfoDTO tongxian = cache.getDetailInfo().getDayunBornInfo();
        // The newline makes the label show as two stacked characters, matching the "流\n年" and
        // "流\n月" titles.
        tongxian.setDayunTongxian("小\n运");
        tongxian.setTongXian(true);
        // Inserting at index 0 shifts every real dayun up by one, so dayun positions from the
        // adapter and in this list line up only because the same list object is given to
        // DayunAdapter next.
        cache.getDetailInfo().getDayunInfo().add(0, tongxian);
        mDayunAdapter = new DayunAdapter(mContext, R.layout.dayun_liunian_item, cache.getDetailInfo().getDayunInfo(), cache.getDetailInfo().getSizhuInfo());
        viewBinding.includeDayun.rvDatas.setAdapter(mDayunAdapter);
        viewBinding.includeLiunian.tvXiaoyunGanzhi.setVisibility(View.VISIBLE);
        //加载流年
        viewBinding.includeLiunian.tvYunTime.setText("流\n年");
        // Starts with the birth entry's liunian list and its xiaoyun list, which later code reads
        // by the same index as the liunian.
        mLiunianAdapter = new LiunianAdapter(mContext, R.layout.dayun_liunian_item, cache.getDetailInfo().getDayunInfo().get(0).getLiunianInfo(), cache.getDetailInfo().getDayunInfo().get(0).getXiaoyunInfo());
        viewBinding.includeLiunian.rvDatas.setAdapter(mLiunianAdapter);
        //加载流月
        viewBinding.includeLiuyue.tvYunTime.setText("流\n月");
        // Starts with the months of the birth entry's first liunian; selectCurrentYearItems may
        // replace this adapter right after.
        mLiuyueAdapter = new LiuyueAdapter(mContext, R.layout.dayun_liunian_item, cache.getDetailInfo().getDayunInfo().get(0).getLiunianInfo().get(0).getLiuyueInfo(), cache.getDetailInfo().getDayunInfo().get(0).getLiunianInfo().get(0).getLiunianJieqi());
        viewBinding.includeLiuyue.rvDatas.setAdapter(mLiuyueAdapter);
        //大运柱layout
        mDyColumnAdapter = new DayunColumnAdapter(mContext, R.layout.paipan_column_item, mDayunColumnList, 100);
        viewBinding.rvDy.setAdapter(mDyColumnAdapter);
        //流年柱layout
        ArrayList<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO> liunianInfo = new ArrayList<>();
        ArrayList<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyunInfo = new ArrayList<>();
        // Starts with fresh empty lists; the real one-item data comes later through
        // setXiaoyunDatas and setNewData.
        mLnColumnAdapter = new LiuNianColumnAdapter(mContext, R.layout.paipan_column_item, liunianInfo, xiaoyunInfo);
        viewBinding.rvLn.setAdapter(mLnColumnAdapter);
        //流月柱layout
        ArrayList<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO> liuyueInfo = new ArrayList<>();
        mLyColumnAdapter = new LiuYueColumnAdapter(mContext, R.layout.paipan_column_item, liuyueInfo);
        viewBinding.rvLy.setAdapter(mLyColumnAdapter);

        //智能定位到最近的大运和流年 - 在所有适配器设置完成后调用
        selectCurrentYearItems(); // 默认选中当前年流年
        //年柱layout
        List<BaziResultBean.DetailInfoDTO.SizhuInfoDTO> sizhuInfoDTOS = new ArrayList<>();
        // The single SizhuInfoDTO is wrapped in a list so each of the four column adapters below
        // can show it, each with its own code.
        sizhuInfoDTOS.add(cache.getDetailInfo().getSizhuInfo());
        mYearAdapter = new SizhuAdapter(mContext, R.layout.paipan_column_item, sizhuInfoDTOS, 100);
        viewBinding.rvNz.setAdapter(mYearAdapter);
        //月柱layout
        mMonthAdapter = new SizhuAdapter(mContext, R.layout.paipan_column_item, sizhuInfoDTOS, 200);
        viewBinding.rvYz.setAdapter(mMonthAdapter);
        //日柱layout
        mDayAdapter = new SizhuAdapter(mContext, R.layout.paipan_column_item, sizhuInfoDTOS, 300);
        viewBinding.rvRz.setAdapter(mDayAdapter);
        //时柱layout
        mHourAdapter = new SizhuAdapter(mContext, R.layout.paipan_column_item, sizhuInfoDTOS, 400);
        viewBinding.rvSz.setAdapter(mHourAdapter);
        // Runs after the pillar adapters are set; selectCurrentYearItems has already attached
        // listeners once, and this call covers the case where it returned early.
        setAdapterClick();
    }

    /**
     * Bound by ButterKnife to the four listed view ids; each case below handles one of them.
     */
    @OnClick({R.id.tv_commit, R.id.tv_goto_chat, R.id.img_today, R.id.img_jb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_jb:
                // The loading dialog is shown only once a reason is chosen, and is hidden again in
                // commitReportSuccess or showError.
                ContentReportDialog reportDialog = new ContentReportDialog(mContext, R.layout.dialog_report_reason, "");
                reportDialog.show();
                reportDialog.setOnDialogListener(new ContentReportDialog.DialogListener() {
                    @Override
                    public void callBackDatas(String string) {
                        showLoadingDialog();
                        mPresenter.commitReport(string);
                    }
                });
                break;
            case R.id.tv_commit:
                // A logged-out user is sent to login instead of starting the AI reading.
                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                } else {
                    // mSaveEntity is still null while the upload has not answered, if it failed,
                    // or if the user was logged out when the screen opened, so a toast asks for a
                    // new chart.
                    if (mSaveEntity != null) {
                        mPresenter.aiParseBaziResult(mSaveEntity);
                    } else {
                        ToastUtil.showShort(mContext, "解盘失败，请尝试重新排盘");
                    }
                }
                break;
            case R.id.tv_goto_chat:
                // Opens MainActivity on its index fragment, passing the dayun chosen for the
                // current year.
                Bundle bundle = new Bundle();
                bundle.putSerializable("defaul_liunian", mDefaultDayun);
                bundle.putBoolean("goto_index_fragment", true);
                goTo(mContext, MainActivity.class, bundle);
                break;
            case R.id.img_today:
                // Without a cached result there is no chart to move in.
                if (mBaziResult == null) {
                    break;
                }
                // 回到今日 - 智能处理出生时间为未来的情况
                String gongli = mBaziResult.getBaseInfo().getGongli();
                // Calendar.MONTH is zero-based, so one is added to compare with the one-based
                // month in the birth date.
                Calendar today = Calendar.getInstance();
                int currentYear = today.get(Calendar.YEAR);
                int currentMonth = today.get(Calendar.MONTH) + 1;
                int currentDay = today.get(Calendar.DAY_OF_MONTH);

                // 计算出生时间（年-月-日）
                boolean isBirthInFuture = false;
                // Only the first ten characters (year-month-day) are compared; a shorter string, a
                // split without three parts or a NumberFormatException all leave isBirthInFuture
                // false, so the normal locate path runs.
                if (gongli != null && gongli.length() >= 10) {
                    try {
                        // gongli格式：2002-11-18 12:00:00
                        String[] datePart = gongli.substring(0, 10).split("-");
                        if (datePart.length == 3) {
                            // Compared field by field: birth year above the current year is
                            // future; same year with birth month 6 against current month 5 is
                            // future; same year and month with birth day 12 against today's 10 is
                            // future; birth day 10 against today's 10 is not.
                            int birthYear = Integer.parseInt(datePart[0]);
                            int birthMonth = Integer.parseInt(datePart[1]);
                            int birthDay = Integer.parseInt(datePart[2]);

                            // 比较出生日期是否为未来时间
                            if (birthYear > currentYear) {
                                isBirthInFuture = true;
                            } else if (birthYear == currentYear) {
                                if (birthMonth > currentMonth) {
                                    isBirthInFuture = true;
                                } else if (birthMonth == currentMonth) {
                                    if (birthDay > currentDay) {
                                        isBirthInFuture = true;
                                    }
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // 如果出生时间为未来时间，则选择第一个大运和小运
                if (isBirthInFuture) {
                    // 获取第一个大运的信息
                    int startYear = mBaziResult.getDetailInfo().getDayunInfo().get(0).getDayunStartYear();
                    // Index 0 is the birth (小运) entry; for a future birth it is selected and the
                    // age label is set to a fixed "1岁", and when its start year exceeds its end
                    // year the liunian and liuyue sections are hidden.
                    int endYear = mBaziResult.getDetailInfo().getDayunInfo().get(0).getDayunEndYear();

                    // 选择第一个大运（小运）
                    mDayunAdapter.setSelPostion(0);

                    //适配开始年份大于结束年份时
                    viewBinding.includeQiyunInfo.tvQiyunAge.setText("1岁");
                    if (startYear > endYear) {
                        // 只显示小运
                        viewBinding.llLiunian.setVisibility(View.GONE);
                        viewBinding.llLiuyue.setVisibility(View.GONE);
                    }
                } else {
                    // 出生时间不为未来时间，使用原来的逻辑
                    locateToCurrentDate(currentYear, currentMonth);
                }
                // Neither branch changes the liunian list directly in the future-birth case; only
                // the dayun selection, the age label and the section visibility change.
                break;
        }
    }

    /**
     * 更新流年和流月数据
     *
     * @param dayunPos 大运位置
     */
    private void updateLiunianAndLiuyueData(int dayunPos) {
        // Refreshes everything below a dayun choice: title and flag, a new liunian adapter with
        // the current-year liunian selected, the age label, the liuyue list and the liunian
        // column. It returns early without a result or for a position past the end of the list.
        if (mBaziResult == null || mBaziResult.getDetailInfo() == null) {
            return;
        }

        List<BaziResultBean.DetailInfoDTO.DayunInfoDTO> dayunInfoList = mBaziResult.getDetailInfo().getDayunInfo();
        if (dayunPos >= dayunInfoList.size()) {
            return;
        }

        // 判断选中的是小运还是大运
        if (dayunPos == 0) {
            // 选中的是小运，使用专门的小运数据
            mIsXiaoyunFlag = true;
            // Position 0 is the inserted birth entry, so the title reads 小运 and the flag switches
            // the dayun column handling.
            viewBinding.includeDateTitle.tvTitleDy.setText("小运");
        } else {
            mIsXiaoyunFlag = false;
            viewBinding.includeDateTitle.tvTitleDy.setText("大运");
        }
        // 获取当前系统年份
        Calendar calendar = Calendar.getInstance();
        // Taken from the device clock, so the liunian picked depends on the current year at the
        // moment of the click.
        int currentYear = calendar.get(Calendar.YEAR);

        // 获取选中的大运/小运
        BaziResultBean.DetailInfoDTO.DayunInfoDTO selectedDayun = dayunInfoList.get(dayunPos);

        // 在大运中查找当前年份对应的流年位置
        int currentLiunianPos = -1;
        if (selectedDayun.getLiunianInfo() != null) {
            // Linear search for the liunian whose year equals the current year; with years 30..39
            // in the list and a current year of 33 it stops at position 3, and with no match it
            // falls back to position 0.
            for (int i = 0; i < selectedDayun.getLiunianInfo().size(); i++) {
                BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO liunianInfo = selectedDayun.getLiunianInfo().get(i);
                if (liunianInfo.getLiunianYear() == currentYear) {
                    currentLiunianPos = i;
                    break;
                }
            }

            // 如果没找到当前年份的流年，默认选择第一个
            if (currentLiunianPos == -1) {
                currentLiunianPos = 0;
            }
        }

        // 更新流年数据
        if (selectedDayun.getLiunianInfo() != null) {
            // A new adapter replaces the old one, which drops the old click listener;
            // setAdapterClick at the end of this method attaches a new one.
            mLiunianAdapter = new LiunianAdapter(mContext, R.layout.dayun_liunian_item,
                    selectedDayun.getLiunianInfo(), selectedDayun.getXiaoyunInfo());
            viewBinding.includeLiunian.rvDatas.setAdapter(mLiunianAdapter);
            // 设置当前年份流年为选中状态
            mLiunianAdapter.setSelPostion(currentLiunianPos);

            //适配开始年份大于结束年份时
            BaziResultBean.DetailInfoDTO.DayunInfoDTO item = mDayunAdapter.getItem(0);
            int startYear = item.getDayunStartYear();
            int endYear = item.getDayunEndYear();
            if (startYear <= endYear && startYear != endYear
                    && !ZYTimeUtils.isCurrentTimeBeforeBirthTime(mBaziResult.getBaseInfo().getGongli())) {
                viewBinding.includeQiyunInfo.tvQiyunAge.setText(mLiunianAdapter.getItem(mLiunianAdapter.getmSelPos()).getLiunianAge() + "岁");
            } else {
                viewBinding.includeQiyunInfo.tvQiyunAge.setText(mLiunianAdapter.getItem(mLiunianAdapter.getmSelPos()).getLiunianAge() + "岁");
            }


            // 如果有流年数据，更新流月数据（流月会根据选中的流年自动更新）
            if (selectedDayun.getLiunianInfo().size() > 0) {
                // 显示选中流年的流月数据作为初始值
                // This loads the months of the 流年 selected above (the current year's, or the first
                // when none matches), so the months match the highlighted 流年.
                updateLiuyueData(currentLiunianPos);
            }
        }

        // 更新柱状图数据
        BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO currentLiunian = selectedDayun.getLiunianInfo().get(currentLiunianPos);
        // The xiaoyun list is read by the same index as the liunian list, so both lists are
        // expected to have an entry at currentLiunianPos.
        BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO currentXiaoyun = selectedDayun.getXiaoyunInfo().get(currentLiunianPos);

        // Refilled in place; the xiaoyun list is given to the column adapter before setNewData so
        // the redraw that setNewData triggers reads the matching xiaoyun.
        mLiunianColumnList.clear();
        mLiunianColumnList.add(currentLiunian);
        List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyuns = new ArrayList<>();
        xiaoyuns.add(currentXiaoyun);
        if (mLnColumnAdapter != null) {
            mLnColumnAdapter.setXiaoyunDatas(xiaoyuns);
            mLnColumnAdapter.setNewData(mLiunianColumnList);

        }
        // 重新设置点击事件
        setAdapterClick();
    }

    /**
     * 更新流月数据
     *
     * @param liunianPos 流年位置
     */
    private void updateLiuyueData(int liunianPos) {
        // Loads the months of one liunian of the dayun currently selected in mDayunAdapter, and
        // puts that dayun into the dayun column. Callers must set the dayun selection first,
        // because it is read back here rather than passed in.
        if (mBaziResult == null || mBaziResult.getDetailInfo() == null) {
            return;
        }

        // Falls back to position 0, the birth entry, only while the dayun adapter has not been
        // created.
        int dayunPos = 0;
        // 如果有选中的大运，使用选中的大运，否则使用第一个大运
        if (mDayunAdapter != null) {
            dayunPos = mDayunAdapter.getmSelPos();
        }

        List<BaziResultBean.DetailInfoDTO.DayunInfoDTO> dayunInfoList = mBaziResult.getDetailInfo().getDayunInfo();
        if (dayunPos >= dayunInfoList.size()) {
            return;
        }

        BaziResultBean.DetailInfoDTO.DayunInfoDTO selectedDayun = dayunInfoList.get(dayunPos);
        List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO> liunianInfoList = selectedDayun.getLiunianInfo();
        List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyunInfoList = selectedDayun.getXiaoyunInfo();

        // A liunian position past the end returns without touching the liuyue list or the dayun
        // column.
        if (liunianPos >= liunianInfoList.size()) {
            return;
        }

        BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO selectedLiunian = liunianInfoList.get(liunianPos);
        BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO selectXiaoYun = xiaoyunInfoList.get(liunianPos);

        // 更新流月数据
        if (selectedLiunian.getLiuyueInfo() != null) {
            // The listener set here only highlights a month; setAdapterClick at the end of this
            // method replaces it with the one that also fills the liuyue column.
            mLiuyueAdapter = new LiuyueAdapter(mContext, R.layout.dayun_liunian_item,
                    selectedLiunian.getLiuyueInfo(), selectedLiunian.getLiunianJieqi());
            viewBinding.includeLiuyue.rvDatas.setAdapter(mLiuyueAdapter);
            // 设置点击事件
            if (mLiuyueAdapter != null) {
                mLiuyueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mLiuyueAdapter.setSelPostion(position);
                    }
                });
            }
            // Passes -1, so after a liunian change no month position is chosen, unlike
            // locateToCurrentDate, which picks the month from the solar terms.
            mLiuyueAdapter.setSelPostion(-1);
        }

        // 更新大运柱状图
        mDayunColumnList.clear();
        // The dayun column always shows the selected entry; for a real dayun its code is reset to
        // (100, -1), while for 小运 the liunian click handler sets (200, position) instead.
        mDayunColumnList.add(selectedDayun);
        if (mDyColumnAdapter != null) {
            mDyColumnAdapter.setNewData(mDayunColumnList);
            if (!mIsXiaoyunFlag) {
                mDyColumnAdapter.setColumnCode(100, -1);
            }
        }
        // 重新设置点击事件
        setAdapterClick();
    }


    /**
     * 智能定位到最近的大运和流年
     */
    private void selectCurrentYearItems() {
        // Chooses the dayun and liunian for the current year when the chart is first shown, and
        // records the chosen dayun in mDefaultDayun. It does not scroll, choose a month or fill
        // the liuyue column; locateToCurrentDate does those.
        if (mBaziResult == null || mBaziResult.getDetailInfo() == null) {
            return;
        }

        //适配开始年份大于结束年份时
        if (mBaziResult.getDetailInfo().getDayunBornInfo().getDayunStartYear() > mBaziResult.getDetailInfo().getDayunBornInfo().getDayunEndYear()) {
            // When the birth entry's start year exceeds its end year and the birth time is still
            // ahead, 小运 is selected and both lower sections are hidden. The steps below still run
            // and may change the selection, but nothing after this point turns those sections
            // visible again.
            if (ZYTimeUtils.isCurrentTimeBeforeBirthTime(mBaziResult.getBaseInfo().getGongli())) {
                // 默认选中小运
                mDayunAdapter.setSelPostion(0);
                viewBinding.llLiunian.setVisibility(View.GONE);
                viewBinding.llLiuyue.setVisibility(View.GONE);
            }
        }


        // 获取当前系统年份
        Calendar calendar = Calendar.getInstance();
        // Current year from the device clock; every later year comparison in this method uses this
        // one value.
        int currentYear = calendar.get(Calendar.YEAR);

        // 遍历所有大运，找到包含当前年份的大运
        List<BaziResultBean.DetailInfoDTO.DayunInfoDTO> dayunInfoList = mBaziResult.getDetailInfo().getDayunInfo();
        int targetDayunPos = -1;

        // Index 0 is skipped, so the birth entry is chosen only as the fallback. Bounds are
        // inclusive and the first match wins: with entries covering 20..29 and 29..38, a current
        // year of 29 selects the first.
        for (int i = 0; i < dayunInfoList.size(); i++) {
            BaziResultBean.DetailInfoDTO.DayunInfoDTO dayunInfo = dayunInfoList.get(i);

            // 大运计算：开始年份为：该大运出现年份。结束年份为：该大运出现结束年份
            if (i != 0 &&
                    currentYear >= dayunInfo.getDayunStartYear() && currentYear <= dayunInfo.getDayunEndYear()) {
                targetDayunPos = i;
                break;
            }
        }

        if (targetDayunPos == -1) {
            //默认选中当前
            targetDayunPos = 0;
        }

        //小运大运
        if (mDayunAdapter != null) {
            // The selection is set before updateLiunianAndLiuyueData runs, because
            // updateLiuyueData reads the dayun position back from this adapter.
            mDayunAdapter.setSelPostion(targetDayunPos);

            // 自动选中大运后，也需要更新流年和流月数据
            BaziResultBean.DetailInfoDTO.DayunInfoDTO selectedDayun = dayunInfoList.get(targetDayunPos);


            int startYear = selectedDayun.getDayunStartYear();
            int endYear = selectedDayun.getDayunEndYear();

            // Debug logging of the chosen dayun; these lines do not affect the selection.
            Log.d("PaipanDetailActivity", "当前定位的大运信息:");
            Log.d("PaipanDetailActivity", "大运开始年份: " + startYear);
            Log.d("PaipanDetailActivity", "大运结束年份: " + endYear);
            Log.d("PaipanDetailActivity", "大运范围: " + startYear + "年 - " + endYear + "年");
            Log.d("PaipanDetailActivity", "当前年份: " + currentYear);
            Log.d("PaipanDetailActivity", "选中的大运位置: " + targetDayunPos);
            Log.d("PaipanDetailActivity", "当前所处大运:" + selectedDayun.getDayunStartGanzhi());
            // Stored even when the fallback birth entry was chosen.
            mDefaultDayun = selectedDayun;
            // 在大运中查找当前年份对应的流年位置
            if (selectedDayun.getLiunianInfo() != null) {
                List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO> liunianInfoList = selectedDayun.getLiunianInfo();
                int currentLiunianPos = -1;
                // Repeats the same current-year search that updateLiunianAndLiuyueData performs,
                // so both arrive at the same position for the same year.
                for (int i = 0; i < liunianInfoList.size(); i++) {
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO liunianInfo = liunianInfoList.get(i);
                    if (liunianInfo.getLiunianYear() == currentYear) {
                        currentLiunianPos = i;
                        break;
                    }
                }
                // 如果没找到当前年流年，默认选择第一个
                if (currentLiunianPos == -1) {
                    currentLiunianPos = 0;

                }
                // 更新流年和流月数据
                updateLiunianAndLiuyueData(targetDayunPos);

                // 默认选中当前年流年
                if (mLiunianAdapter != null) {
                    // Applies the selection to the adapter just created inside
                    // updateLiunianAndLiuyueData, since that call replaced mLiunianAdapter.
                    mLiunianAdapter.setSelPostion(currentLiunianPos);

                    //适配开始年份大于结束年份时
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO item = mDayunAdapter.getItem(0);
                    int startYear2 = item.getDayunStartYear();
                    int endYear2 = item.getDayunEndYear();
                    if (startYear2 <= endYear2 && startYear2 != endYear2
                            && !ZYTimeUtils.isCurrentTimeBeforeBirthTime(mBaziResult.getBaseInfo().getGongli())) {
                        viewBinding.includeQiyunInfo.tvQiyunAge.setText(mLiunianAdapter.getItem(mLiunianAdapter.getmSelPos()).getLiunianAge() + "岁");
                    } else {
                        viewBinding.includeQiyunInfo.tvQiyunAge.setText(mLiunianAdapter.getItem(mLiunianAdapter.getmSelPos()).getLiunianAge() + "岁");
                    }

                    // Builds the liuyue adapter once more for the same liunian; setAdapterClick
                    // inside updateLiuyueData attaches the listener to this newest instance.
                    updateLiuyueData(currentLiunianPos);

                    // 更新柱状图数据
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO currentLiunian = selectedDayun.getLiunianInfo().get(currentLiunianPos);
                    // Same parallel indexing as in updateLiunianAndLiuyueData: the xiaoyun list is
                    // read by the liunian position.
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO currentXiaoyun = selectedDayun.getXiaoyunInfo().get(currentLiunianPos);

                    mLiunianColumnList.clear();
                    mLiunianColumnList.add(currentLiunian);
                    List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyuns = new ArrayList<>();
                    xiaoyuns.add(currentXiaoyun);
                    if (mLnColumnAdapter != null) {
                        mLnColumnAdapter.setXiaoyunDatas(xiaoyuns);
                        mLnColumnAdapter.setNewData(mLiunianColumnList);
                    }
                }
            }
        }
    }


    /**
     * 智能定位到最近的大运和流年
     *
     * @param currentYear  当前年份
     * @param currentMonth 当前月份（1-12）
     */
    private void locateToCurrentDate(int currentYear, int currentMonth) {
        // Used by the today button; besides choosing the dayun and liunian for the given year, it
        // scrolls all three lists, picks the month from the solar-term dates, fills the liuyue
        // column and makes the lower sections visible.
        if (mBaziResult == null || mBaziResult.getDetailInfo() == null) {
            return;
        }

        // 遍历所有大运，找到包含当前年份的大运
        List<BaziResultBean.DetailInfoDTO.DayunInfoDTO> dayunInfoList = mBaziResult.getDetailInfo().getDayunInfo();
        int targetDayunPos = -1;

        // Same rule as selectCurrentYearItems: skip the birth entry, take the first dayun whose
        // inclusive range holds the year, and fall back to position 0.
        for (int i = 0; i < dayunInfoList.size(); i++) {
            BaziResultBean.DetailInfoDTO.DayunInfoDTO dayunInfo = dayunInfoList.get(i);

            // 检查大运逻辑
            if (i != 0 &&
                    currentYear >= dayunInfo.getDayunStartYear() && currentYear <= dayunInfo.getDayunEndYear()) {
                targetDayunPos = i;
                break;
            }
        }

        if (targetDayunPos == -1) {
            //默认选中当前
            targetDayunPos = 0;
        }

        //小运大运
        if (mDayunAdapter != null) {
            mDayunAdapter.setSelPostion(targetDayunPos);
            // Scrolling is skipped inside smoothScrollToPosition when the list has no layout
            // manager.
            smoothScrollToPosition(viewBinding.includeDayun.rvDatas, targetDayunPos);
            // Title and flag are set here directly because this path does not go through
            // updateLiunianAndLiuyueData.
            if (targetDayunPos == 0) {
                mIsXiaoyunFlag = true;
                viewBinding.includeDateTitle.tvTitleDy.setText("小运");
            } else {
                mIsXiaoyunFlag = false;
                viewBinding.includeDateTitle.tvTitleDy.setText("大运");
            }
            // 自动选中大运后，也需要更新流年和流月数据
            BaziResultBean.DetailInfoDTO.DayunInfoDTO selectedDayun = dayunInfoList.get(targetDayunPos);

            // 更新流年数据
            if (selectedDayun.getLiunianInfo() != null) {

                // 在大运中查找当前年份对应的流年位置
                List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO> liunianInfoList = selectedDayun.getLiunianInfo();
                int currentLiunianPos = -1;
                // Current-year liunian search with fallback to position 0, matching the other two
                // locate paths.
                for (int i = 0; i < liunianInfoList.size(); i++) {
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO liunianInfo = liunianInfoList.get(i);
                    if (liunianInfo.getLiunianYear() == currentYear) {
                        currentLiunianPos = i;
                        break;
                    }
                }
                // 如果没找到当前年份的流年，默认选择第一个
                if (currentLiunianPos == -1) {
                    currentLiunianPos = 0;
                }
                //流年
                mLiunianAdapter = new LiunianAdapter(mContext, R.layout.dayun_liunian_item,
                        selectedDayun.getLiunianInfo(), selectedDayun.getXiaoyunInfo());
                // The new adapter has no listener until setAdapterClick runs at the end of this
                // method.
                viewBinding.includeLiunian.rvDatas.setAdapter(mLiunianAdapter);
                // 默认选中当前年流年
                mLiunianAdapter.setSelPostion(currentLiunianPos);
                smoothScrollToPosition(viewBinding.includeLiunian.rvDatas, currentLiunianPos);


                //适配开始年份大于结束年份时
                BaziResultBean.DetailInfoDTO.DayunInfoDTO item = mDayunAdapter.getItem(0);
                int startYear = item.getDayunStartYear();
                int endYear = item.getDayunEndYear();
                if (startYear <= endYear && startYear != endYear
                        && !ZYTimeUtils.isCurrentTimeBeforeBirthTime(mBaziResult.getBaseInfo().getGongli())) {
                    // Reads the age by currentLiunianPos directly, which equals the selection set
                    // just above.
                    viewBinding.includeQiyunInfo.tvQiyunAge.setText(mLiunianAdapter.getItem(currentLiunianPos).getLiunianAge() + "岁");
                } else {
                    viewBinding.includeQiyunInfo.tvQiyunAge.setText(mLiunianAdapter.getItem(currentLiunianPos).getLiunianAge() + "岁");
                }


                // 默认选中当前月对应的流月
                BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO selectLiunian = selectedDayun.getLiunianInfo().get(currentLiunianPos);
                int currentMonthPos = -1;
                if (selectLiunian.getLiuyueInfo() != null) {
                    List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO> liuyueInfoList = selectLiunian.getLiuyueInfo();
                    // The solar-term list is searched, and the index found is then used as a
                    // position in the liuyue list, so both lists are expected to share one index
                    // order.
                    List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiunianJieqiDTO> liunianJieqi = selectLiunian.getLiunianJieqi();

                    // 获取当前日期
                    Calendar calendar = Calendar.getInstance();
                    int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                    // The first solar term falling in the current year and month decides the
                    // month: with that term on day 6, a current day of 8 picks that index, while a
                    // current day of 3 picks the index before it (or 0 at the first). Terms that
                    // are too short or do not parse are skipped.
                    for (int i = 0; i < liunianJieqi.size(); i++) {
                        String jieqiSolarYmdhms = liunianJieqi.get(i).getJieqiSolarYmdhms();
                        if (jieqiSolarYmdhms != null && jieqiSolarYmdhms.length() >= 10) {
                            try {
                                // jieqiSolarYmdhms格式：2008-04-04 12:01:01
                                String[] datePart = jieqiSolarYmdhms.substring(0, 10).split("-");
                                if (datePart.length == 3) {
                                    int jieqiYear = Integer.parseInt(datePart[0]);
                                    int jieqiMonth = Integer.parseInt(datePart[1]);
                                    int jieqiDay = Integer.parseInt(datePart[2]);

                                    // 检查年和月是否匹配
                                    if (jieqiYear == currentYear && jieqiMonth == currentMonth) {
                                        // 检查当前日是否大于等于节气的日
                                        if (currentDay >= jieqiDay) {
                                            // 当前日大于等于节气日，使用该流月
                                            currentMonthPos = i;
                                            break;
                                        } else {
                                            // 当前日小于节气日，使用上一个流月
                                            if (i > 0) {
                                                currentMonthPos = i - 1;
                                            } else {
                                                // 如果是第一个流月，使用第一个
                                                currentMonthPos = 0;
                                            }
                                            break;
                                        }
                                    }
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // 如果没找到匹配的流月，使用第一个流月
                    if (currentMonthPos == -1) {
                        // No term in the current year and month, for instance when the chosen
                        // liunian is not the current year, leaves the first month selected.
                        currentMonthPos = 0;
                    }

                    // 更新流月数据
                    mLiuyueAdapter = new LiuyueAdapter(mContext, R.layout.dayun_liunian_item,
                            selectLiunian.getLiuyueInfo(), selectLiunian.getLiunianJieqi());
                    // Replaces the liuyue adapter from earlier steps; the month selection and
                    // scroll below are applied to this new instance.
                    viewBinding.includeLiuyue.rvDatas.setAdapter(mLiuyueAdapter);
                    // 默认选中当前流月
                    mLiuyueAdapter.setSelPostion(currentMonthPos);
                    smoothScrollToPosition(viewBinding.includeLiuyue.rvDatas, currentMonthPos);

                }

                // 更新柱状图数据
                mDayunColumnList.clear();
                // The dayun column is refreshed the same way as in updateLiuyueData, including the
                // (100, -1) reset for a real dayun.
                mDayunColumnList.add(selectedDayun);
                if (mDyColumnAdapter != null) {
                    mDyColumnAdapter.setNewData(mDayunColumnList);
                    if (!mIsXiaoyunFlag) {
                        mDyColumnAdapter.setColumnCode(100, -1);
                    }
                }

                // 更新当前流年柱
                BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO currentLiunian = selectedDayun.getLiunianInfo().get(currentLiunianPos);
                // The liunian column is refilled with the located liunian and its parallel
                // xiaoyun, xiaoyun first so the redraw sees it.
                BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO currentXiaoyun = selectedDayun.getXiaoyunInfo().get(currentLiunianPos);
                mLiunianColumnList.clear();
                mLiunianColumnList.add(currentLiunian);
                List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> currentXiaoyuns = new ArrayList<>();
                currentXiaoyuns.add(currentXiaoyun);
                if (mLnColumnAdapter != null) {
                    mLnColumnAdapter.setXiaoyunDatas(currentXiaoyuns);
                    mLnColumnAdapter.setNewData(mLiunianColumnList);
                }

                // 更新当前流月柱
                if (currentLiunian.getLiuyueInfo() != null && currentMonthPos < currentLiunian.getLiuyueInfo().size()) {
                    // Besides the liuyue click handler, this is the only place the liuyue column
                    // is filled; the size check skips it when the chosen month position has no
                    // entry.
                    List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO> currentLiuyues = new ArrayList<>();
                    currentLiuyues.add(currentLiunian.getLiuyueInfo().get(currentMonthPos));
                    if (mLyColumnAdapter != null) {
                        mLyColumnAdapter.setNewData(currentLiuyues);
                    }
                }
            }
        }
        //显示流月标题
        viewBinding.includeDateTitle.tvLy.setVisibility(View.VISIBLE);
        // Turns back on the sections hidden by the click handlers or by the future-birth branch of
        // the today button; this runs even when no dayun adapter exists.
        viewBinding.rvLy.setVisibility(View.VISIBLE);
        viewBinding.llLiunian.setVisibility(View.VISIBLE);
        viewBinding.llLiuyue.setVisibility(View.VISIBLE);

        // 重新设置点击事件
        setAdapterClick();
    }

    //提供平滑滚动到指定位置的方法
    private void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        // Without a layout manager the call is skipped.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * 设置点击事件
     */
    private void setAdapterClick() {
        // 设置大运点击事件
        if (mDayunAdapter != null) {
            // Attaches listeners to the current adapter instances and must run after any of them
            // is replaced. BaseQuickAdapter keeps one item listener, so repeated calls replace the
            // old listener rather than adding more.
            mDayunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 先隐藏流月标题和流月列表
                    viewBinding.rvLy.setVisibility(View.GONE);
                    viewBinding.includeDateTitle.tvLy.setVisibility(View.GONE);
                    // The selection is set before the update, because updateLiuyueData reads the
                    // dayun position back from this adapter.
                    mDayunAdapter.setSelPostion(position);
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO item = mDayunAdapter.getItem(position);
                    int startYear = item.getDayunStartYear();
                    int endYear = item.getDayunEndYear();
                    // A dayun whose start year exceeds its end year hides the liunian and liuyue
                    // sections; any other choice shows them again.
                    if (startYear > endYear) {
                        // 只显示小运
                        viewBinding.llLiunian.setVisibility(View.GONE);
                        viewBinding.llLiuyue.setVisibility(View.GONE);
                    } else {
                        viewBinding.llLiunian.setVisibility(View.VISIBLE);
                        viewBinding.llLiuyue.setVisibility(View.VISIBLE);
                    }
                    // 当大运被点击时，更新流年和流月数据
                    updateLiunianAndLiuyueData(position);
                }
            });
        }

        // 设置流年点击事件
        if (mLiunianAdapter != null) {
            mLiunianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 先隐藏流月标题和流月列表
                    viewBinding.rvLy.setVisibility(View.GONE);
                    viewBinding.includeDateTitle.tvLy.setVisibility(View.GONE);
                    // Set first because the age label below reads the selected liunian from the
                    // adapter.
                    mLiunianAdapter.setSelPostion(position);

                    //适配开始年份大于结束年份时
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO item = mDayunAdapter.getItem(0);
                    int startYear = item.getDayunStartYear();
                    int endYear = item.getDayunEndYear();
                    if (startYear <= endYear && startYear != endYear
                            && !ZYTimeUtils.isCurrentTimeBeforeBirthTime(mBaziResult.getBaseInfo().getGongli())) {
                        viewBinding.includeQiyunInfo.tvQiyunAge.setText(mLiunianAdapter.getItem(mLiunianAdapter.getmSelPos()).getLiunianAge() + "岁");
                    } else {
                        viewBinding.includeQiyunInfo.tvQiyunAge.setText(mLiunianAdapter.getItem(mLiunianAdapter.getmSelPos()).getLiunianAge() + "岁");
                    }

                    // 当流年被点击时，更新流月数据
                    updateLiuyueData(position);
                    if (mIsXiaoyunFlag && mDyColumnAdapter != null) {
                        // Only while 小运 is selected does the dayun column get code 200 with the
                        // clicked position; a real dayun keeps the (100, -1) set in
                        // updateLiuyueData.
                        mDyColumnAdapter.setColumnCode(200, position);
                    }
                    // 更新当前选中的流年柱
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO currentLiunian = mLiunianAdapter.getItem(position);
                    // The xiaoyun is taken from the selected dayun's list by the clicked liunian
                    // position, keeping the pair aligned in the liunian column.
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO currentXiaoyun = mDayunAdapter.getItem(mDayunAdapter.getmSelPos()).getXiaoyunInfo().get(position);

                    mLiunianColumnList.clear();
                    mLiunianColumnList.add(currentLiunian);
                    List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.XiaoyunInfoDTO> xiaoyuns = new ArrayList<>();
                    xiaoyuns.add(currentXiaoyun);
                    if (mLnColumnAdapter != null) {
                        mLnColumnAdapter.setXiaoyunDatas(xiaoyuns);
                        mLnColumnAdapter.setNewData(mLiunianColumnList);
                    }
                }
            });
        }

        // 设置流月点击事件
        if (mLiuyueAdapter != null) {
            mLiuyueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 当流月被点击时，更新流月柱状图
                    mLiuyueAdapter.setSelPostion(position);

                    // Reads the month back through the selection just set, then shows it alone in
                    // the liuyue column.
                    BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO currentLiuyue = mLiuyueAdapter.getItem(mLiuyueAdapter.getmSelPos());
                    List<BaziResultBean.DetailInfoDTO.DayunInfoDTO.LiunianInfoDTO.LiuyueInfoDTO> liuyues = new ArrayList<>();
                    liuyues.add(currentLiuyue);
                    // mLyColumnAdapter is created in setBaziDetailShow before any liuyue listener
                    // is attached, so it exists when this runs.
                    mLyColumnAdapter.setNewData(liuyues);

                    //显示流月标题
                    viewBinding.includeDateTitle.tvLy.setVisibility(View.VISIBLE);
                    // Shows again the title and column that the dayun and liunian clicks hide.
                    viewBinding.rvLy.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Part of the PlateView contract; this screen takes no action for a new chart result, history
     * or deletion.
     */
    @Override
    public void getPaipanResult(BaziResultBean entity) {

    }

    @Override
    public void getHistorySuccess(PaipanHistoryEntity entity) {

    }

    @Override
    public void deletePaipanHistorySuccess(int code) {

    }

    @Override
    public void saveBaziResultSuccess(BaziSaveSuccessEntity saveEntity) {
        // Stores the record id from the upload; from then on the commit button can start the AI
        // reading.
        mSaveEntity = saveEntity;
    }

    @Override
    public void onStreamMessageReceived(String chunk) {
        // The commit button is hidden once the first chunk arrives, and the result text is shown.
        viewBinding.tvCommit.setVisibility(View.GONE);
        viewBinding.tvAiParseBaziResult.setVisibility(View.VISIBLE);
        mStreamContentBuilder.append(chunk);
        // The full accumulated text is rendered on each chunk, not just the new piece, so the
        // Markdown is parsed from the start every time.
        mMarkdownStreamer.updateContent(mStreamContentBuilder.toString());
    }

    @Override
    public void onStreamComplete(String response) {
        // 流式接收完成，确保完整的Markdown内容已显示
        if (mStreamContentBuilder.length() > 0) {
            // Renders the accumulated text once more at the end, and only if anything was
            // received; the chat button and tips appear either way.
            mMarkdownStreamer.updateContent(mStreamContentBuilder.toString());
        }
        viewBinding.tvGotoChat.setVisibility(View.VISIBLE);
        viewBinding.linearTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void logOut(BaseBean baseBean) {

    }

    @Override
    public void commitReportSuccess(BaseBean baseBean) {
        // The toast is shown before the loading dialog opened by the report dialog is hidden.
        ToastUtil.showShort(mContext, "星语明灯感谢您的反馈");
        hideDialogLoading();
    }

    @Override
    public void showError(String errorMsg) {
        // Shared error path: hides any loading dialog, such as the one shown for a report, and
        // shows the message as a toast.
        hideDialogLoading();
        ToastUtil.showShort(mContext, errorMsg);
    }
}
