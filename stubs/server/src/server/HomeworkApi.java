package server;

/*
 * 后台替身：作业记录与送花，取自 CourseStepApi 记下的已交作业。
 * course/gethistoryhomework.json：某课程某环节自己交过的每一次作业（同一 homework_id 的各页为一次），新交的在前（提交时间、状态、文字或图片）；
 *   已批阅的（种子 homework.json 的 reviewed，启动时和交上来的一样记入已交作业）另有状态 "4" 和老师的名字、头像、评语、语音、评分。
 * course/sendflower.json：给自己的一份作业（hc_id 即 homework_id）的老师送花，每份只能送一次。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class HomeworkApi {

    /** 批阅带出的字段：有 "media:" 的在回复时换成本服务的地址。 */
    private static final String[] REVIEW = {"status", "teacher_name", "teacher_pic", "teacher_desc", "teacher_file_path", "steppropertylist"};

    private final Store store;
    private final CourseStepApi courseSteps;

    HomeworkApi(Api api, Store store, CourseStepApi courseSteps) {
        this.store = store;
        this.courseSteps = courseSteps;
        try {
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"), "homework.json")), StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("reviewed")) courseSteps.homework.add(e.getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api.on("course/gethistoryhomework.json", this::history, true);
        api.on("course/sendflower.json", this::sendFlower, true);
    }

    private JsonObject history(Api.Req r) {
        String me = Store.str(r.user, "customer_id");
        // 一次交的各页（同一 homework_id）合成一条记录，页按交的顺序
        java.util.Map<String, JsonObject> handIns = new java.util.LinkedHashMap<>();
        for (JsonObject h : courseSteps.homework) {
            if (!Store.str(h, "customer_id").equals(me) || !Store.str(h, "course_id").equals(r.s("course_id"))
                    || !Store.str(h, "step_id").equals(r.s("step_id"))) continue;
            JsonObject rec = handIns.computeIfAbsent(Store.str(h, "homework_id"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("status", "1");
                o.addProperty("customer_submit_date", Store.str(h, "customer_submit_date"));
                o.add("list", new JsonArray());
                for (String f : REVIEW) if (h.has(f)) o.add(f, media(h.get(f)));
                return o;
            });
            JsonArray list = rec.getAsJsonArray("list");
            JsonArray paths = h.getAsJsonArray("paths");
            if (paths != null && paths.size() > 0) {
                for (JsonElement p : paths) {
                    JsonObject one = new JsonObject();
                    one.addProperty("homework_desc", "");
                    one.add("path", p);
                    list.add(one);
                }
            } else {
                JsonObject one = new JsonObject();
                one.addProperty("homework_desc", Store.str(h, "homework_desc"));
                one.addProperty("path", Store.str(h, "path"));
                list.add(one);
            }
        }
        java.util.List<JsonObject> recs = new java.util.ArrayList<>(handIns.values());
        java.util.Collections.reverse(recs);
        JsonArray out = new JsonArray();
        for (JsonObject rec : recs) out.add(rec);
        return Api.ok(out);
    }

    /** 种子里的 "media:文件名" 换成本服务的地址（文件在第一次用到时生成）。 */
    private JsonElement media(JsonElement v) {
        if (!v.isJsonPrimitive() || !v.getAsString().startsWith("media:")) return v.deepCopy();
        String name = v.getAsString().substring(6);
        try {
            Media.generate(store.mediaDir, java.util.List.of(name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new com.google.gson.JsonPrimitive(store.mediaUrl(name));
    }

    private JsonObject sendFlower(Api.Req r) {
        String me = Store.str(r.user, "customer_id");
        for (JsonObject h : courseSteps.homework) {
            if (!Store.str(h, "customer_id").equals(me) || !Store.str(h, "homework_id").equals(r.s("hc_id"))) continue;
            if ("1".equals(Store.str(h, "flower_status"))) return Api.fail("01", "已送过花了");
            h.addProperty("flower_status", "1");
            return Api.ok(null);
        }
        return Api.fail("01", "作业不存在");
    }
}
