/*
 * Groups the login screen's MVP pieces: the view receives the code-sent and logged-in results, the
 * data model sends requests built from JSON, and a generic callback carries back success data or a
 * failure message.
 */
package com.fenrelin.bazi.login.mvp;

import com.fenrelin.bazi.base.IView;
import com.fenrelin.bazi.login.entity.LoginEntity;
import com.fenrelin.bazi.network.BaseBean;

import org.json.JSONObject;

public class LoginContract {
    public interface LoginView extends IView {

        void getPhoneCodeSuccess(BaseBean data);

        void loginBySmsCodeSuccess(LoginEntity data);
    }

    public interface DataModel {
        void getPhoneCode(JSONObject params, CallBack callBack);

        void loginBySmsCode(JSONObject params, CallBack callBack);
    }

    public interface CallBack<T> {
        void success(T data);

        void fail(String msg);
    }
}
