package server;

/*
 * 后台替身：“我的”页和它的各页用到、Api 里没有的接口（积分、勋章、会员权益卡券、推荐卡片、取书网点、消息列表与删除）。
 * 种子在 stubs/server/data/my.json，第一次用到时读入。会员权益只有会员能领：替身里没有人能成为会员。
 * 在 Api 的构造里用 new MyApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

final class MyApi {

    private final Store store;
    private JsonObject data;

    MyApi(Api api, Store store) {
        this.store = store;
        api.on("points/getpoints.json", this::points, true);
        api.on("medal/getmymedalv3.json", this::medals, true);
        api.on("vip/getbenifitsgoods2.json", this::benefitGoods, true);
        api.on("vip/benifitsgoodsorder2.json", this::orderGoods, true);
        api.on("user/customerrecommend.json", this::recommend, true);
        api.on("course/mycourselist.json", this::myCourses, true);
        api.on("channel/getchannelcustomer.json", this::schoolStudents, true);
        api.on("site/sitedetails.json", this::siteDetails);
        api.on("message/usermessage.json", this::userMessages, true);
        api.on("message/deletemessage.json", this::deleteMessage, true);
    }

    private JsonObject data() throws IOException {
        if (data == null) {
            String dir = System.getProperty("pbook.server.data", "stubs/server/data");
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "my.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return data;
    }

    private List<JsonObject> list(String key) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** 取书网点详情，按 site_id 找。 */
    private JsonObject siteDetails(Api.Req r) throws IOException {
        for (JsonObject site : list("sites")) {
            if (Store.str(site, "site_id").equals(r.s("site_id"))) return Api.ok(site.deepCopy());
        }
        return Api.fail("01", "网点不存在");
    }

    /** 这个用户某一类（message_type，种子里没写的算 1 通知）的消息，title/status 为标题和已读，message 为内容；回复提醒带回复人和原文。 */
    private JsonObject userMessages(Api.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject m : Store.filter(store.messages, "customer_id", Store.str(r.user, "customer_id"))) {
            String type = m.has("message_type") ? Store.str(m, "message_type") : "1";
            if (!type.equals(r.s("message_type"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("message_id", Store.str(m, "message_id"));
            row.addProperty("message_type", type);
            row.addProperty("title", Store.str(m, "message_title"));
            row.addProperty("status", Store.str(m, "read"));
            row.addProperty("message", Store.str(m, "message_content"));
            row.addProperty("send_date", Store.str(m, "send_date"));
            row.addProperty("elapsed_time", Store.str(m, "send_date"));
            for (String k : new String[]{"extend_message", "extend_origin_message", "extend_origin_photo", "replay_customer_name", "replay_customer_photo"}) {
                if (m.has(k)) row.addProperty(k, Store.str(m, k));
            }
            rows.add(row);
        }
        return Api.ok(rows);
    }

    /** 删除这个用户自己的一条消息。 */
    private JsonObject deleteMessage(Api.Req r) {
        JsonObject m = Store.find(store.messages, "message_id", r.s("message_id"));
        if (m == null || !Store.str(m, "customer_id").equals(Store.str(r.user, "customer_id"))) {
            return Api.fail("01", "消息不存在");
        }
        store.messages.remove(m);
        return Api.ok(null);
    }

    /** 积分明细，新的在前；page_id 从 1 起，每页 count 条。 */
    private JsonObject points(Api.Req r) throws IOException {
        List<JsonObject> all = Store.filter(list("points"), "customer_id", Store.str(r.user, "customer_id"));
        java.util.Collections.reverse(all);
        int count = Math.max(1, num(r.s("count"), 10));
        int page = Math.max(1, num(r.s("page_id"), 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) {
            JsonObject row = all.get(i).deepCopy();
            row.remove("customer_id");
            rows.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("pointslist", rows);
        d.addProperty("page_id", String.valueOf(page));
        d.addProperty("total", String.valueOf(all.size()));
        return Api.ok(d);
    }

    /** 全部勋章，order_status 为这个用户得到的星级（"0" 未获得）。 */
    private JsonObject medals(Api.Req r) throws IOException {
        JsonObject stars = data().getAsJsonObject("medal_stars").getAsJsonObject(Store.str(r.user, "customer_id"));
        JsonArray out = new JsonArray();
        for (JsonObject m : list("medals")) {
            JsonObject row = m.deepCopy();
            String s = stars == null ? "" : Store.str(stars, Store.str(m, "medal_id"));
            row.addProperty("order_status", s.isEmpty() ? "0" : s);
            out.add(row);
        }
        return Api.ok(out);
    }

    private static boolean isVip(JsonObject user) {
        return "2".equals(Store.str(user, "customer_status"));
    }

    /** 一项权益下的物品；delivery_status 只在领取过时有（"0" 已领取）。 */
    private JsonObject benefitGoods(Api.Req r) throws IOException {
        JsonArray claimed = Store.arr(r.user, "_goods");
        JsonArray out = new JsonArray();
        for (JsonObject g : Store.filter(list("goods"), "benifit_id", r.s("benifit_id"))) {
            JsonObject row = g.deepCopy();
            boolean had = claimed.contains(g.get("goods_id"));
            if (had) row.addProperty("delivery_status", "0");
            row.addProperty("can_delivery", isVip(r.user) && !had ? "1" : "0");
            out.add(row);
        }
        return Api.ok(out);
    }

    private JsonObject orderGoods(Api.Req r) throws IOException {
        if (!isVip(r.user)) return Api.fail("01", "您还未开通会员");
        JsonObject g = Store.find(list("goods"), "goods_id", r.s("goods_id"));
        if (g == null) return Api.fail("01", "卡券不存在");
        JsonArray claimed = Store.arr(r.user, "_goods");
        if (claimed.contains(g.get("goods_id"))) return Api.fail("01", "券已领取过");
        claimed.add(g.get("goods_id"));
        return Api.ok(null);
    }

    /** 推荐卡片：姓名、注册至今的月数、文案和带课程与课包的推荐链接。 */
    private JsonObject recommend(Api.Req r) throws IOException {
        JsonObject rec = data().getAsJsonObject("recommend");
        JsonObject d = new JsonObject();
        d.addProperty("customer_name", Store.str(r.user, "customer_name"));
        String reg = Store.str(r.user, "register_date");
        if (!reg.isEmpty()) {
            Period p = Period.between(LocalDate.parse(reg), LocalDate.now());
            d.addProperty("month", Math.max(1, p.getYears() * 12 + p.getMonths()) + "个月");
        }
        d.addProperty("app_display", Store.str(rec, "app_display"));
        d.addProperty("display", Store.str(rec, "display"));
        d.addProperty("share_url", store.base + "/portalmobile/mobile/experience/customerrecommend.do?course_id="
                + Store.str(rec, "course_id") + "&package_id=" + Store.str(rec, "package_id"));
        return Api.ok(d);
    }

    /** 我的课程：免费的课和已支付订单的课（替身里没有已支付的订单）。 */
    private JsonObject myCourses(Api.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.courses) {
            boolean paid = false;
            for (JsonObject o : Store.filter(store.orders, "customer_id", Store.str(r.user, "customer_id"))) {
                if ("course".equals(Store.str(o, "kind")) && Store.str(o, "product_id").equals(Store.str(c, "course_id"))
                        && "1".equals(Store.str(o, "order_status"))) paid = true;
            }
            if (paid || "0".equals(Store.str(c, "course_price"))) {
                JsonObject row = Api.obj("course_id", Store.str(c, "course_id"), "course_name", Store.str(c, "course_name"));
                out.add(row);
            }
        }
        return Api.ok(out);
    }

    /** 校长的学校：校长所带机构的各班学员；不是这所学校的校长时回错。 */
    private JsonObject schoolStudents(Api.Req r) {
        JsonObject roles = Store.obj(r.user, "_roles");
        if (Store.str(roles, "channel_id").isEmpty() || !Store.str(roles, "channel_id").equals(r.s("channel_id"))) {
            return Api.fail("01", "您不是这所学校的校长");
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : Store.filter(store.groups, "leader_id", Store.str(roles, "leader_id"))) {
            for (JsonObject u : store.users) {
                if (Store.arr(u, "_groups").contains(g.get("group_id"))) {
                    out.add(Api.obj("customer_id", Store.str(u, "customer_id"), "customer_name", Store.str(u, "customer_name"),
                            "class_name", Store.str(g, "group_name")));
                }
            }
        }
        return Api.ok(out);
    }
}
