/*
 * Stand-in for the weather service's web API (geo, city and grid weather, minutely precipitation,
 * warnings, indices, air quality v7 and v1, historical data, tropical storms, ocean, astronomy), as
 * called by com.qweather.sdk.QWeather over HTTPS. It serves every path the library's endpoints
 * build (also the "//v7/..." forms) on 127.0.0.1, with its own certificate for "localhost", and
 * works each answer out from the request: the location and options asked for, dates from today,
 * counts from the call. Bad requests get the service's error body {"error": {status, title, ...}}.
 *
 * Run: java -cp <test classes>:<gson jar> standin.weather.WeatherStandIn [port, default 443]
 * The client JVM must trust the certificate: -Djavax.net.ssl.trustStore=<keystore>
 * -Djavax.net.ssl.trustStorePassword=standin (keystore: system property standin.weather.keystore,
 * default stubs/server/standin/weather/localhost.p12; made with keytool when missing).
 */
package standin.weather;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class WeatherStandIn {
    public static final String PASSWORD = "standin";
    /** Headers of the last request served, by lower-case name. */
    public static final Map<String, String> lastHeaders = new ConcurrentHashMap<>();

    /** A place: cities (type city), scenic POIs, tide (TSTA) and currents (CSTA) stations. */
    record Place(String id, String zh, String en, String adm1, String type, double lat, double lon, int rank) {}

    /**
     * Geo and weather lookups by ID or name know only these eleven places, and any other ID or
     * name fails with 400 Not Found. The QWeather service resolves locations worldwide; here,
     * coordinates elsewhere are named after the nearest listed city.
     */
    static final List<Place> PLACES = List.of(
            new Place("101010100", "北京", "Beijing", "Beijing", "city", 39.90499, 116.40529, 10),
            new Place("101020100", "上海", "Shanghai", "Shanghai", "city", 31.23171, 121.47264, 11),
            new Place("101280101", "广州", "Guangzhou", "Guangdong", "city", 23.12517, 113.28063, 13),
            new Place("101280601", "深圳", "Shenzhen", "Guangdong", "city", 22.54700, 114.08594, 13),
            new Place("101210101", "杭州", "Hangzhou", "Zhejiang", "city", 30.28745, 120.15357, 15),
            new Place("101270101", "成都", "Chengdu", "Sichuan", "city", 30.65946, 104.06573, 15),
            new Place("10101010018A", "故宫", "Forbidden City", "Beijing", "scenic", 39.91659, 116.39716, 67),
            new Place("10101010019A", "天坛", "Temple of Heaven", "Beijing", "scenic", 39.88223, 116.40660, 67),
            new Place("10102010012A", "外滩", "The Bund", "Shanghai", "scenic", 31.24000, 121.49000, 67),
            new Place("P2951", "吴淞", "Wusong", "Shanghai", "TSTA", 31.39000, 121.50000, 67),
            new Place("P66981", "芦潮港", "Luchaogang", "Shanghai", "CSTA", 30.85000, 121.91000, 67));

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** A bad request: answered with the error body. */
    static final class Fail extends RuntimeException {
        final int status;
        final String param;

        Fail(int status, String title, String param) {
            super(title);
            this.status = status;
            this.param = param;
        }
    }

    public static void main(String[] args) throws Exception {
        HttpsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
        System.out.println("weather stand-in on https://localhost:" + server.getAddress().getPort());
    }

    public static HttpsServer start(int port) throws Exception {
        File store = new File(System.getProperty("standin.weather.keystore", "stubs/server/standin/weather/localhost.p12"));
        if (!store.exists()) {
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", PASSWORD).inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        // the first provider's TLS: under Robolectric that is Conscrypt, whose EC parameters the JDK's
        // own TLS cannot use once Conscrypt is installed first
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine(); // sets the provider's TLS up now, before a later-installed provider can disturb it
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", WeatherStandIn::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange ex) {
        int status = 200;
        Object body;
        try {
            lastHeaders.clear();
            ex.getRequestHeaders().forEach((k, v) -> lastHeaders.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            String auth = lastHeaders.getOrDefault("authorization", "");
            // Only the form of the credentials is checked: any non-empty Bearer token and any
            // values of the two Android headers pass. The real service verifies the key or token
            // and rejects ones it does not know.
            if (!auth.startsWith("Bearer") || auth.substring(6).trim().isEmpty()) throw new Fail(401, "Unauthorized", null);
            if (lastHeaders.get("x-android-package-name") == null || lastHeaders.get("x-android-cert") == null)
                throw new Fail(403, "Security Restriction", null);
            // read as written: java.net.URI would take "//v7/..." for a host name
            String[] target = ex.getRequestURI().toString().split("\\?", 2);
            String path = target[0].replaceAll("/+", "/").replaceFirst("^/", "");
            body = route(path, query(target.length > 1 ? target[1] : null));
        } catch (Fail f) {
            status = f.status;
            JsonObject e = new JsonObject();
            e.addProperty("status", f.status);
            e.addProperty("type", "https://localhost/docs/error-code/" + f.getMessage().toLowerCase(Locale.ROOT).replace(' ', '-'));
            e.addProperty("title", f.getMessage());
            e.addProperty("detail", f.param == null ? f.getMessage() : f.getMessage() + ": " + f.param);
            JsonArray invalid = new JsonArray();
            if (f.param != null) invalid.add(f.param);
            e.add("invalidParams", invalid);
            JsonObject o = new JsonObject();
            o.add("error", e);
            body = o;
        } catch (RuntimeException e) {
            status = 500;
            body = Map.of("error", Map.of("status", 500, "title", "Internal Error", "detail", String.valueOf(e)));
        }
        try (OutputStream out = ex.getResponseBody()) {
            byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            out.write(bytes);
        } catch (Exception ignored) {
            // the client went away
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- routing -------------------------------------------------------------------------------

    static final Pattern V1 = Pattern.compile("airquality/v1/sdk5/(current|hourly|daily)/(-?[\\d.]+)/(-?[\\d.]+)");

    static Object route(String path, Map<String, String> q) {
        boolean en = "en".equals(q.get("lang"));
        Matcher m = V1.matcher(path);
        if (m.matches()) return airV1(m.group(1), num(m.group(2), "latitude", 90), num(m.group(3), "longitude", 180), en);
        if (path.startsWith("airquality/v1/sdk5/station/")) return airStation(path.substring(27));
        String[] p = path.split("/");
        switch (path) {
            case "geo/v2/sdk5/city/lookup": return geo(cityLookup(q), "location", q, en);
            case "geo/v2/sdk5/city/top": return geo(filter("city", null, q), "topCityList", q, en);
            case "geo/v2/sdk5/poi/lookup": return geo(filter(need(q, "type"), need(q, "location"), q), "poi", q, en);
            case "geo/v2/sdk5/poi/range": return geo(poiRange(q), "poi", q, en);
            case "v7/sdk5/minutely/5m": return minutely(lonLat(need(q, "location")), en);
            case "v7/sdk5/warning/now": return warningNow(place(need(q, "location")), en);
            case "v7/sdk5/warning/list": return warningList(need(q, "range"));
            case "v7/sdk5/historical/weather": return historicalWeather(place(need(q, "location")), pastDate(q), q, en);
            case "v7/sdk5/historical/air": return historicalAir(place(need(q, "location")), pastDate(q), en);
            case "v7/sdk5/tropical/storm-list": return stormList(need(q, "basin"), need(q, "year"));
            case "v7/sdk5/tropical/storm-track": return storm(need(q, "stormid"), false);
            case "v7/sdk5/tropical/storm-forecast": return storm(need(q, "stormid"), true);
            case "v7/sdk5/ocean/tide": return ocean(station(need(q, "location"), "TSTA"), date(q, "date"), true);
            case "v7/sdk5/ocean/currents": return ocean(station(need(q, "location"), "CSTA"), date(q, "date"), false);
            case "v7/sdk5/astronomy/sun": return sun(place(need(q, "location")), date(q, "date"));
            case "v7/sdk5/astronomy/moon": return moon(place(need(q, "location")), date(q, "date"), en);
            case "v7/sdk5/astronomy/solar-elevation-angle": return solarElevation(q);
            case "v7/sdk5/air/now": return airNow(place(need(q, "location")), en);
            case "v7/sdk5/air/5d": return air5d(place(need(q, "location")), en);
            default:
        }
        if (p.length == 4 && p[0].equals("v7") && (p[2].equals("weather") || p[2].equals("grid-weather") || p[2].equals("indices"))) {
            boolean grid = p[2].equals("grid-weather");
            double[] at = grid ? lonLat(need(q, "location")) : null;
            Place place = grid ? new Place(null, null, null, null, "grid", at[1], at[0], 0) : place(need(q, "location"));
            if (p[2].equals("indices") && p[3].matches("[13]d")) return indices(place, Integer.parseInt(p[3].substring(0, 1)), need(q, "type"), en);
            if (p[3].equals("now")) return weatherNow(place, q, en);
            if (p[3].matches("(3|7|10|15|30)d") && !(grid && p[3].matches("1.d|30d"))) return daily(place, Integer.parseInt(p[3].replace("d", "")), q, en);
            if (p[3].matches("(24|72|168)h") && !(grid && p[3].equals("168h"))) return hourly(place, Integer.parseInt(p[3].replace("h", "")), q, en);
        }
        throw new Fail(404, "Not Found", null);
    }

    static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new Fail(400, "Missing Parameter", key);
        return v;
    }

    static double num(String s, String key, double limit) {
        try {
            double v = Double.parseDouble(s);
            if (Math.abs(v) <= limit) return v;
        } catch (NumberFormatException ignored) {
            // reported below
        }
        throw new Fail(400, "Invalid Parameter", key);
    }

    static double[] lonLat(String s) {
        String[] p = s.split(",");
        if (p.length != 2) throw new Fail(400, "Invalid Parameter", "location");
        return new double[]{num(p[0], "location", 180), num(p[1], "location", 90)};
    }

    /** A LocationID, a name, or "lon,lat" (the place itself, named after the nearest city). */
    static Place place(String loc) {
        for (Place p : PLACES) if (p.id.equals(loc) || p.en.equalsIgnoreCase(loc) || p.zh.equals(loc)) return p;
        if (loc.contains(",")) {
            double[] at = lonLat(loc);
            Place near = nearest(at[1], at[0], "city");
            return new Place(near.id, near.zh, near.en, near.adm1, "city", at[1], at[0], near.rank);
        }
        throw new Fail(400, "Not Found", "location");
    }

    static Place station(String id, String type) {
        for (Place p : PLACES) if (p.id.equals(id) && p.type.equals(type)) return p;
        throw new Fail(400, "Not Found", "location");
    }

    static Place nearest(double lat, double lon, String type) {
        Place best = null;
        for (Place p : PLACES) if (p.type.equals(type) && (best == null || km(lat, lon, p) < km(lat, lon, best))) best = p;
        return best;
    }

    static double km(double lat, double lon, Place p) {
        double a = Math.pow(Math.sin(Math.toRadians(p.lat - lat) / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(p.lat)) * Math.pow(Math.sin(Math.toRadians(p.lon - lon) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static int number(Map<String, String> q) {
        int n = q.containsKey("number") ? (int) num(q.get("number"), "number", 20) : 10;
        if (n < 1) throw new Fail(400, "Invalid Parameter", "number");
        return n;
    }

    static List<Place> cityLookup(Map<String, String> q) {
        String loc = need(q, "location");
        List<Place> found = new ArrayList<>();
        if (loc.contains(",")) found.add(place(loc));
        else for (Place p : PLACES)
            if (p.type.equals("city") && (p.id.equals(loc) || p.zh.contains(loc) || p.en.toLowerCase(Locale.ROOT).startsWith(loc.toLowerCase(Locale.ROOT)))
                    && (q.get("adm") == null || p.adm1.equalsIgnoreCase(q.get("adm")))) found.add(p);
        if (found.isEmpty()) throw new Fail(400, "Not Found", "location");
        return found;
    }

    /** Places of a type, by name when one is given, best ranked first. */
    static List<Place> filter(String type, String name, Map<String, String> q) {
        List<Place> found = new ArrayList<>();
        for (Place p : PLACES)
            if (p.type.equals(type) && (name == null || p.zh.contains(name) || p.en.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                    && (q.get("city") == null || place(q.get("city")).adm1.equals(p.adm1))) found.add(p);
        found.sort((a, b) -> a.rank - b.rank);
        return found;
    }

    static List<Place> poiRange(Map<String, String> q) {
        double[] at = lonLat(need(q, "location"));
        double radius = q.containsKey("radius") ? num(q.get("radius"), "radius", 50) : 5;
        List<Place> found = new ArrayList<>();
        for (Place p : filter(need(q, "type"), null, q)) if (km(at[1], at[0], p) <= radius) found.add(p);
        found.sort((a, b) -> Double.compare(km(at[1], at[0], a), km(at[1], at[0], b)));
        return found;
    }

    static Map<String, Object> geo(List<Place> places, String key, Map<String, String> q, boolean en) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Place p : places.subList(0, Math.min(places.size(), number(q)))) {
            Map<String, Object> o = new HashMap<>();
            o.put("name", en ? p.en : p.zh);
            o.put("id", p.id);
            o.put("lat", String.format(Locale.ROOT, "%.5f", p.lat));
            o.put("lon", String.format(Locale.ROOT, "%.5f", p.lon));
            o.put("adm1", p.adm1);
            // adm2 repeats the place's own name, where the service gives the second-level
            // division.
            o.put("adm2", en ? p.en : p.zh);
            // Country, time zone and UTC offset are fixed to China and +08:00 for every result,
            // even for coordinates far outside China, whereas the service reports each location's
            // own.
            o.put("country", en ? "China" : "中国");
            o.put("tz", "Asia/Shanghai");
            o.put("utcOffset", "+08:00");
            o.put("isDst", "0");
            o.put("type", p.type);
            o.put("rank", String.valueOf(p.rank));
            list.add(o);
        }
        return Map.of("code", "200", key, list);
    }

    // ---- weather model: from latitude, season, hour of day and a per-place/per-day variation ----

    static ZoneOffset zone(Place p) {
        // Local times here use a whole-hour offset rounded from longitude, not the place's actual
        // time zone. For example, Beijing at 116.4 / 15 = 7.76 rounds to +08:00, while a longitude
        // of 60 gives +04:00 whatever the country.
        return ZoneOffset.ofHours((int) Math.round(p.lon / 15));
    }

    static String time(ZonedDateTime t) {
        return t.truncatedTo(ChronoUnit.MINUTES).format(MINUTE);
    }

    static ZonedDateTime now(Place p) {
        return ZonedDateTime.now(zone(p));
    }

    /**
     * Every weather, air and index number comes from this hash of the coordinates and a key
     * instead of from observations or forecasts, as the service would give. The same place and key
     * always give the same value, so the output repeats day to day wherever the key holds no date.
     */
    static int vary(Place p, Object when, int range) {
        return Math.floorMod((p.lat + "/" + p.lon + "/" + when).hashCode(), range);
    }

    /** Air temperature in °C at a place and local time. */
    static double temp(Place p, LocalDateTime t) {
        double season = Math.cos(2 * Math.PI * (t.getDayOfYear() - 200) / 365.0) * Math.signum(p.lat);
        double mean = 28 - 0.45 * Math.abs(p.lat) + Math.abs(p.lat) / 3 * season;
        return mean + 5 * Math.cos(2 * Math.PI * (t.getHour() - 14) / 24.0) + vary(p, t.toLocalDate(), 5) - 2;
    }

    static int pop(Place p, LocalDate d) {
        return vary(p, d + "pop", 10) * 10;
    }

    static String deg(double c, Map<String, String> q) {
        return String.valueOf(Math.round("i".equals(q.get("unit")) ? c * 9 / 5 + 32 : c));
    }

    static String[] sky(int pop, boolean en) {
        if (pop >= 60) return new String[]{"305", en ? "Light Rain" : "小雨"};
        if (pop >= 30) return new String[]{"101", en ? "Cloudy" : "多云"};
        return new String[]{"100", en ? "Sunny" : "晴"};
    }

    static int windScale(Place p) {
        return 2 + vary(p, "wind", 6);
    }

    static Map<String, Object> hourPoint(Place p, ZonedDateTime t, Map<String, String> q, boolean en, String timeKey) {
        int pop = pop(p, t.toLocalDate());
        String[] sky = sky(pop, en);
        Map<String, Object> o = new HashMap<>();
        o.put(timeKey, time(t));
        o.put("temp", deg(temp(p, t.toLocalDateTime()), q));
        o.put("icon", sky[0]);
        o.put("text", sky[1]);
        o.put("pop", String.valueOf(pop));
        o.put("precip", pop >= 60 ? String.format(Locale.ROOT, "%.1f", (pop - 50) / 20.0) : "0.0");
        o.put("windScale", String.valueOf(windScale(p)));
        o.put("windSpeed", String.valueOf(windScale(p) * 5));
        o.put("wind360", String.valueOf(vary(p, "dir", 360)));
        o.put("windDir", en ? "N" : "北风");
        o.put("humidity", String.valueOf(40 + pop / 2));
        o.put("pressure", String.valueOf(1000 + vary(p, t.toLocalDate(), 25)));
        o.put("cloud", String.valueOf(pop));
        o.put("dew", deg(temp(p, t.toLocalDateTime()) - 8, q));
        return o;
    }

    static Map<String, Object> reply(Place p, String key, Object value) {
        Map<String, Object> o = new HashMap<>();
        o.put("code", "200");
        o.put("updateTime", time(now(p)));
        o.put("fxLink", "https://localhost/weather/" + (p.id == null ? "grid" : p.id));
        o.put(key, value);
        return o;
    }

    static Object weatherNow(Place p, Map<String, String> q, boolean en) {
        Map<String, Object> o = hourPoint(p, now(p), q, en, "obsTime");
        o.put("feelsLike", deg(temp(p, now(p).toLocalDateTime()) - 1, q));
        o.put("vis", "20");
        return reply(p, "now", o);
    }

    static Map<String, Object> day(Place p, LocalDate d, Map<String, String> q, boolean en) {
        String[] sky = sky(pop(p, d), en);
        Map<String, Object> o = new HashMap<>();
        double[] sun = sunTimes(p, d);
        o.put("fxDate", d.toString());
        o.put("sunrise", hm(sun[0]));
        o.put("sunset", hm(sun[1]));
        o.put("tempMax", deg(temp(p, d.atTime(14, 0)), q));
        o.put("tempMin", deg(temp(p, d.atTime(2, 0)), q));
        o.put("iconDay", sky[0]);
        o.put("textDay", sky[1]);
        o.put("iconNight", sky[0].equals("100") ? "150" : sky[0]);
        o.put("textNight", sky[1]);
        o.put("windScaleDay", String.valueOf(windScale(p)));
        o.put("humidity", String.valueOf(40 + pop(p, d) / 2));
        o.put("uvIndex", String.valueOf(Math.max(1, 11 - (int) Math.abs(p.lat) / 6 - pop(p, d) / 20)));
        return o;
    }

    /**
     * The day's sky and "low~high℃" for a city by its Chinese name, for the backend stand-in's daily
     * fortune: a listed city at its own place, any other at a place in mid-China set by its name;
     * rain on a day that stays at or below 2℃ falls as snow.
     */
    public static String[] forecast(String city, LocalDate d) {
        Place p = PLACES.stream().filter(x -> x.zh.equals(city)).findFirst()
                .orElse(new Place(null, city, city, "", "city", 32, 100 + Math.floorMod(city.hashCode(), 2200) / 100.0, 0));
        long high = Math.round(temp(p, d.atTime(14, 0)));
        String sky = sky(pop(p, d), false)[1];
        return new String[]{high <= 2 && sky.equals("小雨") ? "小雪" : sky, Math.round(temp(p, d.atTime(2, 0))) + "~" + high + "℃"};
    }

    static Object daily(Place p, int days, Map<String, String> q, boolean en) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < days; i++) list.add(day(p, now(p).toLocalDate().plusDays(i), q, en));
        return reply(p, "daily", list);
    }

    static Object hourly(Place p, int hours, Map<String, String> q, boolean en) {
        List<Object> list = new ArrayList<>();
        ZonedDateTime t = now(p).truncatedTo(ChronoUnit.HOURS);
        for (int i = 1; i <= hours; i++) list.add(hourPoint(p, t.plusHours(i), q, en, "fxTime"));
        return reply(p, "hourly", list);
    }

    static Object minutely(double[] at, boolean en) {
        Place p = new Place(null, null, null, null, "grid", at[1], at[0], 0);
        ZonedDateTime t = now(p).truncatedTo(ChronoUnit.HOURS).plusMinutes(now(p).getMinute() / 5 * 5);
        int pop = pop(p, t.toLocalDate());
        boolean snow = temp(p, t.toLocalDateTime()) < 0;
        List<Object> list = new ArrayList<>();
        int wet = 0;
        for (int i = 0; i < 24; i++) {
            // Precipitation over the next two hours is a half-sine pulse that appears only on days
            // whose pop is 60 or more, rather than a radar nowcast.
            double mm = pop >= 60 ? Math.max(0, Math.sin(Math.PI * (i + vary(p, t, 12)) / 24)) * (pop - 50) / 50.0 : 0;
            if (mm > 0) wet++;
            list.add(Map.of("fxTime", time(t.plusMinutes(5L * i)), "precip", String.format(Locale.ROOT, "%.2f", mm), "type", snow ? "snow" : "rain"));
        }
        Map<String, Object> o = reply(p, "minutely", list);
        o.put("summary", wet == 0 ? (en ? "No precipitation within 2 hours" : "未来两小时无降水")
                : (en ? (snow ? "Snow" : "Rain") + " for " + wet * 5 + " minutes" : "未来两小时有" + (snow ? "雪" : "雨") + "，约" + wet * 5 + "分钟"));
        return o;
    }

    // ---- warnings: a gale warning where the wind reaches scale 6 ------------------------------

    static Object warningNow(Place p, boolean en) {
        List<Object> list = new ArrayList<>();
        // The only warning issued here is a blue gale warning when windScale reaches 6. windScale
        // depends on the place alone, so the same places carry it every day, while the service
        // relays the warnings actually issued.
        if (windScale(p) >= 6) {
            ZonedDateTime start = now(p).truncatedTo(ChronoUnit.DAYS).plusHours(6);
            Map<String, Object> w = new HashMap<>();
            w.put("id", p.id + start.format(YMD) + "0600");
            w.put("sender", (en ? p.en : p.zh) + (en ? " Meteorological Observatory" : "气象台"));
            w.put("pubTime", time(start));
            w.put("title", en ? p.en + " issues a blue gale warning" : p.zh + "发布大风蓝色预警");
            w.put("startTime", time(start));
            w.put("endTime", time(start.plusDays(1)));
            w.put("status", "active");
            w.put("severity", "Minor");
            w.put("severityColor", "Blue");
            w.put("type", "1006");
            w.put("typeName", en ? "Gale" : "大风");
            w.put("text", (en ? "Wind up to scale " : "风力可达") + windScale(p) + (en ? "." : "级。"));
            list.add(w);
        }
        return reply(p, "warning", list);
    }

    static Object warningList(String range) {
        if (!range.equalsIgnoreCase("cn")) throw new Fail(400, "Invalid Parameter", "range");
        List<Object> list = new ArrayList<>();
        for (Place p : PLACES) if (p.type.equals("city") && windScale(p) >= 6) list.add(Map.of("locationId", p.id));
        Map<String, Object> o = reply(PLACES.get(0), "warningLocList", list);
        o.remove("fxLink");
        return o;
    }

    // ---- indices --------------------------------------------------------------------------------

    static final String[][] INDEX = {{"1", "运动指数", "Sport"}, {"2", "洗车指数", "Car Wash"}, {"3", "穿衣指数", "Dressing"}, {"5", "紫外线指数", "UV"}};

    static Object indices(Place p, int days, String types, boolean en) {
        List<Object> list = new ArrayList<>();
        List<String> wanted = List.of(types.split(","));
        for (int i = 0; i < days; i++) {
            LocalDate d = now(p).toLocalDate().plusDays(i);
            int pop = pop(p, d);
            double max = temp(p, d.atTime(14, 0));
            for (String[] ix : INDEX) {
                // Only four index types are served here, out of the sixteen the service offers. A
                // type list that names none of them, and is not "0", ends in 400 Invalid
                // Parameter.
                if (!wanted.contains("0") && !wanted.contains(ix[0])) continue;
                int level = switch (ix[0]) {
                    case "1", "2" -> pop >= 60 ? 3 : pop >= 30 ? 2 : 1;
                    case "3" -> max >= 28 ? 1 : max >= 20 ? 2 : max >= 10 ? 4 : 6;
                    default -> Math.min(5, Math.max(1, (11 - (int) Math.abs(p.lat) / 6 - pop / 20) / 2));
                };
                list.add(Map.of("date", d.toString(), "type", ix[0], "name", en ? ix[2] : ix[1], "level", String.valueOf(level),
                        "category", (en ? "Level " : "等级") + level, "text", (en ? ix[2] + " level " : ix[1] + "等级") + level));
            }
        }
        if (list.isEmpty()) throw new Fail(400, "Invalid Parameter", "type");
        return reply(p, "daily", list);
    }

    // ---- air quality --------------------------------------------------------------------------

    static int aqi(Place p, Object when) {
        return 20 + vary(p, when + "aqi", 160);
    }

    static String category(int aqi, boolean en) {
        String[][] c = {{"优", "Excellent"}, {"良", "Good"}, {"轻度污染", "Lightly Polluted"}, {"中度污染", "Moderately Polluted"}};
        return c[Math.min(3, Math.max(0, (aqi - 1) / 50))][en ? 1 : 0];
    }

    static Map<String, Object> air(Place p, int aqi, boolean en) {
        Map<String, Object> o = new HashMap<>();
        o.put("aqi", String.valueOf(aqi));
        o.put("level", String.valueOf(Math.min(4, Math.max(1, (aqi - 1) / 50 + 1))));
        o.put("category", category(aqi, en));
        o.put("primary", aqi > 50 ? "PM2.5" : "NA");
        o.put("pm2p5", String.valueOf(aqi * 3 / 4));
        o.put("pm10", String.valueOf(aqi));
        o.put("no2", String.valueOf(aqi / 3));
        o.put("so2", String.valueOf(aqi / 10 + 2));
        o.put("co", String.format(Locale.ROOT, "%.1f", aqi / 100.0));
        o.put("o3", String.valueOf(aqi / 2));
        return o;
    }

    static Object airNow(Place p, boolean en) {
        Map<String, Object> now = air(p, aqi(p, now(p).truncatedTo(ChronoUnit.HOURS)), en);
        now.put("pubTime", time(now(p).truncatedTo(ChronoUnit.HOURS)));
        Map<String, Object> o = reply(p, "now", now);
        o.put("station", List.of());
        return o;
    }

    static Object air5d(Place p, boolean en) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LocalDate d = now(p).toLocalDate().plusDays(i);
            Map<String, Object> o = air(p, aqi(p, d), en);
            o.put("fxDate", d.toString());
            list.add(o);
        }
        return reply(p, "daily", list);
    }

    static List<Object> pollutants(int aqi) {
        List<Object> list = new ArrayList<>();
        String[][] units = {{"pm2p5", "PM2.5", "μg/m3"}, {"pm10", "PM10", "μg/m3"}, {"no2", "NO2", "μg/m3"}, {"o3", "O3", "μg/m3"}};
        double[] factor = {0.75, 1, 0.33, 0.5};
        for (int i = 0; i < units.length; i++)
            list.add(Map.of("code", units[i][0], "name", units[i][1], "fullName", units[i][1],
                    "concentration", Map.of("value", Math.round(aqi * factor[i] * 10) / 10.0, "unit", units[i][2])));
        return list;
    }

    static List<Object> indexes(int aqi, boolean en) {
        return List.of(Map.of("code", "cn-mee", "name", "AQI (CN)", "aqi", aqi, "aqiDisplay", String.valueOf(aqi),
                "level", String.valueOf(Math.min(4, (aqi - 1) / 50 + 1)), "category", category(aqi, en),
                "primaryPollutant", Map.of("code", "pm2p5", "name", "PM2.5", "fullName", "Fine particulate matter (<2.5µm)")));
    }

    static Object airV1(String kind, double lat, double lon, boolean en) {
        Place p = new Place(null, null, null, null, "grid", lat, lon, 0);
        Map<String, Object> o = new HashMap<>();
        o.put("metadata", Map.of("tag", Integer.toHexString((kind + lat + lon).hashCode())));
        ZonedDateTime t = now(p).truncatedTo(ChronoUnit.HOURS);
        if (kind.equals("current")) {
            int aqi = aqi(p, t);
            o.put("indexes", indexes(aqi, en));
            o.put("pollutants", pollutants(aqi));
            Place s = nearest(lat, lon, "city");
            o.put("stations", List.of(Map.of("id", "P" + s.id.substring(3, 8), "name", en ? s.en : s.zh)));
        } else if (kind.equals("hourly")) {
            List<Object> hours = new ArrayList<>();
            for (int i = 1; i <= 24; i++)
                hours.add(Map.of("forecastTime", time(t.plusHours(i)), "indexes", indexes(aqi(p, t.plusHours(i)), en), "pollutants", pollutants(aqi(p, t.plusHours(i)))));
            o.put("hours", hours);
        } else {
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                ZonedDateTime d = t.truncatedTo(ChronoUnit.DAYS).plusDays(i);
                days.add(Map.of("forecastStartTime", time(d), "forecastEndTime", time(d.plusDays(1)), "indexes", indexes(aqi(p, d.toLocalDate()), en), "pollutants", pollutants(aqi(p, d.toLocalDate()))));
            }
            o.put("days", days);
        }
        return o;
    }

    /** Stations are named after the city whose LocationID holds their number: P + digits 4–8. */
    static Object airStation(String id) {
        for (Place s : PLACES)
            if (s.type.equals("city") && id.equals("P" + s.id.substring(3, 8)))
                return Map.of("metadata", Map.of("tag", Integer.toHexString(id.hashCode())), "pollutants", pollutants(aqi(s, now(s).truncatedTo(ChronoUnit.HOURS))));
        throw new Fail(400, "Not Found", "LocationID");
    }

    // ---- historical (the last 10 days) ---------------------------------------------------------

    static LocalDate pastDate(Map<String, String> q) {
        LocalDate d = date(q, "date");
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(8));
        if (!d.isBefore(today) || d.isBefore(today.minusDays(10))) throw new Fail(400, "Invalid Parameter", "date");
        return d;
    }

    static Object historicalWeather(Place p, LocalDate d, Map<String, String> q, boolean en) {
        Map<String, Object> daily = day(p, d, q, en);
        daily.put("date", daily.remove("fxDate"));
        List<Object> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) hours.add(hourPoint(p, d.atTime(h, 0).atZone(zone(p)), q, en, "time"));
        Map<String, Object> o = reply(p, "weatherDaily", daily);
        o.remove("updateTime");
        o.put("weatherHourly", hours);
        return o;
    }

    static Object historicalAir(Place p, LocalDate d, boolean en) {
        List<Object> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            ZonedDateTime t = d.atTime(h, 0).atZone(zone(p));
            Map<String, Object> o = air(p, aqi(p, t), en);
            o.put("pubTime", time(t));
            hours.add(o);
        }
        Map<String, Object> o = reply(p, "airHourly", hours);
        o.remove("updateTime");
        return o;
    }

    // ---- tropical storms: one forms in the NP basin every 6 days of a year and lasts 7 days ------

    static LocalDate genesis(int year, int n) {
        return LocalDate.ofYearDay(year, 1).plusDays(6L * (n - 1));
    }

    static Object stormList(String basin, String yearText) {
        if (!basin.equals("NP")) throw new Fail(400, "Invalid Parameter", "basin");
        int year = (int) num(yearText, "year", 9999);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (year > today.getYear() || year < today.getYear() - 1) throw new Fail(400, "Invalid Parameter", "year");
        List<Object> list = new ArrayList<>();
        // Storms here follow a fixed schedule, one every six days from 1 January, each active for
        // seven days. Their tracks are computed by stormPoint rather than taken from recorded
        // storms.
        for (int n = 1; genesis(year, n).getYear() == year && !genesis(year, n).isAfter(today); n++)
            list.add(Map.of("id", String.format(Locale.ROOT, "NP_%02d%02d", year % 100, n), "name", "STORM " + n, "basin", "NP",
                    "year", String.valueOf(year), "isActive", genesis(year, n).plusDays(7).isAfter(today) ? "1" : "0"));
        return reply(new Place("NP", "", "", "", "NP", 20, 120, 0), "storm", list);
    }

    static Map<String, Object> stormPoint(int n, long hours, String timeKey, ZonedDateTime t) {
        Map<String, Object> o = new HashMap<>();
        double lat = 12 + n % 5 + hours * 0.12;
        double lon = 140 - n % 7 - hours * 0.15;
        int wind = (int) (18 + Math.min(hours, 96) * 0.35 - Math.max(0, hours - 96) * 0.5);
        o.put(timeKey, time(t));
        o.put("lat", String.format(Locale.ROOT, "%.1f", lat));
        o.put("lon", String.format(Locale.ROOT, "%.1f", lon));
        o.put("type", wind >= 33 ? "TY" : wind >= 25 ? "STS" : "TS");
        o.put("pressure", String.valueOf(1005 - wind));
        o.put("windSpeed", String.valueOf(wind));
        o.put("moveSpeed", "20");
        o.put("moveDir", "NW");
        o.put("move360", "315");
        return o;
    }

    static Object storm(String id, boolean forecast) {
        Matcher m = Pattern.compile("NP_(\\d\\d)(\\d\\d)").matcher(id);
        if (!m.matches()) throw new Fail(400, "Invalid Parameter", "stormid");
        int n = Integer.parseInt(m.group(2));
        ZonedDateTime start = genesis(2000 + Integer.parseInt(m.group(1)), n).atStartOfDay(ZoneOffset.UTC);
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        if (n < 1 || start.isAfter(now)) throw new Fail(400, "Not Found", "stormid");
        long age = Math.min(ChronoUnit.HOURS.between(start, now), 168) / 6 * 6;
        boolean active = age < 168;
        Place np = new Place(id, "", "", "", "NP", 20, 120, 0);
        if (forecast) {
            List<Object> list = new ArrayList<>();
            for (long h = age + 6; active && h <= age + 72; h += 6) list.add(stormPoint(n, h, "fxTime", start.plusHours(h)));
            return reply(np, "forecast", list);
        }
        List<Object> track = new ArrayList<>();
        for (long h = 0; h <= age; h += 6) track.add(stormPoint(n, h, "time", start.plusHours(h)));
        Map<String, Object> o = reply(np, "track", track);
        o.put("isActive", active ? "1" : "0");
        Map<String, Object> last = stormPoint(n, age, "pubTime", start.plusHours(age));
        o.put("now", active ? last : null);
        return o;
    }

    // ---- ocean: semidiurnal tide (12.42 h) and tidal currents ---------------------------------

    static final double TIDE_HOURS = 12.42;

    /**
     * Tides here are a single 12.42-hour cosine of amplitude 1.6 m around 2 m, phased per station
     * by vary, rather than station tide predictions.
     */
    static double tideHeight(Place p, double hoursSinceEpoch) {
        return 2.0 + 1.6 * Math.cos(2 * Math.PI * (hoursSinceEpoch - vary(p, "phase", 12)) / TIDE_HOURS);
    }

    static Object ocean(Place p, LocalDate d, boolean tide) {
        ZonedDateTime day = d.atStartOfDay(zone(p));
        double h0 = day.toEpochSecond() / 3600.0;
        List<Object> table = new ArrayList<>();
        List<Object> hourly = new ArrayList<>();
        // turning points: tide extremes where the cosine's phase is a multiple of pi
        double k = Math.ceil((h0 - vary(p, "phase", 12)) / (TIDE_HOURS / 2));
        for (double t = vary(p, "phase", 12) + k * TIDE_HOURS / 2; t < h0 + 24; t += TIDE_HOURS / 2) {
            ZonedDateTime at = day.plusMinutes(Math.round((t - h0) * 60));
            boolean high = tideHeight(p, t) > 2.0;
            table.add(tide ? Map.of("fxTime", time(at), "height", String.format(Locale.ROOT, "%.2f", tideHeight(p, t)), "type", high ? "H" : "L")
                    : Map.of("fxTime", time(at.plusMinutes(Math.round(TIDE_HOURS * 15))), "speedMax", String.valueOf(60 + vary(p, d, 20)), "dir360", high ? "315" : "135"));
        }
        for (int h = 0; h < 24; h++) {
            double slope = -Math.sin(2 * Math.PI * (h0 + h - vary(p, "phase", 12)) / TIDE_HOURS);
            hourly.add(tide ? Map.of("fxTime", time(day.plusHours(h)), "height", String.format(Locale.ROOT, "%.2f", tideHeight(p, h0 + h)))
                    : Map.of("fxTime", time(day.plusHours(h)), "speed", String.valueOf(Math.round(Math.abs(slope) * (60 + vary(p, d, 20)))), "dir360", slope >= 0 ? "315" : "135"));
        }
        Map<String, Object> o = reply(p, tide ? "tideTable" : "currentsTable", table);
        o.put(tide ? "tideHourly" : "currentsHourly", hourly);
        return o;
    }

    // ---- astronomy (NOAA solar formulas; mean lunar phase) -----------------------------------

    static LocalDate date(Map<String, String> q, String key) {
        try {
            return LocalDate.parse(need(q, key), YMD);
        } catch (java.time.format.DateTimeParseException e) {
            throw new Fail(400, "Invalid Parameter", key);
        }
    }

    /** Solar declination (rad) and equation of time (min) for a day of the year and hour (UTC). */
    static double[] solar(int dayOfYear, double utcHour) {
        double g = 2 * Math.PI / 365 * (dayOfYear - 1 + (utcHour - 12) / 24);
        double eqt = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        return new double[]{decl, eqt};
    }

    /** Sunrise and sunset in local minutes of the day. */
    static double[] sunTimes(Place p, LocalDate d) {
        double[] s = solar(d.getDayOfYear(), 12);
        double lat = Math.toRadians(p.lat);
        double cosH = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(s[0])) - Math.tan(lat) * Math.tan(s[0]);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH))));
        double offset = zone(p).getTotalSeconds() / 60.0;
        return new double[]{720 - 4 * (p.lon + ha) - s[1] + offset, 720 - 4 * (p.lon - ha) - s[1] + offset};
    }

    static String hm(double minutes) {
        int m = (int) Math.round(minutes);
        return String.format(Locale.ROOT, "%02d:%02d", Math.floorMod(m, 1440) / 60, Math.floorMod(m, 60));
    }

    static Object sun(Place p, LocalDate d) {
        double[] t = sunTimes(p, d);
        Map<String, Object> o = reply(p, "sunrise", time(d.atStartOfDay(zone(p)).plusMinutes(Math.round(t[0]))));
        o.put("sunset", time(d.atStartOfDay(zone(p)).plusMinutes(Math.round(t[1]))));
        return o;
    }

    static final double SYNODIC = 29.530588853;

    static double moonAge(ZonedDateTime t) {
        double days = (t.toEpochSecond() - 947182440L) / 86400.0; // new moon of 2000-01-06 18:14 UTC
        return ((days % SYNODIC) + SYNODIC) % SYNODIC;
    }

    static Object moon(Place p, LocalDate d, boolean en) {
        ZonedDateTime day = d.atStartOfDay(zone(p));
        double[] sun = sunTimes(p, d);
        // Moonrise and moonset are sunrise and sunset shifted by the moon's age as a fraction of a
        // day. This is a rough estimate rather than a computed lunar rise and set, and the phases
        // come from a mean synodic month.
        double lag = moonAge(day.plusHours(12)) / SYNODIC * 1440; // the moon rises ~50 min later each day
        List<Object> phases = new ArrayList<>();
        String[][] names = {{"新月", "New Moon"}, {"蛾眉月", "Waxing Crescent"}, {"上弦月", "First Quarter"}, {"盈凸月", "Waxing Gibbous"},
                {"满月", "Full Moon"}, {"亏凸月", "Waning Gibbous"}, {"下弦月", "Last Quarter"}, {"残月", "Waning Crescent"}};
        for (int h = 0; h < 24; h++) {
            double age = moonAge(day.plusHours(h));
            int i = (int) Math.floor(age / SYNODIC * 8 + 0.5) % 8;
            phases.add(Map.of("fxTime", time(day.plusHours(h)), "value", String.format(Locale.ROOT, "%.2f", age / SYNODIC),
                    "name", names[i][en ? 1 : 0], "illumination", String.valueOf(Math.round((1 - Math.cos(2 * Math.PI * age / SYNODIC)) * 50)), "icon", String.valueOf(800 + i)));
        }
        Map<String, Object> o = reply(p, "moonPhase", phases);
        o.put("moonrise", time(day.plusMinutes(Math.round((sun[0] + lag) % 1440))));
        o.put("moonset", time(day.plusMinutes(Math.round((sun[1] + lag) % 1440))));
        return o;
    }

    static Object solarElevation(Map<String, String> q) {
        double[] at = lonLat(need(q, "location"));
        LocalDate d = date(q, "date");
        String time = need(q, "time"), tz = need(q, "tz");
        if (!time.matches("\\d{4}")) throw new Fail(400, "Invalid Parameter", "time");
        if (!tz.matches("[+-]?\\d{4}")) throw new Fail(400, "Invalid Parameter", "tz");
        num(need(q, "alt"), "alt", 9000);
        int tzMin = (tz.startsWith("-") ? -1 : 1) * (Integer.parseInt(tz.replaceAll("\\D", "").substring(0, 2)) * 60 + Integer.parseInt(tz.substring(tz.length() - 2)));
        double local = Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(2));
        double[] s = solar(d.getDayOfYear(), (local - tzMin) / 60.0);
        double trueSolar = local + s[1] + 4 * at[0] - tzMin;
        double ha = Math.toRadians(trueSolar / 4 - 180);
        double lat = Math.toRadians(at[1]);
        double cosZ = Math.sin(lat) * Math.sin(s[0]) + Math.cos(lat) * Math.cos(s[0]) * Math.cos(ha);
        double zenith = Math.acos(Math.max(-1, Math.min(1, cosZ)));
        double az = Math.toDegrees(Math.atan2(Math.sin(ha), Math.cos(ha) * Math.sin(lat) - Math.tan(s[0]) * Math.cos(lat))) + 180;
        Map<String, Object> o = new HashMap<>();
        o.put("code", "200");
        o.put("solarElevationAngle", String.format(Locale.ROOT, "%.2f", 90 - Math.toDegrees(zenith)));
        o.put("solarAzimuthAngle", String.format(Locale.ROOT, "%.2f", az % 360));
        o.put("solarHour", hm(trueSolar).replace(":", ""));
        o.put("hourAngle", String.format(Locale.ROOT, "%.2f", Math.toDegrees(ha)));
        return o;
    }
}
