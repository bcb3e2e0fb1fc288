// Stand-in for the shop's backend (the real one can't be had): plain JDK HTTP server with Gson, state in memory,
// seeded from stubs/server/seed.json. Answers in the app's envelope {"re_info":{...},"re_data":...}.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class ShopServer {

    public static final int OK = 20000, FAIL = 20001, RELOGIN = 40001;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A refused request: its code and the text the user sees. */
    public static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String desc) {
            super(desc);
            this.code = code;
        }

        Fail(String desc) {
            this(FAIL, desc);
        }
    }

    /** One request: the path, form and query fields, and the session. */
    public class Req {
        final String path;
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, String> session;
        /** uploaded files of a multipart form, by field name */
        final Map<String, byte[]> files = new HashMap<>();
        String contentType = "application/json; charset=utf-8";

        Req(String path, Map<String, String> session) {
            this.path = path;
            this.session = session;
        }

        String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String what) {
            String v = get(key);
            if (v.isEmpty()) throw new Fail(what);
            return v;
        }

        /** The logged-in account, or RELOGIN. */
        JsonObject account() {
            String phone = session.get("phone");
            JsonObject a = phone == null ? null : state.accounts.get(phone);
            if (a == null) throw new Fail(RELOGIN, "登录已失效，请重新登录");
            return a;
        }
    }

    public interface Route {
        Object handle(Req req) throws Exception;
    }

    final State state;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Map<String, String>> sessions = new HashMap<>();
    private final HttpServer http;

    public ShopServer(int port, String seedFile) throws IOException {
        state = new State(new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject());
        new Accounts(this);
        new Catalog(this);
        new Shippers(this);
        new Cart(this);
        new Orders(this);
        new Pays(this);
        new OrderViews(this);
        new Wallet(this);
        new Cloud(this);
        new Certify(this);
        new Common(this);
        new Sellers(this);
        new Weal(this);
        new Legacy(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public ShopServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    /** The seeded state, for callers in this process (the start command and the tests). */
    public State state() {
        return state;
    }

    /** Prints a text a person would get elsewhere (SMS, captcha). */
    static void console(String text) {
        System.out.println("[stand-in server] " + text);
    }

    private void serve(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        String path = raw.startsWith("/") ? raw.substring(1) : raw;
        Map<String, String> session;
        String sid = cookie(ex, "PHPSESSID");
        synchronized (this) {
            session = sid == null ? null : sessions.get(sid);
            if (session == null) {
                sid = UUID.randomUUID().toString().replace("-", "");
                sessions.put(sid, session = new HashMap<>());
                ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + sid + "; Path=/");
            }
        }
        Req req = new Req(path, session);
        parse(ex.getRequestURI().getRawQuery(), req.form);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(readAll(ex.getRequestBody()), type.replaceAll(".*boundary=", ""), req);
        } else {
            parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), req.form);
        }
        Route route = routes.get(path);
        for (Map.Entry<String, Route> e : routes.entrySet()) { // "path?field=value" takes the requests whose field has that value
            String[] key = e.getKey().split("[?=]");
            if (key.length == 3 && key[0].equals(path) && req.get(key[1]).equals(key[2])) route = e.getValue();
        }
        byte[] body;
        int status = 200;
        JsonObject reply = new JsonObject();
        JsonObject info = new JsonObject();
        try {
            if (route == null) {
                status = 404;
                throw new Fail(FAIL, "没有这个接口：" + path);
            }
            Object result;
            synchronized (state) {
                result = route.handle(req);
            }
            if (result instanceof byte[]) {
                try {
                    send(ex, 200, req.contentType, (byte[]) result);
                } catch (IOException gone) { // the app left the screen before the picture arrived
                    ex.close();
                }
                return;
            }
            info.addProperty("result", true);
            info.addProperty("re_code", OK);
            info.addProperty("re_desc", result instanceof String ? (String) result : "操作成功");
            reply.add("re_data", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        } catch (Fail f) {
            info.addProperty("result", false);
            info.addProperty("re_code", f.code);
            info.addProperty("re_desc", f.getMessage());
            reply.add("re_data", new JsonObject());
        } catch (Exception e) {
            e.printStackTrace();
            info.addProperty("result", false);
            info.addProperty("re_code", FAIL);
            info.addProperty("re_desc", "服务器错误");
            reply.add("re_data", new JsonObject());
        }
        reply.add("re_info", info);
        body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        send(ex, status, "application/json; charset=utf-8", body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new java.util.ArrayList<String>())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name) && !kv[1].isEmpty()) return kv[1];
            }
        }
        return null;
    }

    private static void parse(String encoded, Map<String, String> into) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    /** Fields of a multipart form into req.form, files into req.files. */
    private static void multipart(byte[] body, String boundary, Req req) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.endsWith("\r\n")) continue;
            String headers = part.substring(0, head);
            String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) req.files.put(name, value);
            else req.form.put(name, new String(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8180, "stubs/server/seed.json").start();
        console("listening on " + server.base());
    }
}
