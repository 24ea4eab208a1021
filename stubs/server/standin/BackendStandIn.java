package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.nlf.calendar.Lunar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers the app talks to and that cannot be had here: the app's own HTTP
 * backend (SMS sign-in, accounts, invitations, membership plans and orders, AI chat sessions,
 * saved charts, daily fortune, city list, feedback, reports, file uploads, version info and web
 * pages) and the outside Bazi calculation API (/index.php/v1/Bazi/jingpan). It listens on
 * 127.0.0.1 only and keeps all state in memory for the life of the process. SMS codes are printed
 * on the console; the AI answers are plain texts built by {@link Readings}; the charts and the
 * calendar work come from the served package cn.6tail:lunar ({@link BaziChart}). Payment is not
 * part of it: orders are only made, never paid.
 */
public final class BackendStandIn {
    private static final Path DATA = Paths.get("stubs/data");
    private static final Path CITY_ASSET = Paths.get("src/main/assets/yfj_city_info.json");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long TOKEN_SECONDS = 7 * 24 * 3600;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final List<JsonObject> records = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long nextId = 100001;

    private static final class User {
        long userId;
        String mobile;
        String nickname;
        String avatar = "";
        String inviteCode;
        Long inviterId;
        String bindTime;
        String createTime;
        JsonObject birth;
        final Map<String, JsonObject> fates = new LinkedHashMap<>();
        final Map<String, Integer> visits = new HashMap<>();
    }

    private static final class Session {
        String sessionId;
        long userId;
        String type;
        String name;
        String firstUserMessage;
        String createTime;
        final List<JsonObject> messages = new ArrayList<>();
    }

    /** A failed call: its code and message go back in the envelope. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final class Req {
        final HttpExchange ex;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final byte[] raw;
        JsonObject body = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            parseForm(ex.getRequestURI().getRawQuery());
            raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
                body.entrySet().forEach(e -> params.putIfAbsent(e.getKey(),
                    e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else if (!text.isEmpty() && !"PUT".equals(ex.getRequestMethod())) {
                parseForm(text);
            }
        }

        private void parseForm(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String p(String key) {
            String v = params.get(key);
            return v == null || "null".equals(v) ? "" : v.trim();
        }

        String need(String key, String what) {
            String v = p(key);
            if (v.isEmpty()) {
                throw new Fail(400, what + "不能为空");
            }
            return v;
        }

        int num(String key, int def) {
            try {
                return p(key).isEmpty() ? def : Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                throw new Fail(400, key + "格式不正确");
            }
        }

        /** Base of absolute links, from the address the client used to reach this server. */
        String host() {
            return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        }

