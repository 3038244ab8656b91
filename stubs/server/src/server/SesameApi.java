package server;

/*
 * 后台替身：芝麻书院首页（readingclub/getindexreadingclub.json），以及布置课程任务用的班级可选课程
 * （org/leader/classdetail.json）与课程的课时（course/trialperiodlist.json，课时取自 data/steps.json）。产品取自 data/sesame.json 的 products，
 * 即将直播与直播回放取自其 broadcasts / playbacks。没有付费途径：每个产品的 order_status 都是 "0"（未购买）。
 * 在 Api 的构造里用 new SesameApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SesameApi {

    private final Store store;
    private JsonObject data;

    SesameApi(Api api, Store store) {
        this.store = store;
        api.on("readingclub/getindexreadingclub.json", this::index);
        api.on("org/leader/classdetail.json", this::classDetail);
        api.on("course/trialperiodlist.json", r -> periodList(periodsOf(r.s("course_id")), r.s("lesson_id")));
    }

    /** 老师给班级布置课程任务时可选的课程：课程表里的每门课（班级须存在）。 */
    private JsonObject classDetail(Api.Req r) {
        if (Store.find(store.classes, "class_id", r.s("class_id")) == null) return Api.fail("01", "班级不存在");
        JsonArray courses = new JsonArray();
        for (JsonObject c : store.courses) {
            courses.add(Api.obj("course_id", Store.str(c, "course_id"), "course_name", Store.str(c, "course_name"), "course_square_pic", ""));
        }
        JsonObject out = new JsonObject();
        out.add("course_list", courses);
        return Api.ok(out);
    }

    /** data/steps.json 里一门课的课时（带各自的环节），按文件里的顺序。 */
    static java.util.List<JsonObject> periodsOf(String courseId) throws IOException {
        Path p = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"), "steps.json");
        JsonObject steps = JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : steps.getAsJsonArray("periods")) {
            if (Store.str(e.getAsJsonObject(), "course_id").equals(courseId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * 一门课的课时列表（课时按在课程里的顺序称“第 N 课”）：试听的取自 data/steps.json，已购的（CourseListApi）取自 CourseStepApi 读的各环节文件。
     * 带 lesson_id 时只列这个课件的课时（课时的 lesson_id），顺序不变。
     */
    static JsonObject periodList(java.util.List<JsonObject> periods, String lessonId) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonObject o : periods) {
            n++;
            if (!lessonId.isEmpty() && !lessonId.equals(Store.str(o, "lesson_id"))) continue;
            int count = o.has("steps") ? o.getAsJsonArray("steps").size() : 0;
            list.add(Api.obj("period_id", Store.str(o, "period_id"), "period_name", "第" + n + "课",
                    "period_desc", count + "个环节", "period_pic", "", "period_lock", "0"));
        }
        if (list.size() == 0) return Api.fail("01", "课程不存在");
        JsonObject out = new JsonObject();
        out.add("list", list);
        // 课程详情列表按它决定课时是否先离线下载（CourseDetaiListActivity）
        out.addProperty("isdownload", "1");
        return Api.ok(out);
    }

    private JsonObject index(Api.Req r) throws IOException {
        JsonObject d = load();
        JsonArray products = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("order_status", "0");
            products.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("product_list", products);
        out.add("recommend_product_list", new JsonArray());
        out.add("broadcast_list", d.has("broadcasts") ? d.getAsJsonArray("broadcasts").deepCopy() : new JsonArray());
        out.add("playback_list", d.has("playbacks") ? d.getAsJsonArray("playbacks").deepCopy() : new JsonArray());
        return Api.ok(out);
    }

    /** 一个产品（书院首页的 products），没有为 null。 */
    JsonObject product(String productId) throws IOException {
        JsonObject d = load();
        for (JsonElement e : d.getAsJsonArray("products")) {
            if (productId.equals(Store.str(e.getAsJsonObject(), "product_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** 首页的课程直播：这一天及以后、还没结束（status 不是 "2"）的直播，按时间先后。 */
    JsonArray broadcastsFrom(String date) throws IOException {
        JsonObject d = load();
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        if (d.has("broadcasts")) {
            for (JsonElement e : d.getAsJsonArray("broadcasts")) {
                JsonObject b = e.getAsJsonObject();
                if (!"2".equals(Store.str(b, "status")) && Store.str(b, "broadcast_date").compareTo(date) >= 0) list.add(b);
            }
        }
        list.sort((a, b) -> Store.str(a, "broadcast_date").compareTo(Store.str(b, "broadcast_date")));
        JsonArray out = new JsonArray();
        for (JsonObject b : list) out.add(b.deepCopy());
        return out;
    }

    /** store.load 之后才知道本服务的地址，所以在第一次调用时读。 */
    private JsonObject load() throws IOException {
        if (data != null) return data;
        Path dir = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"));
        String text = new String(Files.readAllBytes(dir.resolve("sesame.json")), StandardCharsets.UTF_8);
        TreeSet<String> names = new TreeSet<>();
        Matcher m = Pattern.compile("media:([A-Za-z0-9_.-]+)").matcher(text);
        while (m.find()) names.add(m.group(1));
        Media.generate(store.mediaDir, names);
        data = JsonParser.parseString(text).getAsJsonObject();
        // 直播按天放（day 是距今天的天数，像任务那样），broadcast_date 里只写时刻
        for (JsonElement e : data.getAsJsonArray("broadcasts")) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("broadcast_date", java.time.LocalDate.now().plusDays(b.remove("day").getAsInt()) + " " + Store.str(b, "broadcast_date"));
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            for (String k : new String[]{"product_list_picUrl", "product_icon_picUrl", "product_pic1Url"}) {
                String v = Store.str(p, k);
                if (v.startsWith("media:")) p.addProperty(k, store.mediaUrl(v.substring(6)));
            }
        }
        return data;
    }
}
