// Stand-in for the shop's own HTTP API: a small in-memory server that answers every path the app's
// APIService names, computing each answer from seeded state and the request.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Frame of the stand-in server: routing, request parsing, the code/msg/data envelope, paging and
 * the token check. The routes themselves live in AuthRoutes, CatalogRoutes, OrderRoutes,
 * UserRoutes and ContentRoutes.
 *
 * Start standalone: java -cp <classes>:<gson jar> shopserver.ShopServer 18080
 * In tests: ShopServer s = ShopServer.start(0); s.port(); s.smsCode(phone); s.stop();
 */
public class ShopServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One route: gives the "data" part of the answer, or throws ApiException. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refusal answered as {code, msg} instead of data. */
    static class ApiException extends Exception {
        final int code;
        /** The answer's data on this refusal; null answers none. */
        JsonObject data;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Store store;

    private ShopServer(int port, Path seedPath) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The seed names its pictures by path (/files/goods.png); the app gets them as this
        // server's URLs, and the pictures (the files folder beside the seed) are served as uploads are.
        String seed = new String(Files.readAllBytes(seedPath), StandardCharsets.UTF_8)
                .replaceAll("(?<=[\",])/files/", "http://127.0.0.1:" + port() + "/files/");
        store = new Store(JsonParser.parseString(seed).getAsJsonObject());
        try (DirectoryStream<Path> pictures = Files.newDirectoryStream(seedPath.resolveSibling("files"))) {
            for (Path picture : pictures) {
                store.files.put(picture.getFileName().toString(), new Store.StoredFile("image/png", Files.readAllBytes(picture)));
            }
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        new AuthRoutes(this).register();
        new CatalogRoutes(this).register();
        new OrderRoutes(this).register();
        new UserRoutes(this).register();
        new ContentRoutes(this).register();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port), seeded from the seed file. */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(port, Paths.get(System.getProperty("shopserver.seed", "stubs/server/seed.json")));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code issued for this phone, or null. */
    public String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** Offers a new version for download (the shop's back office does this; there is no app path). */
    public void publishVersion(String url) {
        synchronized (store) {
            store.settings.getAsJsonObject("version").addProperty("url", url);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        ShopServer server = start(port);
        System.out.println("shop server listening on http://127.0.0.1:" + server.port());
    }

    // ------------------------------------------------------------------ routing

    /** Registers a route; the path is matched without its leading slash. */
    void on(String method, String path, Route route) {
        routes.put(method + " " + strip(path), route);
    }

    private static String strip(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = strip(ex.getRequestURI().getRawPath());
            if (ex.getRequestMethod().equals("GET") && path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            JsonObject answer = new JsonObject();
            if (route == null) {
                answer.addProperty("code", 404);
                answer.addProperty("success", false);
                answer.addProperty("msg", "接口不存在: " + ex.getRequestMethod() + " /" + path);
                answer.add("data", JsonNull.INSTANCE);
            } else {
                Req req = new Req(this, ex);
                try {
                    Object data;
                    synchronized (store) {
                        data = route.handle(req);
                    }
                    answer.addProperty("code", 200);
                    answer.addProperty("success", true);
                    answer.addProperty("msg", "操作成功");
                    answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (ApiException e) {
                    answer.addProperty("code", e.code);
                    answer.addProperty("success", false);
                    answer.addProperty("msg", e.getMessage());
                    answer.add("data", e.data == null ? JsonNull.INSTANCE : e.data);
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 500);
            answer.addProperty("success", false);
            answer.addProperty("msg", "服务器错误: " + e);
            answer.add("data", JsonNull.INSTANCE);
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Store.StoredFile file = store.files.get(name);
        if (file == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, file.contentType, file.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ------------------------------------------------------------------ request

    /** One parsed request: query, form fields, JSON body, multipart parts and the token's user. */
    static class Req {
        final ShopServer server;
        final String method;
        final String host;
        final String token;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        JsonElement json;
        final Map<String, Part> parts = new HashMap<>();

        Req(ShopServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            this.host = h != null ? h : "127.0.0.1:" + server.port();
            this.token = ex.getRequestHeaders().getFirst("token");
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length == 0) return;
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type);
                return;
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                json = JsonParser.parseString(text);
            } else {
                parseUrlEncoded(text, form);
            }
        }

        /** A parameter from the query, the form fields or the top level of the JSON body. */
        String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        int intParam(String name, int fallback) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) return fallback;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String required(String name) throws ApiException {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) throw new ApiException(400, "缺少参数: " + name);
            return v.trim();
        }

        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** The user the "token" header names; 401 when it is missing or unknown. */
        JsonObject user() throws ApiException {
            JsonObject user = token == null ? null : server.store.userByToken(token);
            if (user == null) throw new ApiException(401, "登录已过期,请重新登录");
            return user;
        }

        /** The token's user when there is one, else null (for calls the app makes either way). */
        JsonObject userOrNull() {
            return token == null ? null : server.store.userByToken(token);
        }

        /** Absolute URL of a path on this server, as the app reached it. */
        String url(String path) {
            return "http://" + host + path;
        }

        private static void parseUrlEncoded(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = type.substring(b + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) boundary = boundary.substring(0, semi);
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delim, headerEnd + 4);
                if (next < 0) break;
                int end = next - 2; // CRLF before the next delimiter
                byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                Part part = new Part();
                part.bytes = content;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attr(line, "name");
                        part.filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (part.name != null) {
                    parts.put(part.name, part);
                    if (part.filename == null) form.put(part.name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String line, String name) {
            int i = line.indexOf("; " + name + "=\"");
            if (i < 0) return null;
            int s = i + name.length() + 4;
            int e = line.indexOf('"', s);
            return e < 0 ? null : line.substring(s, e);
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** One multipart part. */
    static class Part {
        String name;
        String filename;
        String contentType = "application/octet-stream";
        byte[] bytes;
    }

    // ------------------------------------------------------------------ JSON helpers

    /** A page of records as the app's *Bean.data reads it: records, total, size. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int current = Math.max(1, r.intParam("current", 1));
        int size = Math.max(1, r.intParam("size", 10));
        JsonObject page = new JsonObject();
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) records.add(all.get(i));
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        return page;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** The element of the array o.key whose id is the given one, or null. */
    static JsonObject byId(JsonObject o, String key, String id) {
        JsonElement a = o.get(key);
        if (a == null || !a.isJsonArray()) return null;
        for (JsonElement e : a.getAsJsonArray()) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return (int) e.getAsDouble();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return e.getAsDouble();
    }

    /** Money rounded to cents, written without ".0" when whole (the app compares some to "0"). */
    static Number amount(double v) {
        double m = money(v);
        return m == Math.rint(m) ? (Number) (long) m : (Number) m;
    }

    /** Money rounded to cents. */
    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

}