        User user() {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? "" : auth.replaceFirst("^Bearer\\s+", "").trim();
            Long id = tokens.get(token);
            User u = id == null ? null : users.get(id);
            if (u == null) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
            return u;
        }
    }

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code made for that number and type, or null. */
    public synchronized String lastCode(String mobile, String type) {
        return codes.get(mobile + "|" + type);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            switch (r.path) {
                case "mobile/context":
                    chatStream(r);
                    return;
                case "mobile/paiPan/ai":
                    chartStream(r);
                    return;
                case "index.php/v1/Bazi/jingpan":
                    send(ex, 200, "application/json", gson.toJson(jingpan(r)).getBytes(StandardCharsets.UTF_8));
                    return;
                default:
                    if (r.path.startsWith("uploads/") || r.path.startsWith("files/") || r.path.startsWith("pages/")) {
                        file(r);
                        return;
                    }
            }
            JsonObject env = new JsonObject();
            try {
                JsonElement data;
                synchronized (this) {
                    data = route(r);
                }
                env.addProperty("code", 200);
                env.addProperty("message", "success");
                if (data != null) {
                    env.add("data", data);
                }
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("message", f.getMessage());
            }
            send(ex, 200, "application/json", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonElement route(Req r) {
        switch (r.path) {
            case "mobile/sendCode": return sendCode(r);
            case "mobile/login": return login(r);
            case "mobile/bind": return bind(r);
            case "mobile/userInfo": return mineInfo(r.user());
            case "mobile/modifyAvatar": r.user().avatar = r.need("avatarFile", "头像"); return null;
            case "bulk-api/infra/file/presigned-url": return presign(r);
            case "mobile/modifyPhone": return modifyPhone(r);
            case "mobile/DeactivateAccount": return deactivate(r);
            case "mobile/invitationStatistics": return inviteStats(r.user());
            case "mobile/myInvitees": return invitees(r);
            case "mobile/memberInFo": return data("member_plans.json");
            case "mobile/alipay": return order(r);
            case "mobile/version": return version(r);
            case "mobile/homeInfo": return data("chat_templates.json");
            case "mobile/aitebcontent": return data("chat_questions.json");
            case "mobile/mySessions": return mySessions(r);
            case "mobile/sessionMessages": return session(r).messages.stream().collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
            case "mobile/deleteSession": sessions.remove(session(r).sessionId); return null;
            case "mobile/paiPan": return saveRecord(r);
            case "mobile/paiPan/records": return listRecords(r, r.user());
            case "mobile/paiPan/record": records.remove(record(r.user(), r.need("recordId", "记录ID"))); return null;
            case "mobile/yourhoroscope": saveBirth(r); return null;
            case "mobile/yourhoroscope/modify": saveBirth(r); return today(r.user());
            case "mobile/yourhoroscope/today": return today(r.user());
            case "mobile/yourhoroscope/history": return history(r, r.user());
            case "mobile/chinaCites": return cities();
            case "mobile/appfeedback": return store(feedback, r, "content", "url");
            case "mobile/reporting": return store(reports, r, "content");
            default: throw new Fail(404, "接口不存在: " + r.path);
        }
    }

    // ---- sign-in and account ----

    private JsonElement sendCode(Req r) {
        String mobile = r.need("mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(400, "手机号格式不正确");
        }
        String type = r.p("type");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + "|" + type, code);
        System.out.println("[SMS] " + mobile + " type=" + type + " code=" + code);
        return null;
    }

    /** Checks and uses up a code sent to that number (any type). */
    private void checkCode(String mobile, String code) {
        String key = codes.entrySet().stream().filter(e -> e.getKey().startsWith(mobile + "|")
            && e.getValue().equals(code)).map(Map.Entry::getKey).findFirst().orElse(null);
        if (code.isEmpty() || key == null) {
            throw new Fail(400, "验证码错误或已失效");
        }
        codes.remove(key);
    }

    private User byMobile(String mobile) {
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private JsonElement login(Req r) {
        String mobile = r.need("mobile", "手机号");
        checkCode(mobile, r.need("code", "验证码"));
        User u = byMobile(mobile);
        if (u == null) {
            u = new User();
            u.userId = nextId++;
            u.mobile = mobile;
            u.nickname = "用户" + mobile.substring(mobile.length() - 4);
            u.createTime = now();
            do {
                u.inviteCode = Long.toString(Math.abs(random.nextLong()) % 2176782336L, 36).toUpperCase();
            } while (byInviteCode(u.inviteCode) != null || u.inviteCode.length() < 5);
            users.put(u.userId, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", TOKEN_SECONDS);
        o.add("user_info", userInfo(u));
        return o;
    }

    private User byInviteCode(String code) {
        return users.values().stream().filter(u -> code.equalsIgnoreCase(u.inviteCode)).findFirst().orElse(null);
    }

    private JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("nickname", u.nickname);
        o.addProperty("mobile", u.mobile);
        o.addProperty("avatar", u.avatar);
        o.addProperty("inviteCode", u.inviteCode);
        o.addProperty("birthTime", u.birth == null ? "" : Readings.str(u.birth, "birthTime"));
        o.addProperty("constellation", u.birth == null ? "" : Readings.constellation(Readings.str(u.birth, "birthTime")));
        o.addProperty("createTime", u.createTime);
        return o;
    }

    private JsonElement mineInfo(User u) {
        JsonObject info = userInfo(u);
        JsonObject o = new JsonObject();
        o.add("userInfo", info);
        o.addProperty("hasEightCharacters", u.birth != null);
        o.add("birthTime", info.get("birthTime"));
        o.add("constellation", info.get("constellation"));
        return o;
    }

    private JsonElement bind(Req r) {
        User u = r.user();
        User inviter = byInviteCode(r.need("inviteCode", "邀请码"));
        if (u.inviterId != null) {
            throw new Fail(400, "您已绑定过邀请人");
        }
        if (inviter == null || inviter == u) {
            throw new Fail(400, inviter == null ? "邀请码不存在" : "不能绑定自己的邀请码");
        }
        u.inviterId = inviter.userId;
        u.bindTime = now();
        return null;
    }

    private JsonElement modifyPhone(Req r) {
        User u = r.user();
        String mobile = r.need("newMobile", "手机号");
        checkCode(mobile, r.need("code", "验证码"));
        User other = byMobile(mobile);
        if (other != null && other != u) {
            throw new Fail(400, "该手机号已被其他账号使用");
        }
        u.mobile = mobile;
        return null;
    }

    private JsonElement deactivate(Req r) {
        User u = r.user();
        String phone = r.need("phone", "手机号");
        if (!phone.equals(u.mobile)) {
            throw new Fail(400, "手机号与当前账号不符");
        }
        checkCode(phone, r.need("code", "验证码"));
        users.remove(u.userId);
        tokens.values().removeIf(id -> id == u.userId);
        records.removeIf(rec -> rec.get("userId").getAsLong() == u.userId);
        sessions.values().removeIf(s -> s.userId == u.userId);
        return null;
    }

    private JsonElement presign(Req r) {
        String name = r.p("fileName").isEmpty() ? (r.p("name").isEmpty() ? "file" : r.p("name")) : r.p("fileName");
        String path = "uploads/" + UUID.randomUUID().toString().replace("-", "") + "/"
            + URLEncoder.encode(name.replaceAll(".*/", ""), StandardCharsets.UTF_8);
        JsonObject o = new JsonObject();
        o.addProperty("uploadUrl", r.host() + path);
        o.addProperty("url", r.host() + path);
        o.addProperty("path", path);
        return o;
    }

    // ---- invitations, membership, version ----

    private List<User> inviteesOf(User u) {
        List<User> list = new ArrayList<>();
        users.values().stream().filter(x -> x.inviterId != null && x.inviterId == u.userId).forEach(list::add);
        list.sort((a, b) -> b.bindTime.compareTo(a.bindTime));
        return list;
    }

    private JsonElement inviteStats(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("totalInviteCount", inviteesOf(u).size());
        o.addProperty("memberActiveCount", 0);
        o.addProperty("rewardCount", 0);
        o.addProperty("isBoundToOthers", u.inviterId != null);
        return o;
    }

    private JsonElement invitees(Req r) {
        List<User> all = inviteesOf(r.user());
        JsonArray rows = new JsonArray();
        Page page = new Page(r, all.size());
        for (int i = page.from; i < page.to; i++) {
            User x = all.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("relationId", x.userId);
            o.addProperty("inviteeMobile", x.mobile.substring(0, 3) + "****" + x.mobile.substring(7));
            o.addProperty("bindTime", x.bindTime);
            o.addProperty("bindStatus", 1);
            o.addProperty("rewardStatus", 0);
            rows.add(o);
        }
        JsonObject o = page.json();
        o.add("rows", rows);
        return o;
    }

    private static final class Page {
        final int num;
        final int size;
        final int total;
        final int from;
        final int to;

        Page(Req r, int total) {
            num = Math.max(1, r.num("pageNum", 1));
            size = Math.max(1, r.num("pageSize", 10));
            this.total = total;
            from = Math.min(total, (num - 1) * size);
            to = Math.min(total, from + size);
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("total", total);
            o.addProperty("pageNum", num);
            o.addProperty("pageSize", size);
            o.addProperty("pages", (total + size - 1) / size);
            return o;
        }
    }

    private JsonElement order(Req r) {
        User u = r.user();
        String id = r.need("id", "套餐");
        JsonObject plan = null;
        for (JsonElement e : data("member_plans.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            throw new Fail(400, "套餐不存在");
        }
        String orderNo = "SO" + System.currentTimeMillis() + random.nextInt(1000);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("userId", u.userId);
        o.addProperty("planId", id);
        o.addProperty("amount", plan.get("money").getAsString());
        o.addProperty("end", r.p("end"));
        o.addProperty("paid", false);
        orders.add(o);
        return new JsonPrimitive("out_trade_no=" + orderNo
            + "&subject=" + URLEncoder.encode(plan.get("name").getAsString(), StandardCharsets.UTF_8)
            + "&total_amount=" + plan.get("money").getAsString() + "&product_id=" + id + "&user_id=" + u.userId);
    }

    private JsonElement version(Req r) {
        JsonObject v = data("version.json").getAsJsonObject();
        // Settings that override the data file: the published version and whether it is forced.
        v.addProperty("versionNumber", Integer.getInteger("standin.versionNumber", v.get("versionNumber").getAsInt()));
        v.addProperty("versionCoercion", System.getProperty("standin.versionCoercion", v.get("versionCoercion").getAsString()));
        v.addProperty("versionEnd", r.p("end").isEmpty() ? "android" : r.p("end"));
        v.addProperty("versionUrl", r.host() + v.get("versionUrl").getAsString());
        return v;
    }

    // ---- chat ----

    private Session session(Req r) {
        Session s = sessions.get(r.need("sessionId", "会话ID"));
        if (s == null || s.userId != r.user().userId) {
            throw new Fail(404, "会话不存在");
        }
        return s;
    }

    private JsonElement mySessions(Req r) {
        User u = r.user();
        List<Session> mine = new ArrayList<>();
        sessions.values().stream().filter(s -> s.userId == u.userId).forEach(s -> mine.add(0, s));
        Page page = new Page(r, mine.size());
        JsonArray list = new JsonArray();
        for (int i = page.from; i < page.to; i++) {
            Session s = mine.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("sessionId", s.sessionId);
            o.addProperty("numerologyType", s.type);
            o.addProperty("firstUserMessage", s.firstUserMessage);
            o.addProperty("sessionName", s.name);
            o.addProperty("createTime", s.createTime);
            list.add(o);
        }
        JsonObject o = page.json();
        o.add("sessions", list);
        return o;
    }

    private JsonObject template(String type) {
        for (JsonElement e : data("chat_templates.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(type)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(400, "咨询类型不存在");
    }

    private JsonObject message(String sessionId, String type, String role, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("sessionId", sessionId);
        m.addProperty("type", type);
        m.addProperty("role", role);
        m.addProperty("content", content);
        m.addProperty("createTime", now());
        return m;
    }

    private void chatStream(Req r) throws IOException {
        Session s;
        boolean created = false;
        List<String> lines;
        String question;
        try {
            synchronized (this) {
                User u = r.user();
                question = r.need("content", "内容");
                String id = r.p("sessionId");
                if (id.isEmpty()) {
                    String type = r.p("type").isEmpty() ? "1" : r.p("type");
                    s = new Session();
                    s.sessionId = UUID.randomUUID().toString().replace("-", "");
                    s.userId = u.userId;
                    s.type = type;
                    s.name = template(type).get("title").getAsString();
                    s.firstUserMessage = question;
                    s.createTime = now();
                    sessions.put(s.sessionId, s);
                    created = true;
                } else {
                    s = session(r);
                }
                List<String> earlier = new ArrayList<>();
                s.messages.stream().filter(m -> "user".equals(m.get("role").getAsString()))
                    .forEach(m -> earlier.add(m.get("content").getAsString()));
                s.messages.add(message(s.sessionId, s.type, "user", question));
                lines = Readings.chatAnswer(s.name, question, earlier, u.birth, LocalDate.now());
            }
        } catch (Fail f) {
            JsonObject err = new JsonObject();
            err.addProperty("code", f.code);
            err.addProperty("msg", f.getMessage());
            send(r.ex, 200, "application/json", gson.toJson(err).getBytes(StandardCharsets.UTF_8));
            return;
        }
        OutputStream out = openStream(r.ex);
        if (created) {
            JsonObject o = new JsonObject();
            o.addProperty("sessionId", s.sessionId);
            event(out, "session", o);
        }
        String full = streamLines(out, lines);
        synchronized (this) {
            s.messages.add(message(s.sessionId, s.type, "assistant", full));
        }
        JsonObject done = new JsonObject();
        done.addProperty("fullResponse", full);
        event(out, "complete", done);
        out.close();
    }

    private void chartStream(Req r) throws IOException {
        List<String> lines;
        try {
            synchronized (this) {
                lines = Readings.chartReading(record(r.user(), r.need("resultId", "排盘记录")));
            }
        } catch (Fail f) {
            JsonObject err = new JsonObject();
            err.addProperty("code", f.code);
            err.addProperty("msg", f.getMessage());
            send(r.ex, 200, "application/json", gson.toJson(err).getBytes(StandardCharsets.UTF_8));
            return;
        }
        OutputStream out = openStream(r.ex);
        JsonObject start = new JsonObject();
        start.addProperty("resultId", r.p("resultId"));
        event(out, "start", start);
        String full = streamLines(out, lines);
        JsonObject done = new JsonObject();
        done.addProperty("fullResponse", full);
        event(out, "complete", done);
        out.close();
    }

    private OutputStream openStream(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        return ex.getResponseBody();
    }

    /** Sends each line in pieces of a few characters as chunk events; returns the whole text. */
    private String streamLines(OutputStream out, List<String> lines) throws IOException {
        StringBuilder full = new StringBuilder();
        for (String line : lines) {
            for (int i = 0; i < line.length(); i += 8) {
                String piece = line.substring(i, Math.min(line.length(), i + 8));
                boolean last = i + 8 >= line.length();
                JsonObject c = new JsonObject();
                c.addProperty("content", piece);
                c.addProperty("hasNewline", last);
                c.addProperty("isMarkdown", true);
                event(out, "chunk", c);
                full.append(piece).append(last ? "\n" : "");
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return full.toString();
    }

    private void event(OutputStream out, String name, JsonObject data) throws IOException {
        out.write(("event:" + name + "\ndata:" + gson.toJson(data) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    // ---- charts ----

    private JsonObject record(User u, String id) {
        for (JsonObject rec : records) {
            if (rec.get("id").getAsString().equals(id) && rec.get("userId").getAsLong() == u.userId) {
                return rec;
            }
        }
        throw new Fail(404, "排盘记录不存在");
    }

    private JsonElement saveRecord(Req r) {
        User u = r.user();
        for (String k : new String[]{"name", "yangLiBirthTime", "nianZhu", "yueZhu", "riZhu", "shiZhu"}) {
            r.need(k, k);
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("id", String.valueOf(nextId++));
        rec.addProperty("userId", u.userId);
        String[] keys = {"name", "gender", "birthType", "yangLiBirthTime", "yinLiBirthTime", "birthPlace", "province",
            "city", "openSolarTime", "nianZhu", "yueZhu", "riZhu", "shiZhu"};
        for (String k : keys) {
            rec.addProperty(k, r.p(k));
        }
        rec.addProperty("apiStatus", 1);
        rec.addProperty("apiMessage", "success");
        rec.addProperty("requestIp", r.ex.getRemoteAddress().getAddress().getHostAddress());
        rec.addProperty("createTime", now());
        records.add(rec);

        JsonObject siZhu = new JsonObject();
        for (String k : new String[]{"nianZhu", "yueZhu", "riZhu", "shiZhu"}) {
            siZhu.add(k, rec.get(k));
        }
        JsonObject saved = new JsonObject();
        for (String k : new String[]{"name", "gender", "yangLiBirthTime", "yinLiBirthTime", "birthPlace", "openSolarTime"}) {
            saved.add(k, rec.get(k));
        }
        saved.add("recordId", rec.get("id"));
        saved.add("siZhu", siZhu);
        JsonObject o = new JsonObject();
        o.add("recordId", rec.get("id"));
        o.add("savedData", saved);
        o.addProperty("message", "保存成功");
        o.add("saveTime", rec.get("createTime"));
        return o;
    }

    private JsonElement listRecords(Req r, User u) {
        JsonArray list = new JsonArray();
        records.stream().filter(rec -> rec.get("userId").getAsLong() == u.userId).forEach(rec -> list.add(rec.deepCopy()));
        Page page = new Page(r, list.size());
        JsonObject o = page.json();
        o.addProperty("hasNextPage", page.to < page.total);
        o.addProperty("hasPreviousPage", page.num > 1);
        o.addProperty("userId", u.userId);
        o.add("records", newestPage(list, page));
        return o;
    }

    /** The page's slice of a list kept oldest first, newest first. */
    private static JsonArray newestPage(JsonArray oldestFirst, Page page) {
        JsonArray out = new JsonArray();
        for (int i = page.from; i < page.to; i++) {
            out.add(oldestFirst.get(oldestFirst.size() - 1 - i));
        }
        return out;
    }

    /** The outside Bazi API: {errcode, errmsg, data}. */
    private JsonObject jingpan(Req r) {
        JsonObject o = new JsonObject();
        try {
            int sex = r.num("sex", 0);
            Lunar birth = BaziChart.birth(r.num("type", 1), r.num("year", 0), r.num("month", 0), r.num("day", 0),
                r.num("hours", 0), r.num("minute", 0));
            o.add("data", BaziChart.compute(r.p("name"), sex, birth, r.num("sect", 1)));
            o.addProperty("errcode", 0);
            o.addProperty("errmsg", "ok");
        } catch (Fail f) {
            o.addProperty("errcode", f.code);
            o.addProperty("errmsg", f.getMessage());
        } catch (IllegalArgumentException e) {
            o.addProperty("errcode", 400);
            o.addProperty("errmsg", "出生日期不正确: " + e.getMessage());
        }
        return o;
    }

    // ---- daily fortune ----

    private void saveBirth(Req r) {
        User u = r.user();
        String birthTime = r.need("birthTime", "出生时间");
        if (!birthTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
            throw new Fail(400, "出生时间格式应为 yyyy-MM-dd HH:mm");
        }
        JsonObject b = new JsonObject();
        for (String k : new String[]{"name", "sex", "birthTime", "calendarType", "birthCity", "currentCity"}) {
            b.addProperty(k, r.p(k));
        }
        try {
            Readings.natal(birthTime);
        } catch (RuntimeException e) {
            throw new Fail(400, "出生时间不正确");
        }
        u.birth = b;
        if (!r.p("name").isEmpty()) {
            u.nickname = r.p("name");
        }
    }

    private JsonElement today(User u) {
        if (u.birth == null) {
            throw new Fail(400, "请先设置出生信息");
        }
        LocalDate date = LocalDate.now();
        String key = date.toString();
        u.visits.merge(key, 1, Integer::sum);
        JsonObject fate = Readings.todayFate(u.birth, userInfo(u), date, u.visits.get(key), u.visits.size());
        JsonObject fa = fate.getAsJsonObject("fortuneAnalysis");
        JsonObject h = new JsonObject();
        h.addProperty("recordDate", key);
        h.add("dayOfWeek", fate.getAsJsonObject("todayInfo").get("weekDay"));
        h.addProperty("name", Readings.str(u.birth, "name"));
        h.addProperty("currentPlace", Readings.str(u.birth, "currentCity"));
        h.add("weatherCondition", fate.get("weatherCondition"));
        h.add("constellation", fa.getAsJsonObject("astrologyInfluence").get("constellation"));
        for (String s : new String[]{"overallScore", "careerScore", "loveScore", "healthScore", "wealthScore"}) {
            h.add(s, fa.get(s));
        }
        u.fates.put(key, h);
        return fate;
    }

    private JsonElement history(Req r, User u) {
        JsonArray list = new JsonArray();
        String today = LocalDate.now().toString();
        u.fates.values().forEach(h -> {
            JsonObject c = h.deepCopy();
            c.addProperty("isToday", today.equals(h.get("recordDate").getAsString()));
            list.add(c);
        });
        Page page = new Page(r, list.size());
        JsonObject o = page.json();
        o.add("list", newestPage(list, page));
        return o;
    }

    /** The city list from the app's own asset (province → cities, the first city is the capital). */
    private JsonElement cities() {
        JsonObject asset = read(CITY_ASSET).getAsJsonObject();
        JsonObject codesFile = data("city_codes.json").getAsJsonObject();
        JsonObject provinceCodes = codesFile.getAsJsonObject("provinceCodes");
        JsonObject phoneCodes = codesFile.getAsJsonObject("phoneCodes");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> p : asset.entrySet()) {
            JsonArray cities = p.getValue().getAsJsonArray();
            String capital = cities.get(0).getAsString();
            String province = p.getKey();
            for (JsonElement c : cities) {
                String name = c.getAsString();
                JsonObject o = new JsonObject();
                o.addProperty("cityName", name);
                o.addProperty("provinceName", province);
                o.addProperty("provinceCode", provinceCodes.has(province) ? provinceCodes.get(province).getAsString() : "");
                o.addProperty("phoneCode", phoneCodes.has(name) ? phoneCodes.get(name).getAsString() : "");
                o.addProperty("isCapital", name.equals(capital) ? 1 : 0);
                o.addProperty("cityType", province.endsWith("特别行政区") ? "特别行政区"
                    : province.endsWith("市") ? "直辖市" : name.equals(capital) ? "省会" : "地级市");
                o.addProperty("capitalCity", capital);
                list.add(o);
            }
        }
        return list;
    }

    // ---- feedback, reports, files ----

    private JsonElement store(List<JsonObject> into, Req r, String... keys) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.user().userId);
        r.need(keys[0], "内容");
        for (String k : keys) {
            o.addProperty(k, r.p(k));
        }
        o.addProperty("createTime", now());
        into.add(o);
        return null;
    }

    private void file(Req r) throws IOException {
        String method = r.ex.getRequestMethod();
        if (r.path.startsWith("uploads/") && "PUT".equals(method)) {
            synchronized (this) {
                uploads.put(r.path, r.raw);
            }
            send(r.ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(r.path);
        }
        Path p = DATA.resolve(r.path).normalize();
        if (bytes == null && !r.path.startsWith("uploads/") && p.startsWith(DATA) && Files.isRegularFile(p)) {
            bytes = Files.readAllBytes(p);
        }
        if (bytes == null) {
            send(r.ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = r.path.endsWith(".html") ? "text/html; charset=utf-8" : r.path.endsWith(".apk")
            ? "application/vnd.android.package-archive" : r.path.matches(".*\\.(jpe?g|png)$") ? "image/"
            + r.path.replaceAll(".*\\.", "").replace("jpg", "jpeg") : "application/octet-stream";
        send(r.ex, 200, type, bytes);
    }

    // ---- helpers ----

    private JsonElement data(String name) {
        return read(DATA.resolve(name));
    }

    private static JsonElement read(Path p) {
        try {
            return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Fail(500, "缺少数据文件: " + p);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }
}
