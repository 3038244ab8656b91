package server;

/*
 * 后台替身：“我的”页的我的投递和我的奖学金。
 * 我的投递（course/getcoursedelivery.json）：这个用户的每个课程订单一条寄送记录，收件人取用户资料里的
 * delivery_name/delivery_phone/customer_address；替身里没有订单能变成已支付，也就没有发出的快递，
 * 所以未支付的是“待付款”，单号为空；快递轨迹（systemutil/kdapi/qrytrace.json）也就总是查询不成功
 * （rlt_data 是轨迹的 JSON 文字，与应用读的一样）。
 * 奖学金：明细是种子里的记录（stubs/server/data/mylists.json，邀请的人买推荐课得到的，单位分），余额是用户的
 * "_scholarship"（Api 的会员激活也读它），第一次查询时由该用户的记录合计而来；没有接口会改变它。
 * 在 Api 的构造里用 new MyListsApi(this, store) 登记。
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MyListsApi {

    private static final int PAGE_SIZE = 10;

    private final Store store;
    private final List<JsonObject> scholarships = new ArrayList<>();

    MyListsApi(Api api, Store store) {
        this.store = store;
        String dir = System.getProperty("pbook.server.data", "stubs/server/data");
        try {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "mylists.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("scholarships")) scholarships.add(e.getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api.on("course/getcoursedelivery.json", this::deliveries, true);
        api.on("systemutil/kdapi/qrytrace.json", this::trace, true);
        api.on("scholarship/myscholarship.json", this::myScholarship, true);
        api.on("scholarship/scholarshiplist.json", this::scholarshipList, true);
    }

    /** 用户的余额 "_scholarship"；还没有时（Api 构造时种子尚未读入）由该用户的记录合计后存进去。 */
    String balance(JsonObject user) {
        if (!user.has("_scholarship")) user.addProperty("_scholarship", String.valueOf(sum(Store.str(user, "customer_id"))));
        return Store.str(user, "_scholarship");
    }

    private long sum(String customerId) {
        long total = 0;
        for (JsonObject s : Store.filter(scholarships, "customer_id", customerId)) total += num(Store.str(s, "scholarship_fee"));
        return total;
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int page(Api.Req r) {
        return (int) Math.max(1, num(r.s("page_id")));
    }

    /** 一页的 {list, total}，page 从 1 起。 */
    private static JsonObject pageOf(List<JsonObject> all, int page, String listKey) {
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) rows.add(all.get(i));
        JsonObject d = new JsonObject();
        d.add(listKey, rows);
        d.addProperty("total", all.size());
        return d;
    }

    /** 用户的课程订单，新的在前，每条带收件人与寄送状态。 */
    private JsonObject deliveries(Api.Req r) {
        JsonObject u = r.user;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : Store.filter(store.orders, "customer_id", Store.str(u, "customer_id"))) {
            if (!"course".equals(Store.str(o, "kind"))) continue;
            boolean paid = "1".equals(Store.str(o, "order_status"));
            String name = Store.str(u, "delivery_name");
            String phone = Store.str(u, "delivery_phone");
            all.add(0, Api.obj("order_id", Store.str(o, "order_id"),
                    "course_name", Store.str(Store.find(store.courses, "course_id", Store.str(o, "product_id")), "course_name"),
                    "delivery_status", paid ? "1" : "0", "delivery_status_name", paid ? "待发货" : "待付款",
                    "delivery_name", name.isEmpty() ? Store.str(u, "customer_name") : name,
                    "delivery_phone", phone.isEmpty() ? Store.str(u, "customer_phone") : phone,
                    "delivery_address", Store.str(u, "customer_address"),
                    "delivery_company", "", "delivery_no", "",
                    "create_time", o.has("created") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.get("created").getAsLong())) : ""));
        }
        return Api.ok(pageOf(all, page(r), "list"));
    }

    /** 替身里没有发出的快递（没有订单能支付），所以任何单号都查不到轨迹：查询不成功、暂无轨迹。 */
    private JsonObject trace(Api.Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("success", false);
        d.addProperty("stateEx", "0");
        d.add("traces", new JsonArray());
        return Api.ok(BackendServer.str(d.toString()));
    }

    private JsonObject myScholarship(Api.Req r) {
        String id = Store.str(r.user, "customer_id");
        Set<String> invited = new HashSet<>();
        for (JsonObject s : Store.filter(scholarships, "customer_id", id)) invited.add(Store.str(s, "_invitee"));
        return Api.ok(Api.obj("scholarship_fee_sum", balance(r.user),
                "customer_sum", String.valueOf(invited.size())));
    }

    /** 新的在前；source_type 为空或 "0" 时不按来源筛选。 */
    private JsonObject scholarshipList(Api.Req r) {
        String source = r.s("source_type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : Store.filter(scholarships, "customer_id", Store.str(r.user, "customer_id"))) {
            if (!source.isEmpty() && !"0".equals(source) && !source.equals(Store.str(s, "source_type"))) continue;
            JsonObject row = new JsonObject();
            for (Map.Entry<String, JsonElement> e : s.entrySet()) {
                if (!e.getKey().startsWith("_")) row.add(e.getKey(), e.getValue().deepCopy());
            }
            all.add(0, row);
        }
        return Api.ok(pageOf(all, page(r), "scholarshipList"));
    }
}
