package server;

/*
 * 后台替身：作业记录与送花，取自 course1Api 记下的已交作业。
 * course/gethistoryhomework.json：某课程某环节自己交过的每一次作业（同一 homework_id 的各页为一次），新交的在前（提交时间、状态、文字或图片）；
 * course/sendflower.json：给自己的一份作业（hc_id 即 homework_id）的老师送花，每份只能送一次。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeworkApi {

    private final course1Api course1;

    HomeworkApi(Api api, course1Api course1) {
        this.course1 = course1;
        api.on("course/gethistoryhomework.json", this::history, true);
        api.on("course/sendflower.json", this::sendFlower, true);
    }

    private JsonObject history(Api.Req r) {
        String me = Store.str(r.user, "customer_id");
        // 一次交的各页（同一 homework_id）合成一条记录，页按交的顺序
        java.util.Map<String, JsonObject> handIns = new java.util.LinkedHashMap<>();
        for (JsonObject h : course1.homework) {
            if (!Store.str(h, "customer_id").equals(me) || !Store.str(h, "course_id").equals(r.s("course_id"))
                    || !Store.str(h, "step_id").equals(r.s("step_id"))) continue;
            JsonObject rec = handIns.computeIfAbsent(Store.str(h, "homework_id"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("status", "1");
                o.addProperty("customer_submit_date", Store.str(h, "customer_submit_date"));
                o.add("list", new JsonArray());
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

    private JsonObject sendFlower(Api.Req r) {
        String me = Store.str(r.user, "customer_id");
        for (JsonObject h : course1.homework) {
            if (!Store.str(h, "customer_id").equals(me) || !Store.str(h, "homework_id").equals(r.s("hc_id"))) continue;
            if ("1".equals(Store.str(h, "flower_status"))) return Api.fail("01", "已送过花了");
            h.addProperty("flower_status", "1");
            return Api.ok(null);
        }
        return Api.fail("01", "作业不存在");
    }
}
