/*
 * Stand-in for the shop's cloud back end (not available here): a small HTTP server on 127.0.0.1 that keeps its own
 * data (seeded from seed.json) and answers the app's endpoints (HttpAPI: BASE_URL + "/api/" + NAME) by computing
 * from that data. Each area registers its endpoints in its own *Api class (see MODULES).
 */
package com.weldetix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    /** Property read by com.weldetix.yushangpu.http.HttpAPI for its base address. */
    public static final String PROPERTY = "yushangpu.server";

    /** A refusal: answered as {"success":false,"msg":...}. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    public interface Api {
        Object handle(Req req);
    }

    /** One request: its form fields (loopj's bracket keys kept as they are), uploaded file, and session user. */
    public static class Req {
        public final Map<String, String> form = new LinkedHashMap<>();
        public byte[] file;
        public JsonObject user;//the logged-in user row, or null
        public JsonObject shop;//that user's shop row, or null

        public String str(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        public double num(String key) {
            return Store.num(form.get(key));
        }

        public int integer(String key, int def) {
            String v = form.get(key);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** Rows of a jQuery-style list such as Goods[0][PM_GID]: one map per index. */
        public java.util.List<Map<String, String>> list(String name) {
            java.util.TreeMap<Integer, Map<String, String>> rows = new java.util.TreeMap<>();
            String prefix = name + "[";
            for (Map.Entry<String, String> e : form.entrySet()) {
                String k = e.getKey();
                if (!k.startsWith(prefix)) continue;
                int close = k.indexOf(']', prefix.length());
                if (close < 0) continue;
                int i;
                try {
                    i = Integer.parseInt(k.substring(prefix.length(), close));
                } catch (NumberFormatException ex) {
                    continue;
                }
                String rest = k.substring(close + 1);
                if (rest.startsWith("[") && rest.endsWith("]")) rest = rest.substring(1, rest.length() - 1).replace("][", ".");
                rows.computeIfAbsent(i, x -> new LinkedHashMap<>()).put(rest, e.getValue());
            }
            return new java.util.ArrayList<>(rows.values());
        }

        public String shopId() {
            return shop == null ? "" : shop.get("GID").getAsString();
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StubServer running;

    public Store store;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();//session id -> user GID
    private HttpServer http;
    public String baseUrl;

    public StubServer(Store store) {
        this.store = store;
        //every area's endpoints
        AccountApi.register(this);
        HomeApi.register(this);
        CashierApi.register(this);
        MemberApi.register(this);
        OrderApi.register(this);
        GoodsApi.register(this);
        SpecialApi.register(this);
        SettingsApi.register(this);
    }

    /** Back to the seed data, with no one logged in (for a test that needs a fresh shop). */
    public synchronized void reset() {
        synchronized (store) {
            store = Store.seeded();
        }
        synchronized (sessions) {
            sessions.clear();
        }
    }

    public void on(String name, Api api) {
        apis.put(name, api);
    }

    /** Starts the server of this JVM (once) on a free port of 127.0.0.1 and points the app at it. */
    public static synchronized StubServer start() {
        if (running == null) {
            running = new StubServer(Store.seeded());
            running.listen(0);
            System.setProperty(PROPERTY, running.baseUrl);
        }
        return running;
    }

    public static synchronized StubServer get() {
        return running;
    }

    public void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Stops answering (as when the network is down); listen(port) answers again with the same data. */
    public void stop() {
        http.stop(0);
    }

    public int port() {
        return Integer.parseInt(baseUrl.substring(baseUrl.lastIndexOf(':') + 1));
    }

    /** Logs a user in: a new session whose id goes back as a cookie and as UM_Token. */
    public String newSession(JsonObject user) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        synchronized (sessions) {
            sessions.put(sid, user.get("GID").getAsString());
        }
        return sid;
    }

    public void endSession(String sid) {
        synchronized (sessions) {
            sessions.remove(sid);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/")) {//后台管理 (the back office web page)
            backOffice(ex);
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject answer = new JsonObject();
        String setCookie = null;
        try {
            Req req = read(ex);
            String sid = sessionId(ex);
            if (sid != null) {
                String userGid;
                synchronized (sessions) {
                    userGid = sessions.get(sid);
                }
                if (userGid != null) {
                    synchronized (store) {
                        req.user = store.find("users", "GID", userGid);
                        req.shop = req.user == null ? null : store.find("shops", "GID", req.user.get("ShopID").getAsString());
                    }
                }
            }
            req.form.put("__session", sid == null ? "" : sid);
            Api api = apis.get(name);
            if (api == null) throw new Fail("未知接口 " + name);
            Object data;
            synchronized (store) {
                data = api.handle(req);
            }
            if (data instanceof Session) {
                setCookie = "sid=" + ((Session) data).id + "; Path=/";
                data = ((Session) data).data;
            }
            answer.addProperty("success", true);
            answer.addProperty("code", 200);
            answer.addProperty("msg", "执行成功");
            answer.add("data", GSON.toJsonTree(data));
        } catch (Fail f) {
            answer.addProperty("success", false);
            answer.addProperty("code", 400);
            answer.addProperty("msg", f.getMessage());
            answer.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("success", false);
            answer.addProperty("code", 500);
            answer.addProperty("msg", "服务器错误: " + e);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().add("Connection", "close");//no kept-alive connection goes stale between runs
        if (setCookie != null) ex.getResponseHeaders().add("Set-Cookie", setCookie);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** The back office page: the logged-in shop (token) with its counts of each table. */
    private void backOffice(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        String sid = query != null && query.startsWith("token=") ? query.substring(6) : null;
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>云上铺后台管理</title></head><body>");
        String userGid;
        synchronized (sessions) {
            userGid = sid == null ? null : sessions.get(sid);
        }
        synchronized (store) {
            JsonObject user = userGid == null ? null : store.find("users", "GID", userGid);
            if (user == null) {
                html.append("<p>请先登录</p>");
            } else {
                String shopGid = Store.str(user, "ShopID");
                JsonObject shop = store.find("shops", "GID", shopGid);
                html.append("<h1>").append(Store.str(shop, "SM_Name")).append(" 后台管理</h1><ul>");
                for (String t : new String[]{"goods", "members", "orders"}) {
                    html.append("<li>").append(t).append(": ").append(store.ofShop(t, shopGid).size()).append("</li>");
                }
                html.append("</ul>");
            }
        }
        byte[] body = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** An answer that also starts a session (cookie sid). */
    public static class Session {
        final String id;
        final Object data;

        public Session(String id, Object data) {
            this.id = id;
            this.data = data;
        }
    }

    private static String sessionId(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("user-token");
        if (token != null && !token.isEmpty()) return token;
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies == null) return null;
        for (String c : cookies.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("sid")) return kv[1];
        }
        return null;
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, req.form);
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (type != null && type.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            flatten("", json, req.form);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req.form);
        }
        return req;
    }

    /** JSON bodies become the same bracket keys as loopj's forms: a[0][b]. */
    private static void flatten(String prefix, JsonElement e, Map<String, String> form) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
                flatten(prefix.isEmpty() ? m.getKey() : prefix + "[" + m.getKey() + "]", m.getValue(), form);
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) flatten(prefix + "[" + i + "]", a.get(i), form);
        } else {
            form.put(prefix, e.getAsString());
        }
    }

    private static void parseForm(String s, Map<String, String> form) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            int n = headers.indexOf("name=\"");
            if (n < 0) continue;
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            if (headers.contains("filename=")) {
                req.file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                req.form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
