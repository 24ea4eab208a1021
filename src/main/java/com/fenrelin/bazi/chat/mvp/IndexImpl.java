/*
 * Fetches chat data for the chat screen in two ways. Most requests go through NetWorkManager's
 * Retrofit service as RxJava chains that run on the io scheduler, deliver on the main thread and
 * pass the data on only when the BaseBean code is 200. The streaming send instead builds a GET to
 * mobile/context with OkHttp, checks whether the body is a JSON error, and otherwise hands the
 * reader to handleSSEStream, which turns event/data lines into growing text posted to the main
 * thread. currentCall and the volatile isRequestStopped are shared by sendMsgToAi, the OkHttp
 * callback thread and stopCurrentRequest: a send clears the flag, a stop sets it and cancels the
 * call, and the stream callbacks check it before reporting. Only the streaming request is kept, so
 * stopCurrentRequest has no effect on the Retrofit calls.
 */
package com.fenrelin.bazi.chat.mvp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.chat.entity.ChatHistoryEntity;
import com.fenrelin.bazi.chat.entity.ChatAiMsgEntity;
import com.fenrelin.bazi.chat.entity.ChatQuestionEntity;
import com.fenrelin.bazi.chat.entity.IndexTemplateEntity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.network.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * One client serves every streaming call. Its 60-second callTimeout covers the whole call,
 * including reading the body, so a streamed answer still arriving after 60 seconds is cut off.
 * currentCall keeps only the latest streaming call. isRequestStopped is volatile because
 * sendMsgToAi and stopCurrentRequest write it while OkHttp's worker thread reads it.
 */
public class IndexImpl implements IndexContract.DataModel {

