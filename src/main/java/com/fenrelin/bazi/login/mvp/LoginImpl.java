/*
 * Sends the two login requests through NetWorkManager's API with the stored token and a JSON
 * request body, and reports each result through a LoginContract callback. Each request runs on the
 * RxJava io scheduler and delivers on the Android main thread, so callbacks may touch UI. A reply
 * counts as success only when its code is 200. Any other code passes the server message to fail,
 * and a transport error passes the exception message, which can be null.
 */
package com.fenrelin.bazi.login.mvp;

import com.fenrelin.bazi.login.entity.LoginEntity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.network.LoginStateManager;
import com.fenrelin.bazi.network.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class LoginImpl implements LoginContract.DataModel {
    @Override
    public void getPhoneCode(JSONObject object, LoginContract.CallBack callBack) {
        // An exception while building or subscribing the request is only printed, and in that case
        // neither callback runs.
        try {
            NetWorkManager.getRequest().sendPhoneCode(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean bean) {
                            if (bean.getCode() == 200) {
                                // The whole BaseBean is passed on, not its data field.
                                callBack.success(bean);
                            } else {
                                callBack.fail(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            callBack.fail(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginBySmsCode(JSONObject object, LoginContract.CallBack callBack) {
        try {
            NetWorkManager.getRequest().loginBySmsCode(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<LoginEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<LoginEntity> bean) {
                            if (bean.getCode() == 200) {
                                // Only the data payload reaches the caller. The login-state reset
                                // runs after the callback returns, so the callback still sees the
                                // state from before the reset.
                                callBack.success(bean.getData());
                                LoginStateManager.reset();
                            } else {
                                callBack.fail(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            callBack.fail(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
