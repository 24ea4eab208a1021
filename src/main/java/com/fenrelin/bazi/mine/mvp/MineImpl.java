package com.fenrelin.bazi.mine.mvp;

import com.fenrelin.bazi.login.mvp.LoginContract;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.network.NetWorkManager;

import org.json.JSONObject;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Mine screens' model. Requests run on the io scheduler and callbacks run on the main thread;
 * code 200 is success, any other code passes the server message to fail.
 */
public class MineImpl implements MineContract.DataModel {
    @Override
    public void getUserInfo(Map<String, Object> map, LoginContract.CallBack callback) {
        send(NetWorkManager.getRequest().getMineUserInfo(NetWorkManager.getToken(), map), true, new MineContract.CallBack<Object>() {
            @Override
            public void success(Object result) {
                callback.success(result);
            }

            @Override
            public void fail(String errMsg) {
                callback.fail(errMsg);
            }
        });
    }

    @Override
    public void updateUserAvatar(Map<String, Object> map, MineContract.CallBack callback) {
        send(NetWorkManager.getRequest().updateUseravatar(NetWorkManager.getToken(), map), false, callback);
    }

    @Override
    public void modifyPhone(JSONObject object, MineContract.CallBack callback) {
        send(NetWorkManager.getRequest().modifyPhone(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)), false, callback);
    }

    @Override
    public void userLogoffAccount(JSONObject json, MineContract.CallBack callback) {
        send(NetWorkManager.getRequest().logoffAccount(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json)), false, callback);
    }

    @Override
    public void getVipComboList(Map<String, Object> map, MineContract.CallBack callback) {
        send(NetWorkManager.getRequest().getMemberComboList(NetWorkManager.getToken()), true, callback);
    }

    @Override
    public void getPayOrderInfo(JSONObject json, MineContract.CallBack callback) {
        send(NetWorkManager.getRequest().getPayOrderInfo(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json)), false, callback);
    }

    @Override
    public void commitFeedback(Map<String, Object> json, MineContract.CallBack callback) {
        send(NetWorkManager.getRequest().commitFeedback(NetWorkManager.getToken(), json), false, callback);
    }

    /**
     * dataOnly: success receives the payload; otherwise the whole BaseBean.
     */
    private static void send(Observable<? extends BaseBean> observable, boolean dataOnly, MineContract.CallBack callback) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode() == 200) {
                            callback.success(dataOnly ? bean.getData() : bean);
                        } else {
                            callback.fail(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.fail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
