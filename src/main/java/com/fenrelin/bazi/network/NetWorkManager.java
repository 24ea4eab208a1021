package com.fenrelin.bazi.network;

import com.fenrelin.bazi.AppConfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service on AppConfig.BASE_URL. A reply with code 401 reports the session as
 * lost; calls to the Bazi-calculation API go to AppConfig.YFJ_API_URL (default: the backend).
 */
public class NetWorkManager {
    private static final String YFJ_HOST = "api.yuanfenju.com";
    private static Request request;
    private static String requestBaseUrl;

    public static synchronized Request getRequest() {
        if (request == null || !AppConfig.BASE_URL.equals(requestBaseUrl)) {
            requestBaseUrl = AppConfig.BASE_URL;
            request = new Retrofit.Builder()
                    .baseUrl(requestBaseUrl)
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Request.class);
        }
        return request;
    }

    /**
     * The same service; its absolute Bazi-API URL is sent to the configured address.
     */
    public static Request getNoBaseUrlRequest() {
        return getRequest();
    }

    public static Map<String, String> getToken() {
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + (AppConfig.USER_TOKEN == null ? "" : AppConfig.USER_TOKEN));
        return map;
    }

    public static RequestBody toRequestBody(JSONObject object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }

    private static OkHttpClient client() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    okhttp3.Request req = chain.request();
                    if (YFJ_HOST.equals(req.url().host())) {
                        HttpUrl to = HttpUrl.get(AppConfig.YFJ_API_URL != null ? AppConfig.YFJ_API_URL : AppConfig.BASE_URL);
                        req = req.newBuilder().url(req.url().newBuilder()
                                .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                    }
                    Response response = chain.proceed(req);
                    if (response.code() == 401 || response.peekBody(4096).string().matches("(?s)\\s*\\{\\s*\"code\"\\s*:\\s*401\\b.*")) {
                        LoginStateManager.onLoginLost();
                    }
                    return response;
                })
                .build();
    }
}
