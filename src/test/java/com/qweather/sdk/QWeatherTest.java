/*
 * Runs the QWeather client under Robolectric against a local HTTPS server on localhost port 443,
 * which WeatherStandIn opens once for the whole class. Before each test, setUp sets the app's
 * package signature to CERT, rebuilds the QWeather singleton with a fixed token and clears
 * RequestLimiter's static fields, so that state from one test does not carry into the next. The
 * helpers outcome, ok and failure turn the asynchronous Callback into a blocking result: ok
 * demands onSuccess and failure demands onFailure. The jobs tests check the shape of each
 * endpoint's parsed response, and the rules tests check token handling, error routing, the limiter
 * and the headers sent.
 */
package com.qweather.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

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
import com.sun.net.httpserver.HttpsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import request.RequestLimiter;
import standin.weather.WeatherStandIn;

/** The library's calls through QWeather against the stand-in on https://localhost (port 443). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QWeatherTest {
    /**
     * setUp installs these bytes as the package's signing certificate, and headersSent hashes the
     * same array to get the expected certificate header, so both must use this one array.
     */
    static final byte[] CERT = {0x30, 0x0a, (byte) 0xff, 0x42};
    /**
     * Expected dates are built from today's date at UTC+8 rather than the JVM's default zone, and
     * compared with response dates such as the first daily fxDate.
     */
    static final LocalDate TODAY = LocalDate.now(ZoneOffset.ofHours(8));
    /**
     * Compact form used for request dates, e.g. 2025-06-19 becomes 20250619, while dates in
     * responses are compared in ISO form.
     */
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    /**
     * One server serves the whole class: it is opened before the first test and stopped after the
     * last.
     */
    static HttpsServer server;
    Context context;
    QWeather weather;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = WeatherStandIn.start(443);
    }

    @AfterClass
    public static void stopStandIn() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Robolectric's package manager reports the signatures set here, which headersSent turns
        // into the expected x-android-cert value.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(CERT)};
        // Clearing the singleton makes getInstance build a new client for this test's context,
        // rather than reuse one whose token generator an earlier test changed.
        QWeather.instance = null;
        // The host localhost matches the server from startStandIn, and the fixed token is what
        // headersSent expects after "Bearer ".
        weather = QWeather.getInstance(context, "localhost").setTokenGenerator(() -> "t0ken");
        // The limiter's fields are static, so failures counted by the 401 tests would otherwise
        // block or skew later tests.
        RequestLimiter.availableTime = Long.MIN_VALUE;
        RequestLimiter.errorCount = 0;
    }

    /**
     * Blocks until the first of the three callbacks fires, then returns its argument: the
     * response, the ErrorResponse or the Throwable. CompletableFuture ignores any later
     * completion, and if nothing arrives within 30 seconds, get throws TimeoutException and the
     * test errors.
     */
    static Object outcome(Consumer<Callback<Object>> call) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        call.accept(new Callback<Object>() {
            public void onSuccess(Object response) { done.complete(response); }
            public void onFailure(ErrorResponse error) { done.complete(error); }
            public void onException(Throwable e) { done.complete(e); }
        });
        return done.get(30, TimeUnit.SECONDS);
    }

    @SuppressWarnings("unchecked")
    static <T> T ok(Class<T> type, Consumer<Callback<T>> call) throws Exception {
        // The double cast lets the Callback<Object> from outcome be passed where a Callback<T> is
        // wanted. It is unchecked, so a response of the wrong class surfaces as a
        // ClassCastException where the caller uses the result.
        Object o = outcome(cb -> call.accept((Callback<T>) (Callback<?>) cb));
        // onFailure and onException both end the test, reporting either the error's title and
        // detail or the thrown cause.
        if (o instanceof ErrorResponse) fail("onFailure: " + ((ErrorResponse) o).error.title + " " + ((ErrorResponse) o).error.detail);
        if (o instanceof Throwable) throw new AssertionError("onException", (Throwable) o);
        return (T) o;
    }

    static ErrorResponse failure(Consumer<Callback<Object>> call) throws Exception {
        Object o = outcome(call);
        // Any other outcome, a success included, fails the test with that outcome printed.
        assertTrue("expected onFailure, got " + o, o instanceof ErrorResponse);
        return (ErrorResponse) o;
    }

    // ---- jobs ------------------------------------------------------------------------------------

    @Test
    public void geo() throws Exception {
        // The first English match for "bei" must be Beijing with id 101010100; the same request is
        // sent twice, once for each field checked.
        assertEquals("101010100", ok(GeoCityLookupResponse.class, cb -> weather.geoCityLookup(new GeoCityLookupParameter("bei").lang("en"), cb)).location.get(0).id);
        assertEquals("Beijing", ok(GeoCityLookupResponse.class, cb -> weather.geoCityLookup(new GeoCityLookupParameter("bei").lang("en"), cb)).location.get(0).name);
        assertEquals(3, ok(GeoCityTopResponse.class, cb -> weather.geoCityTop(new GeoCityTopParameter().number(3), cb)).topCityList.size());
        assertEquals("故宫", ok(GeoPoiResponse.class, cb -> weather.geoPoiLookup(new GeoPoiLookupParameter("故宫", "scenic"), cb)).poi.get(0).name);
        // The names checked below are the English ones because of lang("en").
        GeoPoiResponse range = ok(GeoPoiResponse.class, cb -> weather.geoPoiRange(new GeoPoiRangeParameter("116.40,39.90", "scenic").radius(10).lang("en"), cb));
        assertEquals(2, range.poi.size()); // Forbidden City and Temple of Heaven, not the Bund
        assertEquals("Forbidden City", range.poi.get(0).name);
    }

    @Test
    public void cityWeather() throws Exception {
        // The same city is fetched twice, once in default units and once with unit("i") and
        // English text, so the two temperatures can be compared.
        WeatherNowResponse metric = ok(WeatherNowResponse.class, cb -> weather.weatherNow(new WeatherParameter("101010100"), cb));
        WeatherNowResponse imperial = ok(WeatherNowResponse.class, cb -> weather.weatherNow(new WeatherParameter("101010100").unit("i").lang("en"), cb));
        // The imperial value must equal the metric one converted to Fahrenheit, within 2.5
        // degrees: metric 20 gives 20*9/5+32 = 68, so anything from 65.5 to 70.5 passes.
        assertEquals(Double.parseDouble(metric.now.temp) * 9 / 5 + 32, Double.parseDouble(imperial.now.temp), 2.5);
        // English text may contain only letters and spaces, and the text itself is the failure
        // message.
        assertTrue(imperial.now.text, imperial.now.text.matches("[A-Za-z ]+"));
        // Forecast lengths follow the method names: 3, 7, 10, 15 and 30 days, then 24, 72 and 168
        // hours, with the hourly calls taking a coordinate pair instead of a city id.
        WeatherDailyResponse d3 = ok(WeatherDailyResponse.class, cb -> weather.weather3d(new WeatherParameter("101020100"), cb));
        assertEquals(TODAY.toString(), d3.daily.get(0).fxDate);
        assertEquals(3, d3.daily.size());
        assertEquals(7, ok(WeatherDailyResponse.class, cb -> weather.weather7d(new WeatherParameter("101020100"), cb)).daily.size());
        assertEquals(10, ok(WeatherDailyResponse.class, cb -> weather.weather10d(new WeatherParameter("101020100"), cb)).daily.size());
        assertEquals(15, ok(WeatherDailyResponse.class, cb -> weather.weather15d(new WeatherParameter("101020100"), cb)).daily.size());
        assertEquals(30, ok(WeatherDailyResponse.class, cb -> weather.weather30d(new WeatherParameter("101020100"), cb)).daily.size());
        assertEquals(24, ok(WeatherHourlyResponse.class, cb -> weather.weather24h(new WeatherParameter("116.41,39.92"), cb)).hourly.size());
        assertEquals(72, ok(WeatherHourlyResponse.class, cb -> weather.weather72h(new WeatherParameter("116.41,39.92"), cb)).hourly.size());
        assertEquals(168, ok(WeatherHourlyResponse.class, cb -> weather.weather168h(new WeatherParameter("116.41,39.92"), cb)).hourly.size());
    }

    @Test
    public void gridWeather() throws Exception {
        GridWeatherParameter p = new GridWeatherParameter("116.41,39.92");
        // All five grid calls reuse one parameter object, and the observation time must fall on
        // today at UTC+8.
        assertTrue(ok(GridNowResponse.class, cb -> weather.gridNow(p, cb)).now.obsTime.startsWith(TODAY.toString()));
        assertEquals(3, ok(GridDailyResponse.class, cb -> weather.grid3d(p, cb)).daily.size());
        assertEquals(7, ok(GridDailyResponse.class, cb -> weather.grid7d(p, cb)).daily.size());
        assertEquals(24, ok(GridHourlyResponse.class, cb -> weather.grid24h(p, cb)).hourly.size());
        assertEquals(72, ok(GridHourlyResponse.class, cb -> weather.grid72h(p, cb)).hourly.size());
    }

    @Test
    public void minutelyPrecipitation() throws Exception {
        var r = ok(MinutelyResponse.class, cb -> weather.minutely(new MinutelyParameter("116.41,39.92").lang("en"), cb));
        assertEquals(24, r.minutely.size()); // two hours in steps of five minutes
        // Fails if the summary is empty; a null summary would throw NullPointerException instead.
        assertFalse(r.summary.isEmpty());
    }

    @Test
    public void warnings() throws Exception {
        WarningListResponse list = ok(WarningListResponse.class, cb -> weather.warningList(new WarningListParameter("cn"), cb));
        assertFalse(list.warningLocList.isEmpty());
        // The first location in the country list is passed back to warningNow, and each warning id
        // for it must start with that location id.
        String id = list.warningLocList.get(0).locationId;
        var now = ok(WarningResponse.class, cb -> weather.warningNow(new WarningNowParameter(id), cb));
        assertTrue(now.warning.get(0).id.startsWith(id));
    }

    @Test
    public void indices() throws Exception {
        // Asking for types 1 and 3 gives one entry each, and the second entry must be type 3.
        var d1 = ok(IndicesDailyResponse.class, cb -> weather.indices1d(new IndicesParameter("101010100", "1,3"), cb));
        assertEquals(2, d1.daily.size());
        assertEquals("3", d1.daily.get(1).type);
        var d3 = ok(IndicesDailyResponse.class, cb -> weather.indices3d(new IndicesParameter("101010100", "3"), cb));
        // Three days starting today, so index 2 is today plus two days.
        assertEquals(TODAY.plusDays(2).toString(), d3.daily.get(2).date);
    }

    @Test
    public void airQuality() throws Exception {
        // aqi is a string in this response and must parse as a positive integer.
        assertTrue(Integer.parseInt(ok(AirNowResponse.class, cb -> weather.airNow(new AirParameter("101010100"), cb)).now.aqi) > 0);
        // Five days starting today, so index 4 is today plus four days.
        assertEquals(TODAY.plusDays(4).toString(), ok(AirDailyResponse.class, cb -> weather.air5d(new AirParameter("101010100"), cb)).daily.get(4).fxDate);
        // The same two numbers as the "116.41,39.92" strings used elsewhere, passed as doubles in
        // the reverse order.
        AirV1Parameter at = new AirV1Parameter(39.92, 116.41);
        AirV1CurrentResponse current = ok(AirV1CurrentResponse.class, cb -> weather.airCurrent(at, cb));
        // aqi is numeric in the v1 response, and cast to int and printed it must equal aqiDisplay,
        // e.g. 57.0 gives "57".
        assertEquals(String.valueOf((int) current.indexes.get(0).aqi), current.indexes.get(0).aqiDisplay);
        assertEquals(24, ok(AirV1HourlyResponse.class, cb -> weather.airHourly(at, cb)).hours.size());
        assertEquals(3, ok(AirV1DailyResponse.class, cb -> weather.airDaily(at, cb)).days.size());
        // The station id is taken from the current response, so airStation needs that call to list
        // at least one station.
        String station = current.stations.get(0).id;
        assertFalse(ok(AirV1StationResponse.class, cb -> weather.airStation(new AirV1StationParameter(station), cb)).pollutants.isEmpty());
    }

    @Test
    public void historical() throws Exception {
        // Two days ago in yyyyMMdd for the request; the response's date is checked in ISO form.
        String day = TODAY.minusDays(2).format(YMD);
        HistoricalWeatherResponse w = ok(HistoricalWeatherResponse.class, cb -> weather.historicalWeather(new HistoricalWeatherParameter("101010100", day), cb));
        assertEquals(TODAY.minusDays(2).toString(), w.weatherDaily.date);
        assertEquals(24, w.weatherHourly.size());
        var air = ok(HistoricalAirResponse.class, cb -> weather.historicalAir(new HistoricalAirParameter("101010100", day), cb));
        // Index 23 is the last hourly entry, published at 23:00 on the requested day.
        assertTrue(air.airHourly.get(23).pubTime.startsWith(TODAY.minusDays(2) + "T23:00"));
    }

    @Test
    public void tropicalStorms() throws Exception {
        // Basin NP and the current year in UTC. This can differ from TODAY's year at UTC+8 during
        // the last eight hours of December 31 UTC.
        StormListResponse list = ok(StormListResponse.class, cb -> weather.tropicalStormList(new StormListParameter("NP", String.valueOf(LocalDate.now(ZoneOffset.UTC).getYear())), cb));
        // Uses the first storm marked active with "1". If none is active, get throws
        // NoSuchElementException and the test errors.
        String active = list.storm.stream().filter(s -> s.isActive.equals("1")).findFirst().get().id;
        StormTrackResponse track = ok(StormTrackResponse.class, cb -> weather.tropicalStormTrack(new StormParameter(active), cb));
        assertEquals("1", track.isActive);
        // The storm's current position must be the last point of its track, compared by latitude.
        assertEquals(track.track.get(track.track.size() - 1).lat, track.now.lat);
        assertEquals(12, ok(StormForecastResponse.class, cb -> weather.tropicalStormForecast(new StormParameter(active), cb)).forecast.size());
    }

    @Test
    public void ocean() throws Exception {
        // Tide and currents use different station ids but the same date, today at UTC+8 in
        // yyyyMMdd.
        OceanTideResponse tide = ok(OceanTideResponse.class, cb -> weather.oceanTide(new OceanParameter("P2951", TODAY.format(YMD)), cb));
        assertEquals(24, tide.tideHourly.size());
        assertFalse(tide.tideTable.get(0).type.equals(tide.tideTable.get(1).type)); // high and low alternate
        assertEquals(24, ok(OceanCurrentsResponse.class, cb -> weather.oceanCurrents(new OceanParameter("P66981", TODAY.format(YMD)), cb)).currentsHourly.size());
    }

    @Test
    public void astronomy() throws Exception {
        // A fixed date rather than TODAY, so the sunrise and sunset times below can be checked
        // against literal prefixes.
        var sun = ok(AstronomySunResponse.class, cb -> weather.astronomySun(new AstronomySunParameter("101010100", "20250621"), cb));
        assertTrue(sun.sunrise, sun.sunrise.startsWith("2025-06-21T04:4")); // Beijing, midsummer
        // The prefix accepts any sunset from 19:40 to 19:49.
        assertTrue(sun.sunset, sun.sunset.startsWith("2025-06-21T19:4"));
        // The moon phase comes as 24 entries for the day.
        assertEquals(24, ok(AstronomyMoonResponse.class, cb -> weather.astronomyMoon(new AstronomyMoonParameter("101010100", "20250621"), cb)).moonPhase.size());
        var angle = ok(AstronomySolarElevationAngleResponse.class, cb -> weather.astronomySolarElevationAngle(new SolarElevationAngleParameter("116.41,39.92", "20250621", "1200", "0800", "43"), cb));
        // The angle is a string that must parse to within 1.0 of 73.5, so anything from 72.5 to
        // 74.5 passes.
        assertEquals(73.5, Double.parseDouble(angle.solarElevationAngle), 1.0);
    }

    // ---- rules -----------------------------------------------------------------------------------

    @Test
    public void noTokenGenerator() throws Exception {
        // Without a generator, the call must end in onException with exactly this message.
        weather.setTokenGenerator(null);
        // The raw Callback cast is needed because outcome hands out a Callback<Object>. The cast
        // to Throwable below throws ClassCastException if a different callback fired.
        Object o = outcome(cb -> weather.weatherNow(new WeatherParameter("101010100"), (Callback) cb));
        assertEquals("'token' required", ((Throwable) o).getMessage());
    }

    @Test
    public void errorStatusGoesToOnFailureAndAbove400IsCounted() throws Exception {
        // An unknown location gets status 400 through onFailure and leaves errorCount at 0. An
        // empty token then gets 401 and raises it to 1, so statuses above 400 are counted and 400
        // itself is not.
        assertEquals(400, failure(cb -> weather.weatherNow(new WeatherParameter("nowhere"), (Callback) cb)).error.status);
        assertEquals(0, RequestLimiter.errorCount);
        weather.setTokenGenerator(() -> "");
        assertEquals(401, failure(cb -> weather.weatherNow(new WeatherParameter("101010100"), (Callback) cb)).error.status);
        assertEquals(1, RequestLimiter.errorCount);
    }

    @Test
    public void blockedAfterRepeatedFailures() throws Exception {
        weather.setTokenGenerator(() -> "");
        // Makes MAX_ERRORS failing calls with an empty token in a row. After that, even a valid
        // token is turned away with 429, which arrives through onFailure like a server error.
        for (int i = 0; i < RequestLimiter.MAX_ERRORS; i++) failure(cb -> weather.weatherNow(new WeatherParameter("101010100"), (Callback) cb));
        weather.setTokenGenerator(() -> "t0ken");
        assertEquals(429, failure(cb -> weather.weatherNow(new WeatherParameter("101010100"), (Callback) cb)).error.status);
    }

    @Test
    public void okResetsLimiter() throws Exception {
        weather.setTokenGenerator(() -> "");
        // Starting at 1 gives MAX_ERRORS - 1 failures, one short of the block, so the success that
        // follows still goes through and must reset errorCount to 0.
        for (int i = 1; i < RequestLimiter.MAX_ERRORS; i++) failure(cb -> weather.weatherNow(new WeatherParameter("101010100"), (Callback) cb));
        weather.setTokenGenerator(() -> "t0ken");
        ok(WeatherNowResponse.class, cb -> weather.weatherNow(new WeatherParameter("101010100"), cb));
        assertEquals(0, RequestLimiter.errorCount);
    }

    @Test
    public void headersSent() throws Exception {
        // lastHeaders holds the headers of the most recent request, and they are looked up below
        // by lower-case names.
        ok(WeatherNowResponse.class, cb -> weather.weatherNow(new WeatherParameter("101010100"), cb));
        StringBuilder fp = new StringBuilder();
        // The expected certificate header is the SHA-1 of CERT as upper-case two-digit hex bytes
        // joined by colons, e.g. bytes 0xAB and 0x01 give "AB:01".
        for (byte b : MessageDigest.getInstance("SHA-1").digest(CERT)) fp.append(fp.length() > 0 ? ":" : "").append(String.format("%02X", b));
        assertEquals(context.getPackageName(), WeatherStandIn.lastHeaders.get("x-android-package-name"));
        assertEquals(fp.toString(), WeatherStandIn.lastHeaders.get("x-android-cert"));
        assertEquals("Bearer t0ken", WeatherStandIn.lastHeaders.get("authorization"));
    }
}
