/*
 * Builds the process-wide client that sends weather, air, geo, astronomy, ocean and storm queries
 * over HTTPS. The constructor reads the app's package name and the SHA-1 fingerprint of its first
 * signing certificate, and it throws if either is missing. Each public query method wraps its
 * parameter in an endpoint object and passes it, with a response class and the callback, to
 * sendRequest. sendRequest checks for a token, consults the shared rate-limit window, builds the
 * URL and headers, and enqueues the call on OkHttp. A token generator must be set before the first
 * query, or every query ends in onException.
 */
package com.qweather.sdk;

import sdk.net.ResponseCallback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import endpoint.AirStationEndpoint;
import sdk.endpoint.AirEndpoint;
import sdk.endpoint.AirV1Endpoint;
import sdk.endpoint.ApiEndpoint;
import sdk.endpoint.AstronomyEndpoint;
import sdk.endpoint.GeoEndpoint;
import sdk.endpoint.GridWeatherEndpoint;
import sdk.endpoint.HistoricalEndpoint;
import sdk.endpoint.IndicesEndpoint;
import sdk.endpoint.MinutelyEndpoint;
import sdk.endpoint.OceanEndpoint;
import sdk.endpoint.TropicalEndpoint;
import sdk.endpoint.WarningEndpoint;
import sdk.endpoint.WeatherEndpoint;

import request.RequestLimiter;
import request.RequestData;

import com.google.gson.Gson;
import com.qweather.sdk.parameter.air.AirParameter;
import com.qweather.sdk.parameter.air.AirV1Parameter;
import com.qweather.sdk.parameter.air.AirV1StationParameter;
import com.qweather.sdk.parameter.astronomy.AstronomyMoonParameter;
import com.qweather.sdk.parameter.astronomy.AstronomySunParameter;
import com.qweather.sdk.parameter.astronomy.SolarElevationAngleParameter;
import com.qweather.sdk.parameter.geo.GeoCityLookupParameter;
import com.qweather.sdk.parameter.geo.GeoCityTopParameter;
import com.qweather.sdk.parameter.geo.GeoPoiLookupParameter;
import com.qweather.sdk.parameter.geo.GeoPoiRangeParameter;
import com.qweather.sdk.parameter.grid.GridWeatherParameter;
import com.qweather.sdk.parameter.historical.HistoricalAirParameter;
import com.qweather.sdk.parameter.historical.HistoricalWeatherParameter;
import com.qweather.sdk.parameter.indices.IndicesParameter;
import com.qweather.sdk.parameter.minutely.MinutelyParameter;
import com.qweather.sdk.parameter.ocean.OceanParameter;
import com.qweather.sdk.parameter.tropical.StormListParameter;
import com.qweather.sdk.parameter.tropical.StormParameter;
import com.qweather.sdk.parameter.warning.WarningListParameter;
import com.qweather.sdk.parameter.warning.WarningNowParameter;
import com.qweather.sdk.parameter.weather.WeatherParameter;
import com.qweather.sdk.response.air.AirDailyResponse;
import com.qweather.sdk.response.air.AirNowResponse;
import com.qweather.sdk.response.air.v1.AirV1CurrentResponse;
import com.qweather.sdk.response.air.v1.AirV1DailyResponse;
import com.qweather.sdk.response.air.v1.AirV1HourlyResponse;
import com.qweather.sdk.response.air.v1.AirV1StationResponse;
import com.qweather.sdk.response.astronomy.AstronomyMoonResponse;
import com.qweather.sdk.response.astronomy.AstronomySolarElevationAngleResponse;
import com.qweather.sdk.response.astronomy.AstronomySunResponse;
import com.qweather.sdk.response.error.ErrorResponse;
import com.qweather.sdk.response.geo.GeoCityLookupResponse;
import com.qweather.sdk.response.geo.GeoCityTopResponse;
import com.qweather.sdk.response.geo.GeoPoiResponse;
import com.qweather.sdk.response.grid.GridDailyResponse;
import com.qweather.sdk.response.grid.GridHourlyResponse;
import com.qweather.sdk.response.grid.GridNowResponse;
import com.qweather.sdk.response.historical.HistoricalAirResponse;
import com.qweather.sdk.response.historical.HistoricalWeatherResponse;
import com.qweather.sdk.response.indices.IndicesDailyResponse;
import com.qweather.sdk.response.minutely.MinutelyResponse;
import com.qweather.sdk.response.ocean.OceanCurrentsResponse;
import com.qweather.sdk.response.ocean.OceanTideResponse;
import com.qweather.sdk.response.tropical.StormForecastResponse;
import com.qweather.sdk.response.tropical.StormListResponse;
import com.qweather.sdk.response.tropical.StormTrackResponse;
import com.qweather.sdk.response.warning.WarningListResponse;
import com.qweather.sdk.response.warning.WarningResponse;
import com.qweather.sdk.response.weather.WeatherDailyResponse;
import com.qweather.sdk.response.weather.WeatherHourlyResponse;
import com.qweather.sdk.response.weather.WeatherNowResponse;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the identity values sent with every request, plus the HTTP client, Gson instance and
 * limiter that each call reuses. Instances normally come from getInstance so that the whole
 * process shares one of them.
 */
