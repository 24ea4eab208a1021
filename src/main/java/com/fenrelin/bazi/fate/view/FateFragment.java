/*
 * Fetches and shows today's fortune for the logged-in user. Each resume and each pull-to-refresh
 * runs loadDatas, which either shows the birth-info entry at once (logged out) or asks the
 * presenter for the user info. getUserInfoSuccess stores whether birth data exists and only then
 * requests the fortune, which getUserTodayFateDataSuccess writes into the included layouts. The
 * success and error callbacks end the refresh animation, and the report flow shows a loading
 * dialog that commitReportSuccess or showError closes.
 */
package com.fenrelin.bazi.fate.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.custom.view.CustomRefreshHeader;
import com.fenrelin.bazi.databinding.FateLayoutBinding;
import com.fenrelin.bazi.dialog.ContentReportDialog;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.fate.entity.TodayFateEntity;
import com.fenrelin.bazi.fate.mvp.FateContract;
import com.fenrelin.bazi.fate.mvp.FateImpl;
import com.fenrelin.bazi.fate.mvp.FatePresenter;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.color.FateDataUtil;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.show.ToastUtil;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

/**
 * 今日运势。有出生信息时展示当天运势，没有时展示录入入口；每次回到本页都会重新加载。
 */
public class FateFragment extends BaseFragment<FateLayoutBinding, FatePresenter> implements FateContract.FateView {

    /**
     * 最近一次拿到的运势数据，修改出生信息时带给录入页用于回显。
     */
    private TodayFateEntity mTodayFateEntity;

    @Override
    public FatePresenter createPresenter() {
        return new FatePresenter(new FateImpl());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Load-more is turned off, and a pull reloads exactly as a resume does.
        viewBinding.refresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        viewBinding.refresh.setEnableLoadMore(false);
        viewBinding.refresh.setOnRefreshListener(refreshLayout -> loadDatas());
    }

    @Override
    protected void onResumeInitData() {
        super.onResumeInitData();
        // Reloading on every resume picks up a login or birth info saved on another screen in the
        // meantime.
        loadDatas();
    }

    /**
     * 未登录或未录入出生信息时显示录入入口；已登录时先取用户信息，再按是否录入过出生信息决定是否取运势
     */
    private void loadDatas() {
        // When logged out, the entry is shown and the refresh is ended here, because no request is
        // made whose callback could end it.
        if (!AppConfig.USER_LOGIN) {
            showBirthInfo(false);
            viewBinding.refresh.finishRefresh();
            return;
        }
        // Either the in-memory flag or the saved preference counts. This cached answer is shown
        // until getUserInfoSuccess replaces it with the server's.
        boolean hasBirth = AppConfig.USER_SET_BIRTH_INFO
                || SharePreUtil.getBoolean("mingdengbazi_pre", mContext, "user_has_set_birth");
        showBirthInfo(hasBirth);
        mPresenter.getUserInfo();
    }

