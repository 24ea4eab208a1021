/*
 * Receives OkHttp results for one request and passes them on to the SDK's own callback. onFailure
 * logs the IOException and forwards it; onResponse reads the body, turns a 200 reply into an
 * object of responseClass and clears the shared RequestLimiter state, or parses any other reply as
 * an ErrorResponse. Logging in both paths depends on the client's logEnabled flag.
 */
package sdk.net;

import android.util.Log;

import com.qweather.sdk.QWeather;
import com.qweather.sdk.response.error.ErrorResponse;

import request.RequestLimiter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 网络请求响应回调
 */
public final class ResponseCallback implements Callback {
    public final QWeather weather;
    public final com.qweather.sdk.Callback callback;
    /**
     * Type that gson builds from the body of a 200 reply.
     */
    public final Class<?> responseClass;

    public ResponseCallback(QWeather weather, com.qweather.sdk.Callback callback, Class<?> responseClass) {
        this.weather = weather;
        this.callback = callback;
        this.responseClass = responseClass;
    }


    @Override
    public void onFailure(Call call, IOException e) {
        if (weather.logEnabled)
            Log.e("QWeather", "Request on failure with Exception:" + e.getLocalizedMessage());
        // An exception thrown from onException here is swallowed, so it never propagates out of
        // onFailure.
        try{
            callback.onException(e);
        }catch (Throwable throwable){
            // errors thrown by the callback are ignored
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // The body is read once into a string and reused for both logging and parsing; a
            // missing body or a read error lands in the catch below.
            String json = response.body().string();
            if (weather.logEnabled)
                Log.i("QWeather", "Request response code is " + response.code() + " with data:\n" + json);
            int code = response.code();
            if (code == 200) { //返回正常
                weather.rateLimiter.log("Reset");
                // availableTime is static, so this reset applies to every limiter, not just this
                // client's.
                RequestLimiter.availableTime = Long.MIN_VALUE;
                RequestLimiter.errorCount = 0;
                callback.onSuccess(weather.gson.fromJson(json, responseClass));
            } else { //返回异常
                // Only codes above 400 count as failures for the rate limiter, so 401 does but 400
                // or a 3xx reply does not; the body is still parsed as an ErrorResponse either
                // way.
                if (code > 400)
                    weather.rateLimiter.recordFailure();
                callback.onFailure(weather.gson.fromJson(json, ErrorResponse.class));
            }
        } catch (Exception e) {
            if (weather.logEnabled)
                Log.e("QWeather", "Failed exception: " + e.getLocalizedMessage());
            callback.onException(e);
        }
    }
}