public class QWeather {
    private static final String LOG_TAG = "QWeather";
    /**
     * Written only inside the synchronized block of getInstance. volatile lets the unlocked first
     * check see a fully built object.
     */
    public static volatile QWeather instance;
    /**
     * Uppercase hex pairs joined by colons, sent as X-Android-Cert on every request.
     */
    public final String certFingerprint;
    public final String packageName;
    public final OkHttpClient httpClient;
    public final Gson gson;
    /**
     * The blocking window itself is kept in static fields of RequestLimiter. This object is used
     * here only for logging and its log switch.
     */
    public final RequestLimiter rateLimiter;
    /**
     * Sent as the SdkVersion header and printed when logging is on.
     */
    public final String sdkVersion;
    public final String host;
    /**
     * Stays null until setTokenGenerator is called. Until then, sendRequest reports "'token'
     * required" and sends nothing.
     */
    public TokenGenerator tokenGenerator;
    /**
     * Controls only the request logging in sendRequest. setLogEnable also toggles the limiter's
     * logging.
     */
    public boolean logEnabled;

    public QWeather(Context context, String host) {
        // fingerprint
        String fingerprint = null;
        try {
            PackageManager pm = context.getPackageManager();
            // GET_SIGNATURES fills packageInfo.signatures. A NameNotFoundException is caught below
            // and leaves the fingerprint null.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                // Only the first signature is hashed, so an app with several signers is identified
                // by that one alone.
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                md.update(signature.toByteArray());
                byte[] digest = md.digest();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // Masking with 0xFF turns the signed byte into 0–255 before formatting. For
                    // example, byte -1 gives "ff" instead of "ffffffff". A value such as 10 yields
                    // "a", which the next check pads to "0a" before it is uppercased to "0A".
                    String hex = Integer.toHexString(digest[i] & 0xFF);
                    if (hex.length() == 1) {
                        sb.append('0');
                    }
                    sb.append(hex.toUpperCase());
                    // The colon is skipped after the last byte. A 20-byte SHA-1 digest becomes 20
                    // pairs and 19 colons, 59 characters in all, such as "0A:FF:…".
                    if (i < digest.length - 1) {
                        sb.append(':');
                    }
                }
                fingerprint = sb.toString();
            } else {
                Log.e("CertificateFingerprint", "No signatures found for the package.");
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e("CertificateFingerprint", "Error getting certificate fingerprint:" + e.getLocalizedMessage());
            Log.e("CertificateFingerprint", "No signatures found for the package.");
        }
        // Throwing from the constructor means getInstance never assigns instance. A later
        // getInstance call therefore tries the lookup again instead of returning a half-built
        // client.
        if (fingerprint == null) {
            throw new RuntimeException("can not get app's certificate fingerprint.");
        }
        this.certFingerprint = fingerprint;
        // package name
        String packageName = context.getPackageName();
        // The name is read a second time here, separately from the lookup above. A null name stops
        // construction before any field that depends on it is set.
        if (packageName == null) {
            throw new RuntimeException("can not get app's package name.");
        }
        this.packageName = packageName;
        // One OkHttpClient per instance, reused by every sendRequest call, so OkHttp can pool its
        // connections across queries.
        this.httpClient = new OkHttpClient();
        this.gson = new Gson();
        this.rateLimiter = new RequestLimiter();
        this.sdkVersion = "5.1.2";
        this.host = host;
        this.tokenGenerator = null;
        this.logEnabled = false;
    }

    /**
     * Double-checked locking. Only the first successful call uses context and host. Every later
     * call returns the existing client and ignores its arguments, even a different host.
     */
    public static QWeather getInstance(Context context, String host) {
        if (instance == null) {
            synchronized (QWeather.class) {
                if (instance == null) {
                    instance = new QWeather(context, host);
                }
            }
        }
        return instance;
    }

    /**
     * Sends an asynchronous HTTP GET request for the given endpoint and delivers the result to the callback.
     */
    public final void sendRequest(ApiEndpoint endpoint, Class responseClass, Callback callback) {
        // The generator is read into a local once, so a setTokenGenerator call made during this
        // request affects only later requests.
        TokenGenerator generator = this.tokenGenerator;
        if (generator == null) {
            callback.onException(new RuntimeException("'token' required"));
            return;
        }
        String token;
        try {
            // The generator runs on every request, which lets it hand out a fresh token each time.
            // Any exception it throws goes to onException, and no HTTP call is made.
            token = generator.generator();
        } catch (Exception e) {
            callback.onException(e);
            return;
        }

        // requests are blocked until the limiter's available time has passed
        if (System.currentTimeMillis() <= RequestLimiter.availableTime) {
            // availableTime and errorCount are static, so the block applies to every client in the
            // process. Equality counts as blocked: with availableTime 1000 and a current time of
            // 1000, the request still fails. The callback receives tooManyRequests before
            // sendRequest returns.
            this.rateLimiter.log("requestEnable: false, errorCount: " + RequestLimiter.errorCount + ", availableTime: " + RequestLimiter.availableTime);
            callback.onFailure(ErrorResponse.tooManyRequests());
            return;
        }
        // Reached only when the current time is past availableTime. The "null" in this message is
        // fixed text, not a value read from the limiter.
        this.rateLimiter.log("requestEnable: true, errorCount\uff1a" + RequestLimiter.errorCount + ", availableTime\uff1anull");

        // The endpoint alone decides the URL path and the query map. This method adds nothing to
        // the query.
        String path = endpoint.getPath();
        Map<String, String> query = endpoint.getParameter().toMap();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("client", "android");
        headers.put("X-Android-Package-Name", packageName);
        headers.put("X-Android-Cert", certFingerprint);
        headers.put("Authorization", "Bearer " + token);
        headers.put("SdkVersion", this.sdkVersion);
        // Build.VERSION.RELEASE is the device's Android release string, sent with the package
        // name, certificate fingerprint, bearer token and SDK version.
        headers.put("version", Build.VERSION.RELEASE);

        // The values are gathered in RequestData and read straight back to build the request.
        RequestData info = new RequestData();
        info.host = this.host;
        info.path = path;
        info.query = query;
        info.headers = headers;

        // The scheme is always https. addPathSegments splits the path on '/' and encodes each
        // piece, so a path "a/b" adds two segments under the host.
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder().scheme("https").host(info.host).addPathSegments(info.path);
        for (Map.Entry<String, String> entry : info.query.entrySet()) {
            // addQueryParameter percent-encodes each key and value. The parameters appear in the
            // map's iteration order.
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        if (info.headers != null) {
            for (Map.Entry<String, String> entry : info.headers.entrySet()) {
                // header() replaces any earlier value with the same name, so each header in the
                // map is sent exactly once.
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        Request request = requestBuilder.get().build();
        if (this.logEnabled) {
            Log.i(LOG_TAG, "VERSION: " + this.sdkVersion);
            // The token is deliberately left out of the log, while the full URL with its query
            // parameters is printed.
            Log.i(LOG_TAG, "TOKEN: <redacted>");
            Log.i(LOG_TAG, "RequestURL: " + request.url());
        }
        // enqueue returns at once. The response is handled later by ResponseCallback, which
        // receives this client, the caller's callback and the response class. Only the early
        // failures above reach the callback on the calling thread.
        this.httpClient.newCall(request).enqueue(new ResponseCallback(this, callback, responseClass));
    }

    /**
     * Returns this so that calls can be chained with setLogEnable.
     */
    public QWeather setTokenGenerator(TokenGenerator tokenGenerator) {
        this.tokenGenerator = tokenGenerator;
        return this;
    }

    public QWeather setLogEnable(boolean enable) {
        this.logEnabled = enable;
        // Keeps the limiter's log output in step with the request logging.
        this.rateLimiter.logEnabled = enable;
        return this;
    }

    /**
     * Every query method below only pairs an endpoint and its parameter with a response class.
     * sendRequest takes raw Class and Callback types, so the callback's generic type must be kept
     * in agreement with the class passed by hand.
     */
    public void geoCityLookup(GeoCityLookupParameter p, Callback<GeoCityLookupResponse> callback) {
        this.sendRequest(new GeoEndpoint(1, p), GeoCityLookupResponse.class, callback);
    }

    public void geoCityTop(GeoCityTopParameter p, Callback<GeoCityTopResponse> callback) {
        this.sendRequest(new GeoEndpoint(2, p), GeoCityTopResponse.class, callback);
    }

    public void geoPoiLookup(GeoPoiLookupParameter p, Callback<GeoPoiResponse> callback) {
        this.sendRequest(new GeoEndpoint(3, p), GeoPoiResponse.class, callback);
    }

    public void geoPoiRange(GeoPoiRangeParameter p, Callback<GeoPoiResponse> callback) {
        this.sendRequest(new GeoEndpoint(4, p), GeoPoiResponse.class, callback);
    }

    public void weatherNow(WeatherParameter p, Callback<WeatherNowResponse> callback) {
        this.sendRequest(new WeatherEndpoint(1, p), WeatherNowResponse.class, callback);
    }

    public void weather3d(WeatherParameter p, Callback<WeatherDailyResponse> callback) {
        this.sendRequest(new WeatherEndpoint(2, p), WeatherDailyResponse.class, callback);
    }

    public void weather7d(WeatherParameter p, Callback<WeatherDailyResponse> callback) {
        this.sendRequest(new WeatherEndpoint(3, p), WeatherDailyResponse.class, callback);
    }

    public void weather10d(WeatherParameter p, Callback<WeatherDailyResponse> callback) {
        this.sendRequest(new WeatherEndpoint(4, p), WeatherDailyResponse.class, callback);
    }

    public void weather15d(WeatherParameter p, Callback<WeatherDailyResponse> callback) {
        this.sendRequest(new WeatherEndpoint(5, p), WeatherDailyResponse.class, callback);
    }

    /**
     * The selector here is 7, while weather30d below uses 6. The numbers follow the endpoint
     * class's own numbering, not the order of the methods in this file.
     */
    public void weather24h(WeatherParameter p, Callback<WeatherHourlyResponse> callback) {
        this.sendRequest(new WeatherEndpoint(7, p), WeatherHourlyResponse.class, callback);
    }

    public void weather30d(WeatherParameter p, Callback<WeatherDailyResponse> callback) {
        this.sendRequest(new WeatherEndpoint(6, p), WeatherDailyResponse.class, callback);
    }

    public void weather72h(WeatherParameter p, Callback<WeatherHourlyResponse> callback) {
        this.sendRequest(new WeatherEndpoint(8, p), WeatherHourlyResponse.class, callback);
    }

    public void weather168h(WeatherParameter p, Callback<WeatherHourlyResponse> callback) {
        this.sendRequest(new WeatherEndpoint(9, p), WeatherHourlyResponse.class, callback);
    }

    public void airCurrent(AirV1Parameter p, Callback<AirV1CurrentResponse> callback) {
        this.sendRequest(new AirV1Endpoint(1, p), AirV1CurrentResponse.class, callback);
    }

    public void airHourly(AirV1Parameter p, Callback<AirV1HourlyResponse> callback) {
        this.sendRequest(new AirV1Endpoint(2, p), AirV1HourlyResponse.class, callback);
    }

    public void airDaily(AirV1Parameter p, Callback<AirV1DailyResponse> callback) {
        this.sendRequest(new AirV1Endpoint(3, p), AirV1DailyResponse.class, callback);
    }

    /**
     * Uses an endpoint class from another package, and its constructor takes no selector, only the
     * parameter.
     */
    public void airStation(AirV1StationParameter p, Callback<AirV1StationResponse> callback) {
        this.sendRequest(new AirStationEndpoint(p), AirV1StationResponse.class, callback);
    }

    /**
     * MinutelyEndpoint also takes just the parameter, with no selector number.
     */
    public void minutely(MinutelyParameter p, Callback<MinutelyResponse> callback) {
        this.sendRequest(new MinutelyEndpoint(p), MinutelyResponse.class, callback);
    }

    public void warningList(WarningListParameter p, Callback<WarningListResponse> callback) {
        this.sendRequest(new WarningEndpoint(2, p), WarningListResponse.class, callback);
    }

    /**
     * warningNow passes 1 and warningList above passes 2. Each method's pairing of selector and
     * response class must stay fixed when editing either one.
     */
    public void warningNow(WarningNowParameter p, Callback<WarningResponse> callback) {
        this.sendRequest(new WarningEndpoint(1, p), WarningResponse.class, callback);
    }

    /**
     * Forecast and track both take a StormParameter and differ only in selector and response
     * class: forecast uses 3, and track uses 2.
     */
    public void tropicalStormForecast(StormParameter p, Callback<StormForecastResponse> callback) {
        this.sendRequest(new TropicalEndpoint(3, p), StormForecastResponse.class, callback);
    }

    public void tropicalStormList(StormListParameter p, Callback<StormListResponse> callback) {
        this.sendRequest(new TropicalEndpoint(1, p), StormListResponse.class, callback);
    }

    public void tropicalStormTrack(StormParameter p, Callback<StormTrackResponse> callback) {
        this.sendRequest(new TropicalEndpoint(2, p), StormTrackResponse.class, callback);
    }

    /**
     * air5d uses selector 2 and airNow uses 1 on the same AirEndpoint class, distinct from the
     * AirV1Endpoint methods above.
     */
    public void air5d(AirParameter p, Callback<AirDailyResponse> callback) {
        this.sendRequest(new AirEndpoint(2, p), AirDailyResponse.class, callback);
    }

    public void airNow(AirParameter p, Callback<AirNowResponse> callback) {
        this.sendRequest(new AirEndpoint(1, p), AirNowResponse.class, callback);
    }

    public void indices1d(IndicesParameter p, Callback<IndicesDailyResponse> callback) {
        this.sendRequest(new IndicesEndpoint(1, p), IndicesDailyResponse.class, callback);
    }

    public void indices3d(IndicesParameter p, Callback<IndicesDailyResponse> callback) {
        this.sendRequest(new IndicesEndpoint(2, p), IndicesDailyResponse.class, callback);
    }

    /**
     * Both historical queries share HistoricalEndpoint, choosing weather with 1 and air with 2.
     */
    public void historicalWeather(HistoricalWeatherParameter p, Callback<HistoricalWeatherResponse> callback) {
        this.sendRequest(new HistoricalEndpoint(1, p), HistoricalWeatherResponse.class, callback);
    }

    public void historicalAir(HistoricalAirParameter p, Callback<HistoricalAirResponse> callback) {
        this.sendRequest(new HistoricalEndpoint(2, p), HistoricalAirResponse.class, callback);
    }

    public void astronomySun(AstronomySunParameter p, Callback<AstronomySunResponse> callback) {
        this.sendRequest(new AstronomyEndpoint(1, p), AstronomySunResponse.class, callback);
    }

    public void astronomyMoon(AstronomyMoonParameter p, Callback<AstronomyMoonResponse> callback) {
        this.sendRequest(new AstronomyEndpoint(2, p), AstronomyMoonResponse.class, callback);
    }

    /**
     * Selector 3 on AstronomyEndpoint, after sun with 1 and moon with 2.
     */
    public void astronomySolarElevationAngle(SolarElevationAngleParameter p, Callback<AstronomySolarElevationAngleResponse> callback) {
        this.sendRequest(new AstronomyEndpoint(3, p), AstronomySolarElevationAngleResponse.class, callback);
    }

    /**
     * Grid queries use selectors 1 through 5, with the daily and hourly variants sharing
     * GridDailyResponse and GridHourlyResponse.
     */
    public void gridNow(GridWeatherParameter p, Callback<GridNowResponse> callback) {
        this.sendRequest(new GridWeatherEndpoint(1, p), GridNowResponse.class, callback);
    }

    public void grid3d(GridWeatherParameter p, Callback<GridDailyResponse> callback) {
        this.sendRequest(new GridWeatherEndpoint(2, p), GridDailyResponse.class, callback);
    }

    public void grid7d(GridWeatherParameter p, Callback<GridDailyResponse> callback) {
        this.sendRequest(new GridWeatherEndpoint(3, p), GridDailyResponse.class, callback);
    }

    public void grid24h(GridWeatherParameter p, Callback<GridHourlyResponse> callback) {
        this.sendRequest(new GridWeatherEndpoint(4, p), GridHourlyResponse.class, callback);
    }

    public void grid72h(GridWeatherParameter p, Callback<GridHourlyResponse> callback) {
        this.sendRequest(new GridWeatherEndpoint(5, p), GridHourlyResponse.class, callback);
    }

    public void oceanTide(OceanParameter p, Callback<OceanTideResponse> callback) {
        this.sendRequest(new OceanEndpoint(1, p), OceanTideResponse.class, callback);
    }

    /**
     * Tide and currents take the same OceanParameter and differ only in selector and response
     * class.
     */
    public void oceanCurrents(OceanParameter p, Callback<OceanCurrentsResponse> callback) {
        this.sendRequest(new OceanEndpoint(2, p), OceanCurrentsResponse.class, callback);
    }
}