    // 配置超时的OkHttpClient
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)    // 连接超时
            .readTimeout(60, TimeUnit.SECONDS)       // 读取超时
            .writeTimeout(60, TimeUnit.SECONDS)      // 写入超时
            .callTimeout(60, TimeUnit.SECONDS)       // 整个请求超时
            .build();

    // 存储当前请求
    private Call currentCall = null;

    // 添加一个标志位，用于快速跳过
    private volatile boolean isRequestStopped = false;

    /**
     * Non-streaming send: one Retrofit request carrying NetWorkManager's token. Code 200 calls
     * success with the unwrapped data, any other code calls fail with the server message, and a
     * transport error calls fail with the exception message, which can be null. Exceptions thrown
     * while the chain is being built are rethrown unchecked to the caller.
     */
    @Override
    public void sendMsgToAi(Map<String, Object> mapdata, IndexContract.CallBack callBack) {

        try {
            NetWorkManager.getRequest().indexTalkToAi(NetWorkManager.getToken(),mapdata)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<ChatAiMsgEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<ChatAiMsgEntity> chatAiMsgEntityBaseBean) {
                            if (chatAiMsgEntityBaseBean.getCode() == 200){
                                callBack.success(chatAiMsgEntityBaseBean.getData());
                            }else{
                                callBack.fail(chatAiMsgEntityBaseBean.getMessage());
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
            throw new RuntimeException(e);
        }

    }

    /**
     * Streaming send: mapdata becomes the query string of a GET authorized with
     * AppConfig.USER_TOKEN, not the NetWorkManager token used by the Retrofit calls.
     * onSessionReceived runs on OkHttp's worker thread, while onMessage, onComplete, onError and
     * loginLost are posted to the main looper. The method returns as soon as the call is enqueued.
     */
    @Override
    public void sendMsgToAi(Map<String, Object> mapdata, IndexContract.AiStreamCallback callback) {
        try {

            // 拼接URL参数
            String url = AppConfig.BASE_URL + "mobile/context?" +
                    buildQueryParams(mapdata);

            Log.d("ContentValues", "Request URL: " + url);

            // 构建请求
            Request request = new Request.Builder()
                    .addHeader("Authorization", "Bearer " + AppConfig.USER_TOKEN)
                    .url(url)
                    .get() // 明确使用GET方法
                    .build();

            // 保存当前请求
            currentCall = client.newCall(request);
            // The flag is cleared only after the new call is stored. If a flag left set by an
            // earlier stop stayed set, this request would drop every response and callback.
            isRequestStopped = false; // 重置停止标志

            // 发起请求
            currentCall.enqueue(new okhttp3.Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // 检查是否被手动停止
                    if (isRequestStopped || call.isCanceled()) {
                        // Cancelling the call lands here as an IOException; returning silently
                        // keeps a user stop from showing as an error, even once a new send has
                        // cleared the flag.
                        return; // 如果被停止，直接返回，不触发任何回调
                    }

                    String errorMsg = e.getMessage();
                    // A timeout is recognized either by its exception type or by a message
                    // containing "timeout", and is replaced by a fixed user-facing text. Any other
                    // failure passes its raw message through.
                    if (e instanceof SocketTimeoutException || (errorMsg != null && errorMsg.contains("timeout"))) {
                        errorMsg = "请求超时，请稍后重试";
                    }

                    final String finalErrorMsg = errorMsg;
                    // onFailure runs on OkHttp's dispatcher thread, so the callback is posted to
                    // the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (callback != null) {
                            callback.onError(finalErrorMsg);
                        }
                    });
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // 检查是否被手动停止
                    if (isRequestStopped) {
                        // Closing releases the connection even though the body is never read.
                        response.close();
                        return; // 如果被停止，直接返回，不触发任何回调
                    }

                    // A non-2xx status is reported by its code only; the body is closed unread.
                    if (!response.isSuccessful()) {
                        response.close();
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (callback != null) {
                                callback.onError("请求失败: " + response.code());
                            }
                        });
                        return;
                    }

                    // No charset is given, so the bytes are decoded with the platform default,
                    // which on Android is UTF-8.
                    InputStream inputStream = response.body().byteStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    try {
                        String firstLine;
                        // Peeks at the first line without consuming it. Reset is only guaranteed
                        // while that line and its terminator stay within the 1024-character mark
                        // limit; a failed reset lands in the catch below as an error.
                        reader.mark(1024); // 标记以便重置
                        firstLine = reader.readLine();
                        reader.reset();    // 重置到开始位置

                        // 检查是否是错误响应
                        if (firstLine != null && firstLine.trim().startsWith("{")) {
                            StringBuilder errorResponse = new StringBuilder();
                            String line;
                            while ((line = reader.readLine()) != null) {
                                errorResponse.append(line);
                            }

                            // 解析错误响应
                            String errorJson = errorResponse.toString();
                            JSONObject jsonObject = new JSONObject(errorJson);
                            // Missing keys fall back to code 0 and an empty msg. So a body like
                            // {"code":500} reports "未知错误: " with nothing after it, and only code
                            // 401 reaches loginLost.
                            int code = jsonObject.optInt("code", 0);
                            String msg = jsonObject.optString("msg", "");

                            // 处理401错误
                            if (code == 401) {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if (callback != null) {
                                        callback.loginLost();
                                    }
                                });
                                // Returning from inside the try still runs the finally block, so
                                // reader and response are closed on this path too.
                                return;
                            } else {
                                // 其他错误
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if (callback != null) {
                                        callback.onError("未知错误: " + msg);
                                    }
                                });
                                return;
                            }
                        }

                        // 继续处理正常的流式响应
                        handleSSEStream(reader, callback);

                    } catch (Exception e) {
                        // A dropped connection or an unreadable error body ends the answer as an
                        // error; a call the user stopped stays silent.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (callback != null && !call.isCanceled()) {
                                callback.onError("请求异常: " + e.getMessage());
                            }
                        });
                    } finally {
                        try {
                            reader.close();
                            response.close();
                        } catch (IOException e) {
                            // ignore
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Reached when building the URL or the request fails, for example when Request.Builder
            // rejects an invalid URL. Nothing is enqueued in that case.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onError("请求异常: " + e.getMessage());
                }
            });
        }
    }

    /**
     * Runs on OkHttp's worker thread and reads until the stream ends or the stop flag is seen.
     * Each "data:" line is handled according to the type named in the most recent "event:" line.
     * Only session, chunk and complete are acted on; blank separators, other prefixes and unknown
     * types are skipped. Read errors propagate to the catch in onResponse.
     */
    private void handleSSEStream(BufferedReader reader, IndexContract.AiStreamCallback callback) throws IOException {
        // fullResponse holds the text committed so far and is what onMessage receives. currentLine
        // holds the latest fragment, which is committed only when it ends with a newline or when a
        // later non-table fragment arrives.
        StringBuilder fullResponse = new StringBuilder();
        // Stays null until the first "event:" line, so data lines before it are ignored. Once set,
        // it applies to every following data line until another event line replaces it.
        String eventType = null;
        String line;
        // 添加一个变量来暂存当前正在构建的行
        StringBuilder currentLine = new StringBuilder();

        while ((line = reader.readLine()) != null) {
            // 检查是否已停止
            if (isRequestStopped) {
                // Checked once per line. A readLine blocked waiting for data returns only on the
                // next line, or when cancel closes the stream with an IOException.
                break;
            }

            if (line.startsWith("event:")) {
                // "event: chunk" yields "chunk"; the data payload below is trimmed the same way.
                eventType = line.substring(6).trim();
            } else if (line.startsWith("data:")) {
                String data = line.substring(5).trim();

                if ("session".equals(eventType)) {
                    try {
                        JsonObject sessionData = JsonParser.parseString(data).getAsJsonObject();
                        // A payload without sessionId throws here and is only logged, so no
                        // session callback is made.
                        String sessionId = sessionData.get("sessionId").getAsString();

                        // 直接在当前线程回调
                        if (callback != null&& !isRequestStopped) { // 增加状态检查
                            callback.onSessionReceived(sessionId);
                        }
                    } catch (Exception e) {
                        Log.e("ContentValues", "解析session数据失败", e);
                    }
                } else if ("chunk".equals(eventType)) {
                    try {
                        JsonObject chunkData = JsonParser.parseString(data).getAsJsonObject();
                        String content = chunkData.get("content").getAsString();
                        // Both fields are required. A payload lacking either one throws and takes
                        // the raw-text fallback in the catch below.
                        boolean hasNewline = chunkData.get("hasNewline").getAsBoolean();

                        // 重要：处理换行逻辑，特别是表格
                        // 1. 如果当前行以表格开始，且内容还没完成（没有换行），则继续拼接
                        if (isTableLineFragment(currentLine.toString(), content)) {
                            currentLine.append(content);
                            // 2. 如果这个片段有换行，保存整行
                            if (hasNewline) {
                                fullResponse.append(currentLine).append("\n");
                                currentLine.setLength(0); // 清空当前行
                            }
                        } else {
                            // 不是表格，但当前有未保存的行，先保存它
                            if (currentLine.length() > 0) {
                                fullResponse.append(currentLine);
                                currentLine.setLength(0);
                            }
                            // 开始新的片段
                            currentLine.append(content);
                            // 如果有换行，立即保存
                            if (hasNewline) {
                                fullResponse.append(currentLine).append("\n");
                                currentLine.setLength(0);
                            }
                        }

                        // Each onMessage gets the whole committed text, not the new fragment, and
                        // a fragment still held in currentLine is not yet part of it. The text is
                        // copied to a String first because fullResponse keeps changing on this
                        // thread before the main thread runs the posted task.
                        final String finalMessage = fullResponse.toString();
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (callback != null&& !isRequestStopped) { // 增加状态检查
                                callback.onMessage(finalMessage);
                            }
                        });
                    } catch (Exception e) {
                        // 如果解析失败，将原始数据追加到完整响应
                        fullResponse.append(data);
                        final String finalMessage = fullResponse.toString();
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (callback != null&& !isRequestStopped) { // 增加状态检查
                                callback.onMessage(finalMessage);
                            }
                        });
                    }
                } else if ("complete".equals(eventType)) {
                    // 完成前，确保保存剩余的内容
                    if (currentLine.length() > 0) {
                        fullResponse.append(currentLine);
                    }

                    // onComplete receives the server's own fullResponse field, not the text
                    // assembled here. If the payload is not JSON or lacks the field, it receives
                    // an empty string. Reading continues after this event until the stream ends.
                    String finalResponse = "";
                    try {
                        JsonObject completeData = JsonParser.parseString(data).getAsJsonObject();
                        finalResponse = completeData.get("fullResponse").getAsString();
                    } catch (Exception e) {
                        Log.e("ContentValues", "解析complete数据失败", e);
                    }

                    final String finalResponse2 = finalResponse;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (callback != null&& !isRequestStopped) { // 增加状态检查
                            callback.onComplete(finalResponse2);
                        }
                    });
                }
            }
        }
    }

    /**
     * The flag is set before cancelling, so posted onMessage and onComplete tasks that have not
     * run yet see it and skip their callbacks, and the read loop stops at its next line. With no
     * stream running, the call only sets the flag.
     */
    @Override
    public void stopCurrentRequest() {
        // 首先设置停止标志，确保回调被阻止
        isRequestStopped = true;

        // A second stop finds currentCall null and does nothing more. Cancelling makes a blocked
        // read fail, and the callbacks stay silent about it because the call reports isCanceled.
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel();
            currentCall = null;
        }
        // 注意：这里不重置标志，下一次发起请求时会重置
    }

    /**
     * 检查是否为表格行片段
     */
    private boolean isTableLineFragment(String currentLine, String newFragment) {
        // Examples: current "" with new "|--" gives true; current "| a" with new "b |" gives
        // false, because neither side has a hyphen. Any text holding both a pipe and a hyphen
        // counts, whether or not it is a table.
        return (currentLine.contains("|") && currentLine.contains("-")) ||
                (newFragment.contains("|") && newFragment.contains("-"));
    }

    /**
     * Joins each entry as key=value with "&", both parts URL-encoded as UTF-8 form data. A space
     * becomes "+", a null value becomes the text "null", and an empty map yields an empty string.
     */
    private String buildQueryParams(Map<String, Object> mapdata) {

        StringBuilder queryParams = new StringBuilder();
        for (Map.Entry<String, Object> entry : mapdata.entrySet()) {
            try {
                if (queryParams.length() > 0) {
                    queryParams.append("&");
                }
                queryParams.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (Exception e) {
                Log.e("ContentValues", "Encoding error", e);
            }
        }

        return queryParams.toString();
    }

    /**
     * Same Rx pattern as the non-streaming send, but the request carries no token. A failure while
     * building the chain is only printed and reaches no callback.
     */
    @Override
    public void getIndexTemplateDatas(IndexContract.CallBack callBack) {
        try {
            NetWorkManager.getRequest().getIndexTemplateDatas()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<List<IndexTemplateEntity>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<List<IndexTemplateEntity>> listBaseBean) {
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

    /**
     * Same pattern, with the NetWorkManager token and the given map; success passes the unwrapped
     * history data.
     */
    @Override
    public void getHistoryChatDatas(Map<String, Object> mapdata, IndexContract.CallBack callBack) {
        try {
            NetWorkManager.getRequest().getHistoryList(NetWorkManager.getToken(), mapdata)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<ChatHistoryEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<ChatHistoryEntity> chatHistoryEntityBaseBean) {
                            if (chatHistoryEntityBaseBean.getCode() == 200) {
                                callBack.success(chatHistoryEntityBaseBean.getData());
                            } else {
                                callBack.fail(chatHistoryEntityBaseBean.getMessage());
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
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike the other requests, success passes the whole BaseBean, not its data.
     */
    @Override
    public void deleteHistoryBySessionID(Map<String, Object> mapdata, IndexContract.CallBack callBack) {
        try {
            NetWorkManager.getRequest().deleteHistoryBySessionID(NetWorkManager.getToken(), mapdata)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull BaseBean baseBean) {
                            if (baseBean.getCode() == 200) {
                                callBack.success(baseBean);
                            } else {
                                callBack.fail(baseBean.getMessage());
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
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern; success passes the message list from the response.
     */
    @Override
    public void getChatDetailById(Map<String, Object> mapdata, IndexContract.CallBack callBack) {
        try {
            NetWorkManager.getRequest().getChatDetailById(NetWorkManager.getToken(), mapdata)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<List<ChatAiMsgEntity>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<List<ChatAiMsgEntity>> chatAiMsgEntityBaseBean) {
                            if (chatAiMsgEntityBaseBean.getCode() == 200) {
                                callBack.success(chatAiMsgEntityBaseBean.getData());
                            } else {
                                callBack.fail(chatAiMsgEntityBaseBean.getMessage());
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
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as getIndexTemplateDatas: no token, and a build failure is only printed.
     */
    @Override
    public void getChatTemplateDatas(IndexContract.CallBack callBack) {
        try {
            NetWorkManager.getRequest().aitebcontent()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<List<ChatQuestionEntity>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean<List<ChatQuestionEntity>> chatQuestionEntityBaseBean) {
                            if (chatQuestionEntityBaseBean.getCode() == 200) {
                                callBack.success(chatQuestionEntityBaseBean.getData());
                            } else {
                                callBack.fail(chatQuestionEntityBaseBean.getMessage());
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

    /**
     * Same pattern, with the token. Success passes getData() of a raw BaseBean, so the callback
     * receives an untyped Object.
     */
    @Override
    public void commitReport(Map<String, Object> mapdata, IndexContract.CallBack callBack) {

        try {
            NetWorkManager.getRequest().commitReporting(NetWorkManager.getToken(), mapdata)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseBean baseBean) {
                            if (baseBean.getCode() == 200) {
                                callBack.success(baseBean.getData());
                            } else {
                                callBack.fail(baseBean.getMessage());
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
            throw new RuntimeException(e);
        }

    }
}
