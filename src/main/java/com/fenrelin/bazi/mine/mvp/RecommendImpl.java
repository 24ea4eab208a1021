/*
 * Runs the referral requests over RxJava. Each method gets the API from NetWorkManager with the
 * current token, subscribes on the io scheduler and observes on the Android main thread, so the
 * callbacks run on the main thread. A reply with code 200 goes to success, a reply with any other
 * code goes to fail with the server message, and a transport error goes to fail with the
 * throwable's message. No state is kept between calls.
 */
package com.fenrelin.bazi.mine.mvp;

import com.fenrelin.bazi.mine.entity.InviteeRecordEntity;
import com.fenrelin.bazi.mine.entity.RecommendDataEntity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.network.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONObject;

public class RecommendImpl implements MineContract.RecommendModel {
    @Override
    public void getRecommendDatas(Map<String, Object> map, MineContract.CallBack callback) {
        // The token is read at call time, so a change of login affects the next request.
        NetWorkManager.getRequest().getRecommendDatas(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<RecommendDataEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<RecommendDataEntity> data) {
                        // A code of 200 means success, and success receives only the inner data,
                        // not the BaseBean wrapper; any other code goes to fail with the server
                        // message.
                        if (data.getCode() == 200) {
                            callback.success(data.getData());
                        } else {
                            callback.fail(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null for some throwables, and in that case fail
                        // receives null.
                        callback.fail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindInvterCode(JSONObject json, MineContract.CallBack callBack) {
        try {
            // NetWorkManager.toRequestBody converts the JSON object into the request body.
            NetWorkManager.getRequest().bindInvterCode(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (baseBean.getCode() == 200) {
                                // Unlike the other two requests, success gets the whole BaseBean
                                // rather than its data, because this observer reads the reply as a
                                // raw BaseBean.
                                callBack.success(baseBean);
                            } else {
                                callBack.fail(baseBean.getMessage());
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
            // An exception while building the request is only printed here, so neither callback
            // runs and the view gets no reply.
            e.printStackTrace();
        }
    }

    @Override
    public void getMyInviteesResult(Map<String, Object> map, MineContract.CallBack callBack) {
        try {
            // The map holds the paging fields set by RecommendPresenter and is passed on
            // unchanged.
            NetWorkManager.getRequest().myInvitees(NetWorkManager.getToken(), map)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<InviteeRecordEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<InviteeRecordEntity> data) {
                            if (data.getCode() == 200) {
                                // Only the inner InviteeRecordEntity reaches success.
                                callBack.success(data.getData());
                            } else {
                                callBack.fail(data.getMessage());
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
            // Setup exceptions are rethrown unchecked here, whereas bindInvterCode prints them and
            // carries on.
            throw new RuntimeException(e);
        }
    }


}
