/*
 * Implements the fate data model by sending network requests through NetWorkManager's request
 * object, each carrying the current token, and turning the BaseBean reply into one call on the
 * given callback. Every method uses the same pipeline: the request runs on the RxJava io scheduler
 * and the result is observed on the Android main thread, so callbacks may touch the UI. A reply
 * with code 200 goes to success, any other code goes to fail with the server's message, and a
 * stream error goes to fail with the exception's message. Each method returns at once, and the
 * callback fires later.
 */
package com.fenrelin.bazi.fate.mvp;

import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.fate.entity.TodayFateEntity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.network.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FateImpl implements FateContract.DataModel {
    @Override
    public void getAllCityDatas(Map<String, Object> param, FateContract.CallBack callBack) {
        try {
            // The query map is passed to the request unchanged; the presenter sends it empty for
            // this call.
            NetWorkManager.getRequest().getCityDatas(NetWorkManager.getToken(),param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<List<CityDataEntity>>>() {
                        // The Disposable is not stored, so nothing in this class can cancel a
                        // request once it has started.
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<List<CityDataEntity>> bean) {
                            // Only code 200 counts as success. For example, a reply body carrying
                            // code 500 calls fail with that body's message, even though the stream
                            // itself delivered a value.
                            if (bean.getCode() == 200){
                                callBack.success(bean.getData());
                            } else {
                                callBack.fail(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // getMessage() can return null, so fail may receive null here.
                            callBack.fail(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // In this method an exception thrown while building or subscribing is wrapped in a
            // RuntimeException and thrown to the caller. The other methods in this class only log
            // it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void saveUserBirthInfo(JSONObject param, FateContract.CallBack callBack) {
        try {
            // The JSONObject is turned into a request body by NetWorkManager.toRequestBody before
            // it is sent.
            NetWorkManager.getRequest().saveUserBirthInfo(NetWorkManager.getToken(),NetWorkManager.toRequestBody(param))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean bean) {
                            if (bean.getCode() == 200){
                                // Here success receives the whole BaseBean rather than its data,
                                // which matches the presenter's CallBack<BaseBean>.
                                callBack.success(bean);
                            } else {
                                callBack.fail(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            callBack.fail(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Exceptions raised while building or subscribing are only logged here and are not
            // passed to the callback.
            e.printStackTrace();
        }
    }

    @Override
    public void saveUserEditBirthInfo(JSONObject param, FateContract.CallBack callBack) {
        try {
            // Same flow as saveUserBirthInfo, but the reply's data is typed as TodayFateEntity,
            // and that entity is what success receives.
            NetWorkManager.getRequest().saveUserEditBirthInfo(NetWorkManager.getToken(),NetWorkManager.toRequestBody(param))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<TodayFateEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<TodayFateEntity> bean) {
                            if (bean.getCode() == 200){
                                // The parsed entity is forwarded, so the caller gets the fate data
                                // produced by the edited birth info.
                                callBack.success(bean.getData());
                            } else {
                                callBack.fail(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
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
    public void getUserTodayFateDatas(Map<String, Object> param, FateContract.CallBack callBack) {
        try {
            NetWorkManager.getRequest().getUserTodayFateDatas(NetWorkManager.getToken())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<TodayFateEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<TodayFateEntity> bean) {
                            if (bean.getCode() == 200){
                                // On success the caller receives the reply's TodayFateEntity,
                                // taken from getData().
                                callBack.success(bean.getData());
                            } else {
                                callBack.fail(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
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
    public void getUserFateHistory(Map<String, Object> param, FateContract.CallBack callBack) {
        try {
            // The map carries the paging keys set by the presenter, for example pageNum 1 and
            // pageSize 10.
            NetWorkManager.getRequest().getUserFateHistory(NetWorkManager.getToken(),param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<FateHistoryEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<FateHistoryEntity> bean) {
                            if (bean.getCode() == 200){
                                // success receives the FateHistoryEntity for the requested page.
                                callBack.success(bean.getData());
                            } else {
                                callBack.fail(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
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
