/*
 * Drives the main screen's three requests and routes each result to the attached view, or its
 * message to showError, after checking getView() for null. Version checks go through the injected
 * MainImpl. User info goes through a new MineImpl on each call and reuses the login contract's
 * callback type.
 */
package com.fenrelin.bazi.main;

import com.fenrelin.bazi.base.BasePresenter;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.login.mvp.LoginContract;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.network.BaseBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MainPresenter extends BasePresenter<MainContract.MainView> {
    private MainImpl mainImpl;

    public MainPresenter(MainImpl mainImpl) {
        this.mainImpl = mainImpl;
    }

    public void checkNewVersion() {
        // An empty JSON object is sent, so the request carries only the token that MainImpl adds.
        JSONObject object = new JSONObject();
        mainImpl.checkAppVersionCode(object, new MainContract.CallBack<CheckVersionEntity>() {
            @Override
            public void success(CheckVersionEntity data) {
                if (getView() != null) getView().getAppVersionSuccess(data);
            }

            @Override
            public void fail(String msg) {
                if (getView() != null) getView().showError(msg);
            }
        });
    }

    public void getYunShiData() {
        Map<String, Object> map = new HashMap<>();
        // The request content is a fixed text and type is fixed at 1; neither depends on the user.
        map.put("content", "生日：2002年4月28日 下午3点， 性别：男；根据八字命理帮我分析一下命理");
        map.put("type", 1);
        mainImpl.getYunshiData(map, new MainContract.CallBack<BaseBean>() {
            @Override
            public void success(BaseBean data) {
                if (getView() != null) getView().getYunshiDataSuccess(data);
            }

            @Override
            public void fail(String msg) {
                if (getView() != null) getView().showError(msg);
            }
        });
    }


    public void getUserInfo() {
        // An empty parameter map is passed. Unlike LoginPresenter.getUserInfo, the result is only
        // handed to the view, not stored.
        HashMap<String, Object> map = new HashMap<>();
        MineImpl mineImpl = new MineImpl();
        mineImpl.getUserInfo(map, new LoginContract.CallBack<MineUserInfoBean>() {
            @Override
            public void success(MineUserInfoBean userInfo) {
                if (getView() != null) getView().getUserInfoSuccess(userInfo);
            }

            @Override
            public void fail(String msg) {
                if (getView() != null) getView().showError(msg);
            }
        });
    }
}
