/*
 * Connects the fate view to its data sources. Each public method builds request parameters, starts
 * one asynchronous call, and forwards the result to the matching FateView method or the failure
 * message to showError. Most calls go through the FateImpl passed to the constructor, while user
 * info and report submission create a new MineImpl or IndexImpl on each call. Results arrive after
 * the method has returned, so every callback checks getView() again before using it.
 */
package com.fenrelin.bazi.fate.mvp;

import com.fenrelin.bazi.base.BasePresenter;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.chat.mvp.IndexContract;
import com.fenrelin.bazi.chat.mvp.IndexImpl;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.fate.entity.TodayFateEntity;
import com.fenrelin.bazi.login.mvp.LoginContract;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.network.BaseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FatePresenter extends BasePresenter<FateContract.FateView> {
    /**
     * Set once by the constructor and used for every FateContract request.
     */
    private FateImpl impl;
    public FatePresenter(FateImpl impl) {
        this.impl = impl;
    }
    public void getCityDatas(){
        // Sent empty, so FateImpl adds only the token to this request.
        Map<String,Object> param = new HashMap<>();
        impl.getAllCityDatas(param,new FateContract.CallBack<List<CityDataEntity>>() {
            @Override
            public void success(List<CityDataEntity> list) {
                if (getView() != null){
                    getView().getAllCitySuccess(list);
                }
            }

            @Override
            public void fail(String msg) {
                if (getView() != null){
                    getView().showError(msg);
                }
            }
        });
    }
    public void saveUserBirthInfo(JSONObject param){
        impl.saveUserBirthInfo(param, new FateContract.CallBack<BaseBean>() {
            @Override
            public void success(BaseBean data) {
                if (getView() != null){
                    // The view gets null here because this reply is a bare BaseBean.
                    // saveEditBirthInfo calls the same view method with a real entity, so the view
                    // must handle both cases.
                    getView().userSaveBirthInfoSuccess(null);
                }
            }

            @Override
            public void fail(String msg) {
                if (getView() != null){
                    getView().showError(msg);
                }
            }
        });
    }

    public void getTodayFateDatas() {
        // The map is created fresh for each call and holds no entries.
        impl.getUserTodayFateDatas(new HashMap<>(), new FateContract.CallBack<TodayFateEntity>() {
            @Override
            public void success(TodayFateEntity todayFateEntity) {
                if (getView() != null) {
                    getView().getUserTodayFateDataSuccess(todayFateEntity);
                }
            }

            @Override
            public void fail(String msg) {
                if (getView() != null) {
                    getView().showError(msg);
                }
            }
        });
    }
    public void getHistoryDatas(int pageNum){
        Map<String,Object> param = new HashMap<>();
        // For example, getHistoryDatas(3) sends {pageNum=3, pageSize=10}, since the page size is
        // fixed at 10.
        param.put("pageNum",pageNum);
        param.put("pageSize",10);
        impl.getUserFateHistory(param, new FateContract.CallBack<FateHistoryEntity>() {
            @Override
            public void success(FateHistoryEntity data) {
                if (getView() != null){
                    getView().getFateHistorySuccess(data);
                }
            }

            @Override
            public void fail(String msg) {
                if (getView() != null) {
                    getView().showError(msg);
                }
            }
        });
    }

    public void saveEditBirthInfo(JSONObject paramMap) {
        impl.saveUserEditBirthInfo(paramMap, new FateContract.CallBack<TodayFateEntity>() {
            @Override
            public void success(TodayFateEntity todayFateEntity) {
                if (getView() != null){
                    // Reuses userSaveBirthInfoSuccess, but this time passes the entity that the
                    // server returned.
                    getView().userSaveBirthInfoSuccess(todayFateEntity);
                }
            }

            @Override
            public void fail(String msg) {
                if (getView() != null) {
                    getView().showError(msg);
                }
            }
        });
    }

    public void getUserInfo() {
        Map<String,Object> param = new HashMap<>();
        // A new MineImpl is built on each call, and its callback type is LoginContract.CallBack
        // rather than FateContract's.
        new MineImpl().getUserInfo(param, new LoginContract.CallBack<MineUserInfoBean>() {
            @Override
            public void success(MineUserInfoBean dataBean) {
                if (getView() != null){
                    getView().getUserInfoSuccess(dataBean);
                }

            }

            @Override
            public void fail(String msg) {
                if (getView() != null){
                    getView().showError(msg);
                }
            }
        });
    }

    public void commitReport(String markStr) {
        Map<String,Object> param = new HashMap<>();
        // The report text goes under the key content; for example, commitReport("abc") sends
        // {content=abc}.
        param.put("content",markStr);
        new IndexImpl().commitReport(param, new IndexContract.CallBack<BaseBean>() {
            @Override
            public void success(BaseBean data) {
                if (getView() != null){
                    // The reply BaseBean is passed to the view unchanged.
                    getView().commitReportSuccess(data);
                }
            }

            @Override
            public void fail(String msg) {
                if (getView() != null){
                    getView().showError(msg);
                }
            }
        });
    }
}
