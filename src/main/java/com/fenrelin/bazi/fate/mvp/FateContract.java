/*
 * Declares the contract for the fate screen: a view interface that receives each successful
 * result, a generic callback with success and fail, and a data model whose request methods report
 * back through that callback.
 */
package com.fenrelin.bazi.fate.mvp;

import com.fenrelin.bazi.base.IView;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.fate.entity.TodayFateEntity;
import com.fenrelin.bazi.network.BaseBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FateContract {
    /**
     * Each method gets one successful result; failures reach the view through showError, which
     * comes from IView.
     */
    public interface FateView extends IView {
        void getAllCitySuccess(List<CityDataEntity> list);

        void userSaveBirthInfoSuccess(TodayFateEntity entity);

        void getUserTodayFateDataSuccess(TodayFateEntity todayFateEntity);

        void getFateHistorySuccess(FateHistoryEntity data);

        void getUserInfoSuccess(MineUserInfoBean dataBean);

        void commitReportSuccess(BaseBean data);
    }

    /**
     * The type argument fixes what success receives, but DataModel takes CallBack raw, so the
     * compiler does not check that the two match.
     */
    public interface CallBack<T> {
        void success(T data);

        void fail(String msg);
    }

    public interface DataModel {
        void getAllCityDatas(Map<String, Object> param, CallBack callback);

        void saveUserBirthInfo(JSONObject param, CallBack callback);

        void getUserTodayFateDatas(Map<String, Object> param, CallBack callback);

        void getUserFateHistory(Map<String, Object> param, CallBack callback);

        void saveUserEditBirthInfo(JSONObject paramMap, CallBack callBack);
    }
}
