/*
 * Turns login screen actions into requests: it packs the arguments into a JSON object, hands it to
 * LoginImpl and routes the callback result to the attached view. Each callback checks getView()
 * for null first, since a reply can arrive after the view is gone. getUserInfo works without the
 * view: it fetches the profile through MineImpl and stores it in memory, in shared preferences and
 * in a static config flag.
 */
package com.fenrelin.bazi.login.mvp;

import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.EventMessage;
import com.fenrelin.bazi.MyApplication;
import com.fenrelin.bazi.base.BasePresenter;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.login.entity.LoginEntity;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> {
    private LoginImpl mImpl;

    public LoginPresenter(LoginImpl mImpl) {
        this.mImpl = mImpl;
    }

    public void getPhoneCode(String mobile, String type) {
        try {
            JSONObject object = new JSONObject();
            object.put("mobile", mobile);
            object.put("type", type);
            mImpl.getPhoneCode(object, new LoginContract.CallBack<BaseBean>() {
                @Override
                public void success(BaseBean baseBean) {
                    if (getView() != null) getView().getPhoneCodeSuccess(baseBean);
                }

                @Override
                public void fail(String msg) {
                    if (getView() != null) getView().showError(msg);
                }
            });
        } catch (JSONException e) {
            // JSONException from put is rethrown unchecked, so the caller sees it at once rather
            // than through fail.
            throw new RuntimeException(e);
        }
    }

    public void loginBySmsCode(String mobile, String code) {
        try {
            JSONObject object = new JSONObject();
            object.put("mobile", mobile);
            object.put("code", code);
            mImpl.loginBySmsCode(object, new LoginContract.CallBack<LoginEntity>() {
                @Override
                public void success(LoginEntity loginEntity) {
                    if (getView() != null) {
                        getView().loginBySmsCodeSuccess(loginEntity);
                        // The login event is posted only when a view is attached, so a reply that
                        // arrives after the view is gone reaches neither the view nor EventBus
                        // subscribers.
                        EventBus.getDefault().post(new EventMessage("user_login_success"));
                    }
                }

                @Override
                public void fail(String msg) {
                    if (getView() != null) getView().showError(msg);
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        new MineImpl().getUserInfo(params, new LoginContract.CallBack<MineUserInfoBean>() {
            @Override
            public void success(MineUserInfoBean userInfo) {
                // A null result changes nothing, and fail is ignored, so the earlier stored values
                // stay.
                if (userInfo != null) {
                    MingDengUserInfoManager.getInstance().setUserInfo(userInfo.getUserInfo());
                    // The same has-birth-data flag goes to shared preferences and to AppConfig,
                    // which keeps the stored copy and the in-memory copy equal.
                    SharePreUtil.putBoolean("mingdengbazi_pre", MyApplication.getContext(), "user_has_set_birth", userInfo.isHasEightCharacters());
                    AppConfig.USER_SET_BIRTH_INFO = userInfo.isHasEightCharacters();
                }
            }

            @Override
            public void fail(String msg) {
            }
        });
    }
}
