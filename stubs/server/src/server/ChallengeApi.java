package server;

/*
 * 后台替身：挑战作品的接口（作品列表、详情、观看数、点赞、发布、我的作品与删除、审核列表、审核与删除）。
 * 作品只在内存里；在 Api 的构造里用 new ChallengeApi(this, store) 登记。
 * 列表里别人的作品只有审核通过（feedback_status "1"）的，自己的作品全部可见。
 * 开始时的作品来自数据目录的 challenge_feedbacks.json（第一次请求时读：建 Api 时 store 还没有地址）。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ChallengeApi {

    private static final int PAGE_SIZE = 10;
    private final Store store;
    /** feedback_id → 作品 */
    private final Map<String, JsonObject> feedbacks = new LinkedHashMap<>();
    /** feedback_id → 点过赞的 customer_id */
    private final Map<String, Set<String>> admirers = new LinkedHashMap<>();
    private int nextId = 1;
    private boolean seeded;

    ChallengeApi(Api api, Store store) {
        this.store = store;
        api.on("challenge/getchallengefeedbacklist.json", seeded(this::list), true);
        api.on("challenge/getchallengefeedbackdetail.json", seeded(this::detail), true);
        api.on("challenge/updateviewcount.json", seeded(this::viewed), true);
        api.on("systemutil/challengefeedback/admire.json", seeded(r -> admire(r, true)), true);
        api.on("systemutil/challengefeedback/admiredel.json", seeded(r -> admire(r, false)), true);
        api.on("challenge/uploadfeedback.json", seeded(this::upload), true);
        api.on("challenge/getmychallengefeedbacklist.json", seeded(this::mine), true);
        api.on("challenge/deletemychallengefeedback.json", seeded(this::deleteMine), true);
        api.on("challenge/getchchallengefeedbacklist.json", seeded(this::verifyList), true);
        api.on("challenge/updatechchallengefeedbackinfo.json", seeded(this::verify), true);
        api.on("challenge/deletechchallengefeedbackinfo.json", seeded(this::verifyDelete), true);
    }

    private Api.Handler seeded(Api.Handler h) {
        return r -> {
            seed();
            return h.handle(r);
        };
    }

    /** 种子作品：封面和头像图在本服务生成，视频地址指向 /media/ 下的同名文件。 */
    private synchronized void seed() {
        if (seeded) return;
        seeded = true;
        try {
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"),
                    "challenge_feedbacks.json")), StandardCharsets.UTF_8);
            Set<String> names = new TreeSet<>();
            Matcher m = Pattern.compile("media:([A-Za-z0-9_.-]+)").matcher(text);
            while (m.find()) names.add(m.group(1));
            Media.generate(store.mediaDir, names);
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                JsonObject info = Api.obj("uploadvideo", url(Store.str(s, "video")), "uploadpic", url(Store.str(s, "pic")),
                        "feedback_desc", "", "pic_size", Store.str(s, "pic_size"));
                JsonObject f = Api.obj("feedback_id", "fb" + nextId++, "challenge_id", Store.str(s, "challenge_id"),
                        "customer_id", Store.str(s, "customer_id"), "customer_name", Store.str(s, "customer_name"),
                        "customer_age", Store.str(s, "customer_age"), "customer_photo", url(Store.str(s, "customer_photo")),
                        "view_count", Store.str(s, "view_count"), "feedback_title", Store.str(s, "feedback_title"),
                        "feedback_info", info.toString(), "feedback_status", Store.str(s, "feedback_status"), "chadmin_comment", "");
                feedbacks.put(Store.str(f, "feedback_id"), f);
            }
        } catch (IOException e) {
            throw new IllegalStateException("challenge_feedbacks.json: " + e.getMessage(), e);
        }
    }

    private String url(String v) {
        return v.startsWith("media:") ? store.mediaUrl(v.substring(6)) : v;
    }

    private static int num(String s) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** 一页作品，点赞状态按请求的用户算。 */
    private JsonObject page(List<JsonObject> all, Api.Req r) {
        int pageId = num(r.s("page_id"));
        JsonArray out = new JsonArray();
        for (int i = (pageId - 1) * PAGE_SIZE; i < Math.min(all.size(), pageId * PAGE_SIZE); i++) out.add(view(all.get(i), r));
        JsonObject d = new JsonObject();
        d.add("challengeFeedbackList", out);
        d.addProperty("page_id", String.valueOf(pageId));
        d.addProperty("total", String.valueOf(all.size()));
        return Api.ok(d);
    }

    private JsonObject view(JsonObject f, Api.Req r) {
        JsonObject o = f.deepCopy();
        Set<String> a = admirers.computeIfAbsent(Store.str(f, "feedback_id"), k -> new HashSet<>());
        o.addProperty("admire_count", String.valueOf(a.size()));
        o.addProperty("admire_status", a.contains(Store.str(r.user, "customer_id")) ? "1" : "0");
        return o;
    }

    private boolean own(JsonObject f, Api.Req r) {
        return Store.str(f, "customer_id").equals(Store.str(r.user, "customer_id"));
    }

    /** 审核员：用户的 _roles 里有 chadmin_id。 */
    private static boolean reviewer(Api.Req r) {
        return r.user.has("_roles") && r.user.getAsJsonObject("_roles").has("chadmin_id");
    }

    private JsonObject list(Api.Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : feedbacks.values()) {
            if (!Store.str(f, "challenge_id").equals(r.s("challenge_id"))) continue;
            if ("1".equals(Store.str(f, "feedback_status")) || own(f, r)) all.add(f);
        }
        return page(all, r);
    }

    private JsonObject detail(Api.Req r) {
        JsonObject f = feedbacks.get(r.s("feedback_id"));
        return f == null ? Api.fail("01", "作品不存在") : Api.ok(view(f, r));
    }

    private JsonObject viewed(Api.Req r) {
        JsonObject f = feedbacks.get(r.s("feedback_id"));
        if (f == null) return Api.fail("01", "作品不存在");
        f.addProperty("view_count", String.valueOf(Integer.parseInt(Store.str(f, "view_count")) + 1));
        return Api.ok(null);
    }

    private JsonObject admire(Api.Req r, boolean on) {
        String id = r.s("product_detail_id");
        if (!feedbacks.containsKey(id)) return Api.fail("01", "作品不存在");
        Set<String> a = admirers.computeIfAbsent(id, k -> new HashSet<>());
        String me = Store.str(r.user, "customer_id");
        if (on ? !a.add(me) : !a.remove(me)) return Api.fail("01", on ? "已经点过赞了" : "还没有点赞");
        return Api.ok(null);
    }

    /** 发布：带 feedback_id 时是重新上传（回到审核中），否则是新作品。 */
    private JsonObject upload(Api.Req r) {
        String video = r.s("uploadvideo_url");
        if (video.isEmpty() || r.s("challenge_id").isEmpty()) return Api.fail("01", "请先录制视频");
        JsonObject f = feedbacks.get(r.s("feedback_id"));
        if (f != null && !own(f, r)) return Api.fail("01", "不能修改别人的作品");
        if (f == null) {
            f = Api.obj("feedback_id", "fb" + nextId++, "challenge_id", r.s("challenge_id"),
                    "customer_id", Store.str(r.user, "customer_id"), "customer_name", Store.str(r.user, "customer_name"),
                    "customer_age", Store.str(r.user, "customer_age"), "customer_photo", Store.str(r.user, "customer_photo"),
                    "view_count", "0");
            feedbacks.put(Store.str(f, "feedback_id"), f);
        }
        JsonObject info = Api.obj("uploadvideo", video, "uploadpic", "", "feedback_desc", r.s("feedback_desc"), "pic_size", r.s("pic_size"));
        f.addProperty("feedback_title", r.s("feedback_title"));
        f.addProperty("feedback_info", info.toString());
        f.addProperty("feedback_status", "0");
        f.addProperty("chadmin_comment", "");
        return Api.ok(null);
    }

    private JsonObject mine(Api.Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : feedbacks.values()) if (own(f, r)) all.add(f);
        return page(all, r);
    }

    private JsonObject deleteMine(Api.Req r) {
        JsonObject f = feedbacks.get(r.s("feedback_id"));
        if (f == null || !own(f, r)) return Api.fail("01", "作品不存在");
        feedbacks.remove(r.s("feedback_id"));
        return Api.ok(null);
    }

    private JsonObject verifyList(Api.Req r) {
        if (!reviewer(r)) return Api.fail("01", "没有审核权限");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : feedbacks.values()) if ("0".equals(Store.str(f, "feedback_status"))) all.add(f);
        return page(all, r);
    }

    private JsonObject verify(Api.Req r) {
        if (!reviewer(r)) return Api.fail("01", "没有审核权限");
        JsonObject f = feedbacks.get(r.s("feedback_id"));
        String status = r.s("feedback_status");
        if (f == null) return Api.fail("01", "作品不存在");
        if (!"1".equals(status) && !"2".equals(status)) return Api.fail("01", "审核结果不对");
        f.addProperty("feedback_status", status);
        f.addProperty("chadmin_comment", r.s("chadmin_comment"));
        return Api.ok(null);
    }

    private JsonObject verifyDelete(Api.Req r) {
        if (!reviewer(r)) return Api.fail("01", "没有审核权限");
        return feedbacks.remove(r.s("feedback_id")) == null ? Api.fail("01", "作品不存在") : Api.ok(null);
    }
}
