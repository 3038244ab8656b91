package server;

/*
 * 应用后台的替身（backend stand-in）：只在 127.0.0.1 上监听的小 HTTP 服务，供本机运行和测试使用。
 * 应用请求 POST /portal/intf/<接口>（JSON 体，或上传时的表单/multipart），回复信封
 * {"rlt_code","rlt_msg","rlt_data","extend_obj"}；另有 /portalmobile/... 的页面和 /media/<文件>。
 * 数据来自 stubs/server/data/ 的 JSON 种子，保存在内存里（Store），接口逻辑见 Api。
 * 购买、会员、课程订单、支付一律停在未支付状态。
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final String INTF = "/portal/intf/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final Api api;

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.api = new Api(store);
    }

    /** 在 127.0.0.1:port 上启动；port 为 0 时取一个空闲端口。 */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            Store store = new Store();
            BackendServer server = new BackendServer(http, store);
            store.load(server.baseUrlOf(http));
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newFixedThreadPool(4));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("后台替身无法启动: " + e.getMessage(), e);
        }
    }

    private String baseUrlOf(HttpServer h) {
        return "http://127.0.0.1:" + h.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrlOf(http);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    Store store() {
        return store;
    }

    Api api() {
        return api;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.parseInt(System.getProperty("pbook.server.port", "8765"));
        BackendServer server = start(port);
        System.out.println("后台替身已启动: " + server.baseUrl() + INTF);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- 请求处理

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith(INTF)) {
                String endpoint = path.substring(INTF.length());
                Map<String, Object> params = readParams(ex);
                JsonObject reply = api.call(endpoint, params);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/")) {
                File f = store.mediaFile(path.substring("/media/".length()));
                if (f == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "没有这个文件".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, contentType(f.getName()), Files.readAllBytes(f.toPath()));
                }
            } else {
                String page = Pages.page(path);
                if (page == null && path.matches("/portalmobile/mobile/course/show_[^/]+\\.do")) {
                    // 课程介绍页（分享时带 ?share=）：课程取自 store 的 courses，课件取自 courselist.json
                    String courseId = path.substring("/portalmobile/mobile/course/show_".length(), path.length() - ".do".length());
                    synchronized (store) {
                        JsonObject course = Store.find(store.courses, "course_id", courseId);
                        if (course != null) page = Pages.course(course, api.courseList.lessonsOf(courseId));
                    }
                } else if (page == null && path.startsWith("/portalmobile/")) {
                    // 按用户生成的页面（如生词本）登记为 Api 的路由，rlt_data 是页面
                    JsonObject reply = api.call(path.substring("/portalmobile/".length()), readParams(ex));
                    if ("00".equals(Store.str(reply, "rlt_code"))) page = reply.get("rlt_data").getAsString();
                }
                if (page == null) {
                    send(ex, 404, "text/html; charset=utf-8", Pages.notFound().getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            JsonObject reply = Api.fail("999999", "服务器内部错误");
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".wav")) return "audio/wav";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /**
     * 把请求体读成一个字段表：JSON（字段值为字符串、嵌套对象或数组）、url 编码表单或 multipart。
     * multipart 里的文件以 {@link Upload} 放入表中。空体得到空表。
     */
    static Map<String, Object> readParams(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        Map<String, Object> params = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, params);
        }
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, ex.getRequestHeaders().getFirst("Content-Type"), params);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            // 表单体；但标成表单的 JSON 体也按 JSON 读
            if (type.startsWith("application/x-www-form-urlencoded") && !text.startsWith("{")) {
                parseForm(text, params);
            } else if (!text.isEmpty()) {
                JsonElement el;
                try {
                    el = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    params.put("__bad_json", text);
                    return params;
                }
                if (el.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonNull()) continue;
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v);
                    }
                }
            }
        }
        return params;
    }

    private static void parseForm(String text, Map<String, Object> params) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** multipart 中上传的一个文件。 */
    static final class Upload {
        final String fileName;
        final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }
}
