/*
 * Drives the referral screen. It loads the referral summary, binds an inviter code and pages
 * through invitees, all through RecommendImpl. Results go to the attached view and failures go to
 * showError. Replies that arrive while no view is attached are dropped.
 */
package com.fenrelin.bazi.mine.mvp;

import com.fenrelin.bazi.base.BasePresenter;
import com.fenrelin.bazi.mine.entity.InviteeRecordEntity;
import com.fenrelin.bazi.mine.entity.RecommendDataEntity;
import com.fenrelin.bazi.network.BaseBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendPresenter extends BasePresenter<MineContract.RecommendView> {
    /**
     * The model, supplied through the constructor and used for every request.
     */
    private RecommendImpl impl;

    public RecommendPresenter(RecommendImpl impl) {
        this.impl = impl;
    }

    public void getRecommendDatas() {
        // No parameters are sent, and the view gets the unwrapped RecommendDataEntity.
        Map<String, Object> map = new HashMap<>();
        impl.getRecommendDatas(map, new MineContract.CallBack<RecommendDataEntity>() {
            @Override
            public void success(RecommendDataEntity result) {
                if (getView() != null) {
                    getView().getRecommendDatasSuccess(result);
                }
            }

            @Override
            public void fail(String errMsg) {
                if (getView() != null) {
                    getView().showError(errMsg);
                }
            }
        });
    }

    public void bindInvterCode(String inviterCode) {
        try {
            JSONObject object = new JSONObject();
            // The code is sent under the key inviteCode, and a JSONException is rethrown
            // unchecked.
            object.put("inviteCode", inviterCode);
            impl.bindInvterCode(object, new MineContract.CallBack<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    if (getView() != null) {
                        // result is the full reply wrapper, so the view can still read its code
                        // and message.
                        getView().bindInvterCodeSuccess(result);
                    }
                }

                @Override
                public void fail(String errMsg) {
                    if (getView() != null) {
                        getView().showError(errMsg);
                    }
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void getInviteeList(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        // pageNum is sent unchanged with a fixed pageSize of 10; the server decides whether the
        // first page is 0 or 1.
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        impl.getMyInviteesResult(map, new MineContract.CallBack<InviteeRecordEntity>() {
            @Override
            public void success(InviteeRecordEntity result) {
                if (getView() != null) {
                    // Each page is delivered on its own; this presenter does not add it to earlier
                    // pages.
                    getView().getMyInviteesResultSuccess(result);
                }
            }

            @Override
            public void fail(String errMsg) {
                if (getView() != null) {
                    getView().showError(errMsg);
                }
            }
        });
    }


}
