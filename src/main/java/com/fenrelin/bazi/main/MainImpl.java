/*
 * Supplies the main screen's data calls. checkAppVersionCode posts the JSON body with the stored
 * token on the io scheduler and delivers on the main thread. When the code is 200 it hands the
 * CheckVersionEntity payload to success; otherwise it hands the server or exception message to
 * fail.
 */
package com.fenrelin.bazi.main;

import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.network.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONObject;

public class MainImpl implements MainContract.DataModel {
    @Override
    public void checkAppVersionCode(JSONObject object, MainContract.CallBack callBack) {
        // A failure while building or subscribing is only printed, and no callback runs then.
        try {
            NetWorkManager.getRequest().checkVersionCode(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<CheckVersionEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<CheckVersionEntity> bean) {
                            // Any code other than 200, including other 2xx values, goes to fail
                            // with the server's message.
                            if (bean.getCode() == 200) {
                                callBack.success(bean.getData());
                            } else {
                                callBack.fail(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // e.getMessage() may be null, so fail can receive null.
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
    public void getYunshiData(Map<String, Object> map, MainContract.CallBack callBack) {
    }
}
