/*
 * Declares the main screen's MVP pieces: the view's result callbacks for version checks, user
 * info, activationVipSuccess and the yunshi data, the data model's two requests, and a generic
 * success-or-message callback.
 */
package com.fenrelin.bazi.main;

import com.fenrelin.bazi.base.IView;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.network.BaseBean;

import java.util.Map;

import org.json.JSONObject;

public interface MainContract {
    interface MainView extends IView {
        void getVersionCheck(CheckVersionEntity entity);

        void getAppVersionSuccess(CheckVersionEntity entity);

        void getUserInfoSuccess(MineUserInfoBean bean);

        void activationVipSuccess(BaseBean bean);

        void getYunshiDataSuccess(BaseBean yunshiEntity);
    }

    interface DataModel {
        /**
         * CallBack is used raw, so implementations pass data without a type check.
         */
        void checkAppVersionCode(JSONObject object, CallBack callBack);

        void getYunshiData(Map<String, Object> map, CallBack callBack);
    }

    interface CallBack<T> {
        void success(T data);

        void fail(String msg);

    }
}
