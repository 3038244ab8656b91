package server;

/*
 * 后台替身（backend stand-in）的数据：启动时从 stubs/server/data/*.json 读入内存，写操作改的就是这里，
 * 之后的读取看得到。以 "_" 开头的字段只在服务端用（密码摘要、所在班级、角色），不会回给应用。
 * 种子里的 "media:文件名" 换成本服务的 /media/ 地址，文件在启动时生成（Media）。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {

    String base;
    File mediaDir;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> groups = new ArrayList<>();
    final List<JsonObject> classes = new ArrayList<>();
    final List<JsonObject> tasks = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** 班级的系统音频（老师布置任务时选）。 */
    final List<JsonObject> resources = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> courses = new ArrayList<>();
    final List<JsonObject> competitions = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>();
    /** 课程环节学习时间（course/studytime.json，StudyRecordApi 收下）：每条为 {customer_id, course_id, period_id, step_id, begin_time, end_time}。 */
    final List<JsonObject> stepTimes = new ArrayList<>();
    final List<String> splash = new ArrayList<>();
    JsonObject vip;
    final List<JsonObject> grounds = new ArrayList<>();
    final List<JsonObject> news = new ArrayList<>();
    JsonObject groundIndex;
    /** 点赞：product_type + ":" + product_detail_id → 点赞的 customer_id。 */
    final Map<String, List<String>> likes = new HashMap<>();
    /** 签到：customer_id → 最近一次签到的日期。 */
    final Map<String, LocalDate> signIns = new HashMap<>();
    /** 花园：customer_id → {water, fertilizer}。 */
    final Map<String, int[]> garden = new HashMap<>();
    int nextId = 20000;

    synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    void load(String base) throws IOException {
        this.base = base;
        Path data = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"));
        mediaDir = new File(System.getProperty("pbook.server.media", "target/server-media"));
        java.util.Set<String> names = new java.util.TreeSet<>();
        for (String f : new String[]{"users.json", "classes.json", "catalog.json"}) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("media:([A-Za-z0-9_.-]+)")
                    .matcher(new String(Files.readAllBytes(data.resolve(f)), StandardCharsets.UTF_8));
            while (m.find()) names.add(m.group(1));
        }
        // 环节里的视频（缓存课程视频时下载它们）
        java.util.regex.Matcher v = java.util.regex.Pattern.compile("media:([A-Za-z0-9_.-]+\\.mp4)")
                .matcher(new String(Files.readAllBytes(data.resolve("steps.json")), StandardCharsets.UTF_8));
        while (v.find()) names.add(v.group(1));
        Media.generate(mediaDir, names);
        for (JsonElement e : read(data.resolve("users.json")).getAsJsonArray()) users.add(e.getAsJsonObject());
        JsonObject cls = read(data.resolve("classes.json")).getAsJsonObject();
        addAll(groups, cls.getAsJsonArray("groups"));
        addAll(classes, cls.getAsJsonArray("classes"));
        addAll(tasks, cls.getAsJsonArray("tasks"));
        addAll(feedback, cls.getAsJsonArray("feedback"));
        addAll(resources, cls.getAsJsonArray("resources"));
        LocalDate today = LocalDate.now();
        for (JsonObject t : tasks) {
            t.addProperty("study_date", today.plusDays(t.remove("day").getAsInt()).toString());
        }
        for (JsonObject f : feedback) {
            f.addProperty("feedback_date", today.plusDays(f.remove("feedback_date").getAsInt()).toString());
        }
        JsonObject cat = read(data.resolve("catalog.json")).getAsJsonObject();
        addAll(courses, cat.getAsJsonArray("courses"));
        addAll(competitions, cat.getAsJsonArray("competitions"));
        addAll(messages, cat.getAsJsonArray("messages"));
        vip = cat.getAsJsonObject("vip");
        addAll(grounds, cat.getAsJsonArray("grounds"));
        addAll(news, cat.getAsJsonArray("news"));
        for (JsonObject n : news) {
            n.addProperty("chapterDate", today.plusDays(n.remove("day").getAsInt()).toString());
        }
        groundIndex = cat.getAsJsonObject("ground_index");
        for (JsonElement e : cat.getAsJsonArray("splash")) splash.add(e.getAsString());
    }

    private JsonElement read(Path p) throws IOException {
        return media(JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)));
    }

    private static void addAll(List<JsonObject> to, JsonArray from) {
        if (from == null) return;
        for (JsonElement e : from) to.add(e.getAsJsonObject());
    }

    /** 把 "media:x"、"page:x" 换成本服务的地址。 */
    private JsonElement media(JsonElement el) {
        if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString() && el.getAsString().startsWith("media:")) {
            return new JsonPrimitive(mediaUrl(el.getAsString().substring(6)));
        }
        // "page:x" 是本服务的移动端页面 /portalmobile/x（Pages）
        if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString() && el.getAsString().startsWith("page:")) {
            return new JsonPrimitive(base + "/portalmobile/" + el.getAsString().substring(5));
        }
        if (el.isJsonArray()) {
            JsonArray a = el.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, media(a.get(i)));
        } else if (el.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) e.setValue(media(e.getValue()));
        }
        return el;
    }

    String mediaUrl(String name) {
        return base + "/media/" + name;
    }

    /** 文字里的 "media:名字" 就地生成，换成本服务的地址。 */
    String withMedia(String text) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("media:([A-Za-z0-9_.-]+)").matcher(text);
        java.util.Set<String> names = new java.util.TreeSet<>();
        while (m.find()) names.add(m.group(1));
        Media.generate(mediaDir, names);
        return m.reset().replaceAll(mr -> java.util.regex.Matcher.quoteReplacement(mediaUrl(mr.group(1))));
    }

    /** /media/ 下的文件；名字不合法或不存在时为 null。 */
    File mediaFile(String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) return null;
        File f = new File(mediaDir, name);
        return f.isFile() ? f : null;
    }

    /** 保存上传的文件，返回它的地址。 */
    String saveUpload(BackendServer.Upload up) throws IOException {
        String ext = up.fileName.contains(".") ? up.fileName.substring(up.fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = newId("up") + ext;
        Files.write(new File(mediaDir, name).toPath(), up.data);
        return mediaUrl(name);
    }

    // ---------------------------------------------------------------- 查找

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) {
            if (o.has(key) && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    static List<JsonObject> filter(List<JsonObject> list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (o.has(key) && value != null && value.equals(o.get(key).getAsString())) out.add(o);
        }
        return out;
    }

    JsonObject user(String customerId) {
        return find(users, "customer_id", customerId);
    }

    JsonObject userByPhone(String phone) {
        return find(users, "customer_phone", phone);
    }

    /** 用户资料（LoginBackVo 的字段），去掉服务端字段。 */
    static JsonObject publicView(JsonObject user) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }
}
