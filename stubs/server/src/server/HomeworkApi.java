package server;

/*
 * 后台替身：作业记录与送花，取自 course1Api 记下的已交作业。
 * course/gethistoryhomework.json：某课程某环节自己交过的每一次作业，新交的在前（提交时间、状态、文字或图片）；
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
        JsonArray out = new JsonArray();
        for (int i = course1.homework.size() - 1; i >= 0; i--) {
            JsonObject h = course1.homework.get(i);
            if (!Store.str(h, "customer_id").equals(me) || !Store.str(h, "course_id").equals(r.s("course_id"))
                    || !Store.str(h, "step_id").equals(r.s("step_id"))) continue;
            JsonArray list = new JsonArray();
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
            JsonObject rec = new JsonObject();
            rec.addProperty("status", "1");
            rec.addProperty("customer_submit_date", Store.str(h, "customer_submit_date"));
            rec.add("list", list);
            out.add(rec);
        }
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
