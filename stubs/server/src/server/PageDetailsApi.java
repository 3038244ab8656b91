package server;

/*
 * 后台替身：报刊详情的内容块(models)，以及活动详情页的接口——详情、评论(分页、发表)、收藏、
 * 报名检查与报名。种子在 stubs/server/data/activities.json；活动图片是生成的纯色 PNG。
 * 收费活动的报名不能完成(没有支付)，回“支付不可用”；免费活动报名后已报名数加一。
 * 报名记录（种子里的 signups 和新报的）：报名详情、取消报名（状态 "1" 报名成功，"2" 已取消，名额退回）。
 * 在 Api 的构造里用 new PageDetailsApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class PageDetailsApi {

    private final Store store;
    private final List<JsonObject> activities = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    /** 收藏：customer_id + "/" + activity_id。 */
    private final Set<String> stored = new HashSet<>();
    private final List<JsonObject> signups = new ArrayList<>();
    private boolean loaded;

    PageDetailsApi(Api api, Store store) {
        this.store = store;
        api.on("activity/activitydetail.json", this::detail);
        api.on("activity/commentlist.json", this::commentList);
        api.on("activity/commentadd.json", this::commentAdd, true);
        api.on("activity/storeadd.json", r -> store(r, true), true);
        api.on("activity/storebatchdel.json", r -> store(r, false), true);
        api.on("activity/signupcheck.json", this::signupCheck, true);
        api.on("activity/signupadd.json", this::signupAdd, true);
        api.on("activity/signupdetail.json", this::signupDetail, true);
        api.on("activity/canclesignup.json", this::cancelSignup, true);
    }

    /** 报刊内容块：音频/图片/视频块的资源名换成媒体地址，其余字段原样。 */
    static JsonArray models(Store store, JsonArray models) {
        JsonArray out = new JsonArray();
        for (JsonElement e : models) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            String res = Store.str(m, "paper_model_resources");
            if (!res.isEmpty() && !res.startsWith("http")) m.addProperty("paper_model_resources", store.mediaUrl(res));
            out.add(m);
        }
        return out;
    }

    private synchronized void load() throws IOException {
        if (loaded) return;
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"), "activities.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        List<String> media = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("activities")) {
            activities.add(e.getAsJsonObject());
            media.add(Store.str(e.getAsJsonObject(), "activity_photo"));
        }
        for (JsonElement e : data.getAsJsonArray("comments")) comments.add(e.getAsJsonObject());
        for (JsonElement e : data.has("signups") ? data.getAsJsonArray("signups") : new JsonArray()) {
            JsonObject s = e.getAsJsonObject();
            // 数字的报名日期是相对今天的天数
            if (s.get("signup_date").getAsJsonPrimitive().isNumber()) {
                s.addProperty("signup_date", java.time.LocalDate.now().plusDays(s.get("signup_date").getAsInt()) + " 09:00:00");
            }
            signups.add(s);
        }
        Media.generate(store.mediaDir, media);
        loaded = true;
    }

    private JsonObject activity(Api.Req r) throws IOException {
        load();
        return Store.find(activities, "activity_id", r.s("activity_id"));
    }

    private static boolean full(JsonObject a) {
        String limit = Store.str(a, "limit_num");
        return !limit.equals("0") && limit.equals(Store.str(a, "signup_num"));
    }

    private JsonObject detail(Api.Req r) throws IOException {
        JsonObject a = activity(r);
        if (a == null) return Api.fail("01", "活动不存在");
        JsonObject d = a.deepCopy();
        d.addProperty("activity_photo", store.mediaUrl(Store.str(a, "activity_photo")));
        d.addProperty("store_status", stored.contains(r.s("customer_id") + "/" + Store.str(a, "activity_id")) ? "1" : "0");
        return Api.ok(d);
    }

    private static int num(Api.Req r, String key, int dflt) {
        Object v = r.p.get(key);
        try {
            return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v).trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** 新的在前；page_id 从 1 开始，每页 count 条。 */
    private JsonObject commentList(Api.Req r) throws IOException {
        JsonObject a = activity(r);
        if (a == null) return Api.fail("01", "活动不存在");
        List<JsonObject> all = Store.filter(comments, "activity_id", Store.str(a, "activity_id"));
        int page = Math.max(1, num(r, "page_id", 1)), count = Math.max(1, num(r, "count", 5));
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * count, n = 0; i >= 0 && n < count; i--, n++) out.add(all.get(i).deepCopy());
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("comments", out);
        return Api.ok(d);
    }

    private JsonObject commentAdd(Api.Req r) throws IOException {
        JsonObject a = activity(r);
        if (a == null) return Api.fail("01", "活动不存在");
        String text = r.s("comment");
        if (text.isEmpty()) return Api.fail("01", "评论内容不能为空");
        comments.add(Api.obj("activity_id", Store.str(a, "activity_id"), "customer_name", Store.str(r.user, "customer_name"),
                "customer_photo", Store.str(r.user, "customer_photo"), "comment", text,
                "comment_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        return Api.ok(null);
    }

    private JsonObject store(Api.Req r, boolean add) throws IOException {
        JsonObject a = activity(r);
        if (a == null) return Api.fail("01", "活动不存在");
        String key = Store.str(r.user, "customer_id") + "/" + Store.str(a, "activity_id");
        if (add) stored.add(key);
        else stored.remove(key);
        return Api.ok(null);
    }

    private JsonObject signupCheck(Api.Req r) throws IOException {
        JsonObject a = activity(r);
        if (a == null) return Api.fail("01", "活动不存在");
        if (liveSignup(Store.str(r.user, "customer_id"), Store.str(a, "activity_id")) != null) return Api.fail("01", "您已报名该活动");
        if (full(a)) return Api.fail("01", "当前报名名额已满");
        return Api.ok(null);
    }

    /** 免费活动报名成功；收费活动要支付，这里不可用。 */
    private JsonObject signupAdd(Api.Req r) throws IOException {
        JsonObject check = signupCheck(r);
        if (!"00".equals(Store.str(check, "rlt_code"))) return check;
        if (r.s("signup_name").isEmpty() || r.s("signup_phone").isEmpty()) return Api.fail("01", "请填写报名人和电话");
        JsonObject a = activity(r);
        if (!"0".equals(Store.str(a, "activity_fee")) && !Store.str(a, "activity_fee").isEmpty()) return Api.fail("01", "支付不可用(离线)");
        JsonObject s = Api.obj("signup_id", store.newId("su"), "activity_id", Store.str(a, "activity_id"),
                "customer_id", Store.str(r.user, "customer_id"), "signup_name", r.s("signup_name"), "signup_phone", r.s("signup_phone"),
                "signup_gender", r.s("signup_gender"), "signup_birthdate", r.s("signup_birthdate"),
                "signup_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "signup_status", "1");
        signups.add(s);
        a.addProperty("signup_num", String.valueOf(Integer.parseInt(Store.str(a, "signup_num")) + 1));
        return Api.ok(Api.obj("activity_id", Store.str(a, "activity_id"), "signup_id", Store.str(s, "signup_id")));
    }

    /** 用户没取消的报名，没有为 null。 */
    private JsonObject liveSignup(String customerId, String activityId) {
        for (JsonObject s : signups) {
            if (Store.str(s, "customer_id").equals(customerId) && Store.str(s, "activity_id").equals(activityId)
                    && "1".equals(Store.str(s, "signup_status"))) return s;
        }
        return null;
    }

    /** 用户自己的一条报名，没有为 null。 */
    private JsonObject ownSignup(Api.Req r) throws IOException {
        load();
        JsonObject s = Store.find(signups, "signup_id", r.s("signup_id"));
        return s != null && Store.str(s, "customer_id").equals(Store.str(r.user, "customer_id")) ? s : null;
    }

    /** 用户的报名（带活动名，学习周报的参加活动用）。 */
    List<JsonObject> signupsOf(String customerId) throws IOException {
        load();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Store.filter(signups, "customer_id", customerId)) {
            JsonObject o = s.deepCopy();
            o.addProperty("activity_title", Store.str(Store.find(activities, "activity_id", Store.str(s, "activity_id")), "activity_title"));
            out.add(o);
        }
        return out;
    }

    /** 报名详情：报名人填的内容和活动的标题、地址、费用、提示、报名时间段。 */
    private JsonObject signupDetail(Api.Req r) throws IOException {
        JsonObject s = ownSignup(r);
        if (s == null) return Api.fail("01", "报名记录不存在");
        JsonObject a = Store.find(activities, "activity_id", Store.str(s, "activity_id"));
        JsonObject d = s.deepCopy();
        d.remove("customer_id");
        for (String k : new String[]{"activity_title", "activity_address", "activity_fee", "activity_tip", "signup_rangefrom", "signup_rangeto", "time_range"}) {
            d.addProperty(k, Store.str(a, k));
        }
        return Api.ok(d);
    }

    /** 取消自己的报名：状态 "2"，已报名数减一。 */
    private JsonObject cancelSignup(Api.Req r) throws IOException {
        JsonObject s = ownSignup(r);
        if (s == null) return Api.fail("01", "报名记录不存在");
        if (!"1".equals(Store.str(s, "signup_status"))) return Api.fail("01", "报名已取消");
        s.addProperty("signup_status", "2");
        JsonObject a = Store.find(activities, "activity_id", Store.str(s, "activity_id"));
        a.addProperty("signup_num", String.valueOf(Math.max(0, Integer.parseInt(Store.str(a, "signup_num")) - 1)));
        return Api.ok(null);
    }
}
