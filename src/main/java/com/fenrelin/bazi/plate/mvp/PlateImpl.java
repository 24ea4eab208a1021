/*
 * Carries out the plate data calls. Five of them subscribe to Observables from NetWorkManager on
 * the io scheduler and report back on the Android main thread, treating code 200 as success, or
 * errcode 0 for the Yfj call. sendMsgToAi instead posts with its own OkHttp client and reads the
 * reply as a server-sent event stream on OkHttp's callback thread. handleSSEStream gathers event
 * and data lines, and processEvent posts each finished event to the main looper. currentCall and
 * isRequestStopped are shared by sendMsgToAi, the stream reader and stopCurrentRequest, so a
 * stream can only be stopped through the same instance that started it.
 */
package com.fenrelin.bazi.plate.mvp;

import static android.content.ContentValues.TAG;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.network.BaseYfjApiBean;
import com.fenrelin.bazi.network.NetWorkManager;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.BaziSaveSuccessEntity;
import com.fenrelin.bazi.plate.entity.PaipanHistoryEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PlateImpl implements PlateContract.DataModel {
    /**
     * Only sendMsgToAi uses this client; the other requests go through NetWorkManager.
     */
    private final OkHttpClient client = new OkHttpClient();
    private Call currentCall = null; // 跟踪当前请求，支持取消
    /**
     * Volatile because stopCurrentRequest sets it from the caller's thread while the OkHttp
     * callback thread reads it between stream lines.
     */
    private volatile boolean isRequestStopped = false;

    /**
     * Posts the birth info JSON as the request body. Code 200 passes getData to success, any other
     * code passes the server message to fail, and a transport error passes the throwable's message
     * to fail. An exception while building the request is only printed, so callBack hears nothing
     * in that case.
     */
    @Override
    public void saveUserBirthInfo(JSONObject jsonObject, PlateContract.CallBack callBack) {
        try {
            Observable<BaseBean<BaziSaveSuccessEntity>> observable = NetWorkManager.getRequest().startPaipan(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject));
            // The network work runs on io and onNext/onError land on the main thread, so presenter
            // callbacks may touch the view directly.
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<BaziSaveSuccessEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<BaziSaveSuccessEntity> listBaseBean) {
                            if (listBaseBean.getCode() == 200) {
                                callBack.success(listBaseBean.getData());
                            } else {
                                callBack.fail(listBaseBean.getMessage());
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
    public void startPaiPanByYfjApi(Map<String, Object> map, PlateContract.CallBack callBack) {
        try {
            // Uses getNoBaseUrlRequest, unlike the other calls, and the map is passed through
            // unchanged.
            Observable<BaseYfjApiBean<BaziResultBean>> baseBeanObservable = NetWorkManager.getNoBaseUrlRequest().startPaipanByYfj(NetWorkManager.getToken(), map);
            baseBeanObservable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseYfjApiBean<BaziResultBean>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseYfjApiBean<BaziResultBean> bean) {
                            // This API signals success with errcode 0, not code 200, and its
                            // message comes from getErrmsg.
                            if (bean.getErrcode() == 0) {
                                callBack.success(bean.getData());
                            } else {
                                callBack.fail(bean.getErrmsg());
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
            // Unlike the other Observable calls, a build-time exception here also reaches fail, so
            // the presenter gets an answer either way.
            callBack.fail(e.getMessage());
        }
    }

    @Override
    public void getPaipanHistoryList(Map<String, Object> map, PlateContract.CallBack callBack) {
        try {
            // A failure to build the request is only printed below, with no callback.
            Observable<BaseBean<PaipanHistoryEntity>> observable = NetWorkManager.getRequest().getPaipanHistoryList(NetWorkManager.getToken(), map);
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<PaipanHistoryEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<PaipanHistoryEntity> listBaseBean) {
                            if (listBaseBean.getCode() == 200) {
                                callBack.success(listBaseBean.getData());
                            } else {
                                callBack.fail(listBaseBean.getMessage());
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
    public void deleteRecordByID(Map<String, Object> map, PlateContract.CallBack callBack) {
        try {
            Observable<BaseBean> observable = NetWorkManager.getRequest().deletePaipanRecordById(NetWorkManager.getToken(), map);
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean listBaseBean) {
                            if (listBaseBean.getCode() == 200) {
                                // Success hands over the whole BaseBean rather than getData.
                                callBack.success(listBaseBean);
                            } else {
                                callBack.fail(listBaseBean.getMessage());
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
            // A build-time exception is rethrown unchecked to the caller instead of reaching
            // callBack.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void aiParseBaziResult(JSONObject jsonObject, PlateContract.CallBack callBack) {
        try {
            Observable<BaseBean> observable = NetWorkManager.getRequest().aiParesBaziResult(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject));
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean listBaseBean) {
                            if (listBaseBean.getCode() == 200) {
                                // Code 200 passes getData to success, and any other code passes
                                // the server message to fail.
                                callBack.success(listBaseBean.getData());
                            } else {
                                callBack.fail(listBaseBean.getMessage());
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
    public void sendMsgToAi(JSONObject jsonObject, PlateContract.AiStreamCallback callBack) {
        try {
            // The endpoint and the bearer token come from AppConfig directly, not from
            // NetWorkManager.getToken().
            String url = AppConfig.BASE_URL + "mobile/paiPan/ai";
            Log.d(TAG, "Request URL: " + url);
            Request request = new Request.Builder()
                    .addHeader("Authorization", "Bearer " + AppConfig.USER_TOKEN)
                    .post(NetWorkManager.toRequestBody(jsonObject))
                    .url(url)
                    .build();

            // 保存当前请求引用，支持取消操作
            currentCall = client.newCall(request);
            // This must be cleared before enqueue, or a stop left over from an earlier stream
            // would make this stream's callbacks return silently.
            isRequestStopped = false; // 重置停止状态

            // OkHttp runs these callbacks on its own background thread, so every callBack call
            // below is posted to a main-looper Handler.
            currentCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // 如果请求已被停止，不处理错误回调
                    if (isRequestStopped || call.isCanceled()) {
                        // A cancel from stopCurrentRequest arrives here as an IOException, also
                        // when a new send has already cleared the flag. Returning keeps it from
                        // being shown as an error.
                        return;
                    }

                    // Transport failures pass the raw IOException message to onError.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (callBack != null) {
                            callBack.onError(e.getMessage());
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // 如果请求已被停止，不处理响应
                    if (isRequestStopped || call.isCanceled()) {
                        // Closing the response releases the connection even though the body is
                        // never read.
                        response.close();
                        return;
                    }

                    // A non-2xx status is reported with only its code, for example "请求失败: 500".
                    // The body is not read, only closed.
                    if (!response.isSuccessful()) {
                        response.close();
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (callBack != null) {
                                callBack.onError("请求失败: " + response.code());
                            }
                        });
                        return;
                    }

                    // The body is read as it arrives; InputStreamReader without a charset uses the
                    // platform default.
                    InputStream is = response.body().byteStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                    try {
                        // Blocks this OkHttp thread until the stream ends, the stop flag is seen,
                        // or a cancel makes readLine throw.
                        handleSSEStream(reader, callBack);
                    } catch (Exception e) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // The isCanceled check keeps the IOException that a cancel raises
                            // mid-read from being shown as a parse error.
                            if (callBack != null && !call.isCanceled()) {
                                callBack.onError("解析异常: " + e.getMessage());
                            }
                        });
                    } finally {
                        // Reader and response are both closed on every exit path; close errors are
                        // ignored.
                        try {
                            reader.close();
                            response.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions while building or enqueuing the request, such as an invalid URL rejected
            // by Request.Builder, are reported as "请求异常: " plus the message.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callBack != null) {
                    callBack.onError("请求异常: " + e.getMessage());
                }
            });
        }
    }


    /**
     * 处理SSE流式数据
     */
    private void handleSSEStream(BufferedReader reader, PlateContract.AiStreamCallback callback) throws IOException {
        // Parses the stream line by line. An event is dispatched at a blank line only when both an
        // event name and some data were seen, so data without a preceding event: line is dropped.
        String line;
        String currentEvent = null;
        StringBuilder currentData = new StringBuilder();

        // The stop flag is checked only between lines, so a blocked readLine waits for the next
        // line or for the IOException a cancel causes.
        while ((line = reader.readLine()) != null && !isRequestStopped) {
            // 处理空行（事件分隔）
            if (line.trim().isEmpty()) {
                if (currentEvent != null && currentData.length() > 0) {
                    processEvent(currentEvent, currentData.toString(), callback);
                    currentData.setLength(0);
                    currentEvent = null;
                }
                continue;
            }

            // 解析event行
            if (line.startsWith("event:")) {
                // substring(6) drops "event:", and trim removes the space, so "event: chunk" gives
                // "chunk".
                currentEvent = line.substring(6).trim();
                continue;
            }

            // 解析data行
            if (line.startsWith("data:")) {
                // Several data lines of one event are joined with no separator: "data: {\"a\":"
                // then "data: 1}" gives {"a":1}. Lines with any other prefix fall through and are
                // ignored.
                currentData.append(line.substring(5).trim());
                continue;
            }
        }

        // 处理最后一个事件
        if (currentEvent != null && currentData.length() > 0) {
            processEvent(currentEvent, currentData.toString(), callback);
        }
    }

    /**
     * 处理不同类型的SSE事件
     */
    private void processEvent(String eventType, String data, PlateContract.AiStreamCallback callback) {
        // Each event is posted separately to the main looper, and posts to one looper run in
        // order, so chunks reach the view in stream order.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // Only chunk and complete reach the callback; all other event types are only
                // logged, and no case here calls onSessionReceived or loginLost.
                switch (eventType) {
                    case "start":
                        // AI解盘开始
                        Log.d(TAG, "AI解盘开始: " + data);
                        break;

                    case "paiPanInfo":
                        // 排盘信息和排盘类型
                        Log.d(TAG, "排盘信息: " + data);
                        break;

                    case "api-info":
                        // API信息
                        Log.d(TAG, "API信息: " + data);
                        break;

                    case "chunk":
                        // AI解盘内容块
                        try {
                            // content is forwarded with its line end when hasNewline is set. An
                            // empty piece gives no callback, and malformed JSON is logged and skipped.
                            JSONObject chunkObj = new JSONObject(data);
                            // For example, {"content":"ab","hasNewline":true} gives
                            // onMessage("ab\n"), while a missing content key becomes "" and is
                            // skipped.
                            String content = chunkObj.optString("content", "");
                            boolean hasNewline = chunkObj.optBoolean("hasNewline", false);
                            if (hasNewline) content += "\n";

                            if (callback != null && !content.isEmpty()) {
                                callback.onMessage(content);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "解析chunk数据失败: " + e.getMessage());
                        }
                        break;

                    case "request-id":
                        // 请求ID
                        Log.d(TAG, "请求ID: " + data);
                        break;

                    case "complete":
                        // AI解盘完成
                        Log.d(TAG, "AI解盘完成: " + data);
                        if (callback != null) {
                            // The complete payload is passed on as the raw string, without JSON
                            // parsing.
                            callback.onComplete(data);
                        }
                        break;

                    default:
                        Log.d(TAG, "未知事件类型: " + eventType + ", 数据: " + data);
                        break;
                }
            } catch (Exception e) {
                // This also catches exceptions thrown by the callback itself, which are logged
                // rather than thrown on the main thread.
                Log.e(TAG, "处理事件失败: " + e.getMessage());
            }
        });
    }


    /**
     * 停止当前请求
     */
    public void stopCurrentRequest() {
        // The flag is set before cancelling, so callbacks and the read loop that check it stop
        // forwarding at once.
        isRequestStopped = true;
        if (currentCall != null && !currentCall.isCanceled()) {
            // Cancel makes OkHttp fail a pending call or makes the blocked readLine throw, and
            // both paths then return quietly.
            currentCall.cancel();
            currentCall = null;
        }
    }
}
