/*
 * Groups the contracts for the mine screens. Models declare the requests, views declare the
 * callbacks that presenters call once a request finishes, and CallBack carries each result back.
 * Every request takes a Map or JSONObject body and answers once, through either success or fail.
 */
package com.fenrelin.bazi.mine.mvp;

import com.fenrelin.bazi.base.IView;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.login.mvp.LoginContract;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.entity.InviteeRecordEntity;
import com.fenrelin.bazi.mine.entity.MemberComboEntity;
import com.fenrelin.bazi.mine.entity.RecommendDataEntity;
import com.fenrelin.bazi.network.BaseBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MineContract {
    public interface DataModel {
        /**
         * Unlike the other requests, this one answers through the login module's CallBack type.
         */
        void getUserInfo(Map<String, Object> map, LoginContract.CallBack callback);

        void updateUserAvatar(Map<String, Object> map, MineContract.CallBack callback);

        void modifyPhone(JSONObject object, MineContract.CallBack callback);

        void userLogoffAccount(JSONObject json, MineContract.CallBack callback);

        void getVipComboList(Map<String, Object> map, MineContract.CallBack callback);

        void getPayOrderInfo(JSONObject json, MineContract.CallBack callback);

        void commitFeedback(Map<String, Object> json, MineContract.CallBack callback);


    }

    /**
     * Generic over the result type, but model methods take it raw, so the type each success
     * delivers is fixed only by the implementation and the presenter's anonymous callback.
     */
    public interface CallBack<T> {
        void success(T result);

        void fail(String errMsg);

    }

    /**
     * Failures reach the view through showError, which is inherited from IView rather than
     * declared here.
     */
    public interface MineView extends IView {
        void getUserInfoSuccess(MineUserInfoBean result);


        void updateUserAvatarSuccess(BaseBean result, String filePath);


        void updateMobileSuccess(BaseBean result);


        void userLogoffSuccess(BaseBean result);


        void getMemberComboListSuccess(List<MemberComboEntity> result);


        void getPaySignSuccess(BaseBean string);


        void getSmsCodeSuccess(BaseBean result);

        void getAppVersionSuccess(CheckVersionEntity result);

        void commitFeedbackSuccess(BaseBean result);


    }

    //推荐
    public interface RecommendView extends IView {
        void getRecommendDatasSuccess(RecommendDataEntity result);

        void bindInvterCodeSuccess(BaseBean result);

        void getMyInviteesResultSuccess(InviteeRecordEntity result);

    }

    /**
     * Implemented by RecommendImpl. getRecommendDatas and getMyInviteesResult deliver the
     * unwrapped data, while bindInvterCode delivers the whole BaseBean.
     */
    public interface RecommendModel {
        void getRecommendDatas(Map<String, Object> map, MineContract.CallBack callback);

        void bindInvterCode(JSONObject json, MineContract.CallBack callback);

        void getMyInviteesResult(Map<String, Object> map, MineContract.CallBack callback);
    }
}
