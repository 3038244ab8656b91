package server;

/*
 * 后台替身：“我的”页的课程设置（课程锁机、跟读打分、视频自动播放）用到的接口。
 * 列表是这个用户拥有的课程：有已支付订单的课程，或价格为 "0" 的课程（与 MyApi 的 mycourselist 同一规则；
 * 替身里没有订单能变成已支付），再加每个账号都有的免费体验课（种子在 stubs/server/data/my2.json）。每门课的三个开关存在用户的 "_course_settings" 里，键是 order_id
 * （没有订单的免费课用 course_id），默认都开着（"1"）。
 * 在 Api 的构造里用 new CourseSettingsApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

final class CourseSettingsApi {

    private final Store store;
    private List<JsonObject> trials;

    CourseSettingsApi(Api api, Store store) {
        this.store = store;
        api.on("course/courselocklist.json", this::settingsList, true);
        api.on("course/course3applelist.json", this::settingsList, true);
        api.on("course/periodunlock.json", r -> update(r, "period_unlock"), true);
        api.on("course/updatecourse3apple.json", r -> update(r, "course3apple"), true);
        api.on("course/updatevideoautoplay.json", r -> update(r, "video_auto_play"), true);
    }

    /** 免费体验课，第一次用到时读入。 */
    private List<JsonObject> trials() throws IOException {
        if (trials == null) {
            String dir = System.getProperty("pbook.server.data", "stubs/server/data");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "my2.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("trial_courses")) out.add(e.getAsJsonObject());
            trials = out;
        }
        return trials;
    }

    private JsonObject course(String courseId) throws IOException {
        JsonObject c = Store.find(store.courses, "course_id", courseId);
        return c != null ? c : Store.find(trials(), "course_id", courseId);
    }

    /** 用户拥有的课程：[course_id, order_id]。 */
    private List<String[]> owned(JsonObject user) throws IOException {
        List<String[]> out = new ArrayList<>();
        for (JsonObject t : trials()) out.add(new String[]{Store.str(t, "course_id"), Store.str(t, "course_id")});
        for (JsonObject c : store.courses) {
            String orderId = null;
            for (JsonObject o : Store.filter(store.orders, "customer_id", Store.str(user, "customer_id"))) {
                if ("course".equals(Store.str(o, "kind")) && Store.str(o, "product_id").equals(Store.str(c, "course_id"))
                        && "1".equals(Store.str(o, "order_status"))) orderId = Store.str(o, "order_id");
            }
            if (orderId == null && "0".equals(Store.str(c, "course_price"))) orderId = Store.str(c, "course_id");
            if (orderId != null) out.add(new String[]{Store.str(c, "course_id"), orderId});
        }
        return out;
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String flag(JsonObject settings, String orderId, String key) {
        String v = Store.str(settings.has(orderId) ? settings.getAsJsonObject(orderId) : null, key);
        return v.isEmpty() ? "1" : v;
    }

    /** 课程设置列表：page_id 从 1 起，每页 10 条；{list, total}。 */
    private JsonObject settingsList(Api.Req r) throws IOException {
        List<String[]> all = owned(r.user);
        JsonObject settings = Store.obj(r.user, "_course_settings");
        int page = Math.max(1, num(r.s("page_id"), 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            JsonObject c = course(all.get(i)[0]);
            String orderId = all.get(i)[1];
            rows.add(Api.obj("order_id", orderId, "course_name", Store.str(c, "course_name"),
                    "course_square_pic", Store.str(c, "course_square_pic"),
                    "period_unlock", flag(settings, orderId, "period_unlock"),
                    "course3apple", flag(settings, orderId, "course3apple"),
                    "video_auto_play", flag(settings, orderId, "video_auto_play")));
        }
        JsonObject d = new JsonObject();
        d.add("list", rows);
        d.addProperty("total", String.valueOf(all.size()));
        return Api.ok(d);
    }

    /** 改一门自己拥有的课的一个开关：unlock_status 只能是 "0" 或 "1"。 */
    private JsonObject update(Api.Req r, String key) throws IOException {
        String orderId = r.s("order_id");
        String status = r.s("unlock_status");
        if (!"0".equals(status) && !"1".equals(status)) return Api.fail("01", "参数错误");
        boolean mine = false;
        for (String[] o : owned(r.user)) if (o[1].equals(orderId)) mine = true;
        if (!mine) return Api.fail("01", "没有这门课程");
        JsonObject settings = Store.obj(r.user, "_course_settings");
        Store.obj(settings, orderId).addProperty(key, status);
        return Api.ok(new JsonObject());
    }
}