    /**
     * true 显示运势内容，false 显示出生信息录入入口
     */
    private void showBirthInfo(boolean hasBirth) {
        viewBinding.includeInputBirth.getRoot().setVisibility(hasBirth ? View.GONE : View.VISIBLE);
        viewBinding.llInput.setVisibility(hasBirth ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_input, R.id.tv_input_new, R.id.img_history, R.id.img_jb})
    public void onClick(View view) {
        // All four buttons need a login; a tap while logged out opens the login screen instead.
        if (!AppConfig.USER_LOGIN) {
            goTo(mContext, LoginActivity.class, null);
            return;
        }
        switch (view.getId()) {
            //首次录入
            case R.id.tv_input_new:
                goTo(mContext, SetBirthInfoActivity.class, null);
                break;
            //修改出生信息
            case R.id.tv_input:
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_edit", true);
                // mTodayFateEntity is still null if no fortune has loaded yet.
                bundle.putSerializable("today_fate", mTodayFateEntity);
                goTo(mContext, SetBirthInfoActivity.class, bundle);
                break;
            //历史记录
            case R.id.img_history:
                goTo(mContext, FateHistoryActivity.class, null);
                break;
            //举报
            case R.id.img_jb:
                ContentReportDialog dialog = new ContentReportDialog(mContext, R.layout.dialog_report_reason, "");
                dialog.show();
                dialog.setOnDialogListener(new ContentReportDialog.DialogListener() {
                    @Override
                    public void callBackDatas(String reason) {
                        // The loading dialog opens only once a reason is chosen, and
                        // commitReportSuccess or showError closes it.
                        showLoadingDialog();
                        mPresenter.commitReport(reason);
                    }
                });
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(MineUserInfoBean bean) {
        if (bean == null) {
            return;
        }
        // The server's answer overwrites both the saved preference and AppConfig, so the next
        // loadDatas starts from it.
        SharePreUtil.putBoolean("mingdengbazi_pre", mContext, "user_has_set_birth", bean.isHasEightCharacters());
        AppConfig.USER_SET_BIRTH_INFO = bean.isHasEightCharacters();
        showBirthInfo(bean.isHasEightCharacters());
        // The fortune is requested only when birth data exists. Otherwise no further request
        // follows, so the refresh ends here.
        if (bean.isHasEightCharacters()) {
            mPresenter.getTodayFateDatas();
        } else {
            viewBinding.refresh.finishRefresh();
        }
    }

    @Override
    public void getUserTodayFateDataSuccess(TodayFateEntity entity) {
        // The refresh ends before the null check, so a null result still stops the spinner.
        viewBinding.refresh.finishRefresh();
        if (entity == null) {
            return;
        }
        mTodayFateEntity = entity;
        showBirthInfo(true);
        TodayFateEntity.TodayInfo todayInfo = entity.getTodayInfo();
        if (todayInfo != null) {
            // Year, month and day, each followed by its date character, then the weekday; a null
            // weekday leaves only the date.
            viewBinding.tvDate.setText(todayInfo.getYear() + "年" + todayInfo.getMonth() + "月" + todayInfo.getDay() + "日 " + nonNull(todayInfo.getWeekDay()));
        }
        //出生信息
        if (entity.getUserInfo() != null) {
            viewBinding.includedBirthInfo.tvBirthdayTime.setText(nonNull(entity.getUserInfo().getBirthTime()));
            viewBinding.includedBirthInfo.tvXingzuo.setText(nonNull(entity.getUserInfo().getConstellation()));
            viewBinding.includedBirthInfo.tvBirthAddress.setText(nonNull(entity.getUserInfo().getNickname()));
        }
        // Condition and temperature joined by a space; nonNull keeps a missing part from showing
        // as "null".
        viewBinding.includedBirthInfo.tvTianqi.setText(nonNull(entity.getWeatherCondition()) + " " + nonNull(entity.getWeatherTemperature()));
        TodayFateEntity.FortuneAnalysis fortune = entity.getFortuneAnalysis();
        // Without fortune analysis the method stops here, and the score and lucky views keep
        // whatever an earlier load put there.
        if (fortune == null) {
            return;
        }
        viewBinding.includedBirthInfo.tvMingge.setText(nonNull(fortune.getDestiny()));
        TodayFateEntity.BaziAnalysis bazi = fortune.getBaziAnalysis();
        if (bazi != null) {
            // The four BaziAnalysis values are joined by single spaces; a missing one leaves an
            // empty slot between the spaces.
            viewBinding.includedBirthInfo.tvZhentaiyangValue.setText(nonNull(bazi.getNianzhu()) + " " + nonNull(bazi.getYuezhu()) + " " + nonNull(bazi.getRizhu()) + " " + nonNull(bazi.getShizhu()));
            viewBinding.includedBirthInfo.tvLonglat.setText(nonNull(bazi.getTodayInfluence()));
        }
        viewBinding.includedTodayFateDatas.tvBirthAddress.setText(nonNull(fortune.getTodayGanzhi()));
        //今日运势总分
        viewBinding.includedTodayFateDatas.progressIndicator.setProgress(fortune.getOverallScore());
        // The overall score sets both the bar and its color, with the color picked by
        // FateDataUtil.getScoreColor.
        viewBinding.includedTodayFateDatas.progressIndicator.setIndicatorColor(FateDataUtil.getScoreColor(fortune.getOverallScore()));
        viewBinding.includedTodayFateDatas.tvFeenValue.setText("" + fortune.getOverallScore());
        viewBinding.includedTodayFateDatas.tvYunshiContent.setText(nonNull(fortune.getOverallDescription()));
        //事业、感情、健康、财运
        setScore(viewBinding.includedSyy.tvSyyScore, viewBinding.includedSyy.tvSyyContent, viewBinding.includedSyy.proSyy, fortune.getCareerScore(), fortune.getCareerDescription());
        // setScore fills each of the four area rows the same way; the rows differ only in which
        // views they use.
        setScore(viewBinding.includedSyy.tvGqyScore, viewBinding.includedSyy.tvGqyContent, viewBinding.includedSyy.proGqy, fortune.getLoveScore(), fortune.getLoveDescription());
        setScore(viewBinding.includedSyy.tvJkyScore, viewBinding.includedSyy.tvJkyContent, viewBinding.includedSyy.proJky, fortune.getHealthScore(), fortune.getHealthDescription());
        setScore(viewBinding.includedSyy.tvCfyScore, viewBinding.includedSyy.tvCfyContent, viewBinding.includedSyy.proCfy, fortune.getWealthScore(), fortune.getWealthDescription());
        //星座与天气
        if (fortune.getAstrologyInfluence() != null) {
            String constellation = fortune.getAstrologyInfluence().getConstellation();
            viewBinding.includedXingzuo.tvXingzuo.setText(nonNull(constellation));
            viewBinding.includedXingzuo.tvXzType.setText(FateDataUtil.getConstellationType(constellation));
            viewBinding.includedXingzuo.tvXingzuoYingxiang.setText(nonNull(fortune.getAstrologyInfluence().getValue()) + " " + nonNull(fortune.getAstrologyInfluence().getDescription()));
        }
        if (fortune.getWeather() != null) {
            viewBinding.includedXingzuo.tvTianqi.setText(nonNull(fortune.getWeather().getCondition()));
            viewBinding.includedXingzuo.tvWendu.setText(nonNull(fortune.getWeather().getTemperature()));
        }
        //幸运信息
        TodayFateEntity.LuckyInfo lucky = fortune.getLuckyInfo();
        if (lucky != null) {
            // Numbers are joined with the list separator 、, so [3, 8] shows as 3、8; a null list
            // shows empty.
            viewBinding.includeXingyun.tvLuckNum.setText(lucky.getNumbers() == null ? "" : TextUtils.join("、", lucky.getNumbers()));
            viewBinding.includeXingyun.tvLuckColor.setText(nonNull(lucky.getColor()));
            viewBinding.includeXingyun.tvLuckFw.setText(nonNull(lucky.getDirection()));
            viewBinding.includeXingyun.tvLuckFlower.setText(nonNull(lucky.getFlower()));
            viewBinding.includeXingyun.tvLuckFood.setText(nonNull(lucky.getFood()));
            setLuckyTimes(lucky.getLuckyTimes());
        }
        //运势建议与五行分析
        if (fortune.getSuggestions() != null) {
            viewBinding.includeYsjy.tvPositive.setText(nonNull(fortune.getSuggestions().getPositive()));
            viewBinding.includeYsjy.tvNegative.setText(nonNull(fortune.getSuggestions().getNegative()));
        }
        viewBinding.includeYsjy.tvFive.setText(nonNull(fortune.getFiveElementsAnalysis()));
    }

    /**
     * Writes one score row. The number and the bar both take the color FateDataUtil.getScoreColor
     * picks for the score, and the bar's progress is the score itself.
     */
    private void setScore(TextView tvScore, TextView tvContent, LinearProgressIndicator progress, int score, String content) {
        tvScore.setText("" + score);
        tvScore.setTextColor(FateDataUtil.getScoreColor(score));
        tvContent.setText(nonNull(content));
        progress.setProgress(score);
        progress.setIndicatorColor(FateDataUtil.getScoreColor(score));
    }

    /**
     * 幸运时辰：前三个依次填入早晨、中午、晚上三栏，全部时刻汇总到幸运信息里
     */
    private void setLuckyTimes(List<TodayFateEntity.LuckyTimes> luckyTimes) {
        // Slot views and description views are paired by index.
        TextView[] times = {viewBinding.includedTodayFateDatas.tvTimeZc, viewBinding.includedTodayFateDatas.tvTimeZw, viewBinding.includedTodayFateDatas.tvTimeXw};
        TextView[] things = {viewBinding.includedTodayFateDatas.tvThingZc, viewBinding.includedTodayFateDatas.tvThingZw, viewBinding.includedTodayFateDatas.tvThingXw};
        StringBuilder allTimes = new StringBuilder();
        for (int i = 0; i < times.length; i++) {
            // Missing entries clear their slot. Four lucky times a, b, c, d fill the slots with a,
            // b, c, and the summary reads a、b、c、d. With one entry, slots two and three are blank,
            // and with a null list every slot and the summary are empty.
            TodayFateEntity.LuckyTimes item = luckyTimes != null && i < luckyTimes.size() ? luckyTimes.get(i) : null;
            times[i].setText(item == null ? "" : nonNull(item.getTime()));
            things[i].setText(item == null ? "" : nonNull(item.getDescription()));
        }
        if (luckyTimes != null) {
            for (TodayFateEntity.LuckyTimes item : luckyTimes) {
                // The separator goes between entries only, never before the first.
                if (allTimes.length() > 0) {
                    allTimes.append("、");
                }
                allTimes.append(nonNull(item.getTime()));
            }
        }
        viewBinding.includeXingyun.tvLuckTime.setText(allTimes.toString());
    }

    /**
     * Used in string joins, where a null would otherwise print as the text "null".
     */
    private String nonNull(String str) {
        return str == null ? "" : str;
    }

    @Override
    public void commitReportSuccess(BaseBean data) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, "星语明灯感谢您的反馈");
    }

    @Override
    public void showError(String msg) {
        hideDialogLoading();
        viewBinding.refresh.finishRefresh();
        ToastUtil.showShort(mContext, msg);
    }

    /**
     * Left empty, as is logOut: this screen reacts to neither callback.
     */
    @Override
    public void onNetChange(int netMobile) {

    }

    @Override
    public void logOut(BaseBean bean) {

    }

    /**
     * This screen never calls the presenter methods behind these three callbacks; they are empty
     * because FateContract.FateView declares them.
     */
    @Override
    public void getAllCitySuccess(List<CityDataEntity> list) {

    }

    @Override
    public void userSaveBirthInfoSuccess(TodayFateEntity entity) {

    }

    @Override
    public void getFateHistorySuccess(FateHistoryEntity data) {

    }
}
