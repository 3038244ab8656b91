package server;

/*
 * 后台替身：专栏（specol）。专栏取自 data/specol.json；列表按 page（起点条数）和 count 分页，登录时每行带本人的订单状态。
 * 下单只建未支付（"0"）的订单（kind "specol"，付款走 Api 的 servicepay/servicepay.json，永远不会成功）；
 * 待支付 30 分钟后算过期（"2"）；取消（"-1"）的订单不挡新的下单。需要邮寄的专栏下单时须有收货人、电话和地址。
 * 在 Api 的构造里用 new SpecolApi(this, store) 登记。
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SpecolApi {

    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    private final Api api;
    private final Store store;
    private List<JsonObject> specols;

    SpecolApi(Api api, Store store) {
        this.api = api;
        this.store = store;
        api.on("specol/specollist.json", this::list);
        api.on("specol/specoldetail.json", this::detail);
        api.on("specol/specolorder.json", this::order, true);
        api.on("specol/qryspecolorder.json", this::query, true);
        api.on("specol/cancleorder.json", this::cancel, true);
    }

    private void load() throws IOException {
        if (specols != null) return;
        Path file = Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"), "specol.json");
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        TreeSet<String> names = new TreeSet<>();
        Matcher m = Pattern.compile("media:([A-Za-z0-9_.-]+)").matcher(text);
        while (m.find()) names.add(m.group(1));
        Media.generate(store.mediaDir, names);
        text = m.reset().replaceAll(mr -> Matcher.quoteReplacement(store.mediaUrl(mr.group(1))));
        specols = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("specols")) specols.add(e.getAsJsonObject());
    }

    /** 本人这个专栏未取消的订单；没有时为 null。 */
    private JsonObject liveOrder(JsonObject user, String specolId) {
        if (user == null) return null;
        for (JsonObject o : store.orders) {
            if ("specol".equals(Store.str(o, "kind")) && specolId.equals(Store.str(o, "product_id"))
                    && Store.str(user, "customer_id").equals(Store.str(o, "customer_id"))
                    && !"-1".equals(status(o))) {
                return o;
            }
        }
        return null;
    }

    private String status(JsonObject order) {
        String s = Store.str(order, "order_status");
        if ("0".equals(s) && leftSeconds(order) <= 0) return "2";
        return s;
    }

    private long leftSeconds(JsonObject order) {
        return Math.max(0, (order.get("created").getAsLong() + PAY_WINDOW_MS - api.now()) / 1000);
    }

    private JsonObject row(JsonObject specol, JsonObject user) {
        JsonObject out = specol.deepCopy();
        int count = 0;
        for (JsonObject o : store.orders) {
            // 购买人数只算已支付的订单（替身里没有已支付的，所以是 0）
            if ("specol".equals(Store.str(o, "kind")) && Store.str(specol, "specol_id").equals(Store.str(o, "product_id"))
                    && "1".equals(Store.str(o, "order_status"))) count++;
        }
        JsonObject order = liveOrder(user, Store.str(specol, "specol_id"));
        out.addProperty("specol_order_status", order == null ? "-1" : status(order));
        out.addProperty("specol_order_count", String.valueOf(count));
        out.addProperty("specol_price_desc", "¥" + Integer.parseInt(Store.str(specol, "specol_price")) / 100.0 + "元");
        return out;
    }

    private static int num(Api.Req r, String key, int def) {
        Object v = r.p.get(key);
        try {
            return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private JsonObject list(Api.Req r) throws IOException {
        load();
        JsonObject user = store.user(r.s("customer_id"));
        int start = Math.max(0, num(r, "page", 0));
        int count = Math.max(1, num(r, "count", 10));
        JsonArray page = new JsonArray();
        for (int i = start; i < specols.size() && i < start + count; i++) page.add(row(specols.get(i), user));
        JsonObject data = Api.obj("total", String.valueOf(specols.size()));
        data.add("specollist", page);
        return Api.ok(data);
    }

    private JsonObject detail(Api.Req r) throws IOException {
        load();
        JsonObject specol = Store.find(specols, "specol_id", r.s("specol_id"));
        if (specol == null) return Api.fail("01", "专栏不存在");
        return Api.ok(row(specol, store.user(r.s("customer_id"))));
    }

    private JsonObject order(Api.Req r) throws IOException {
        load();
        JsonObject specol = Store.find(specols, "specol_id", r.s("specol_id"));
        if (specol == null) return Api.fail("01", "专栏不存在");
        JsonObject order = liveOrder(r.user, Store.str(specol, "specol_id"));
        if (order == null) {
            if ("1".equals(Store.str(specol, "is_delivery"))
                    && (r.s("delivery_name").isEmpty() || r.s("delivery_phone").isEmpty() || r.s("delivery_address").isEmpty())) {
                return Api.fail("01", "请填写收货人、电话和地址");
            }
            order = Api.obj("order_id", store.newId("o"), "kind", "specol", "product_id", Store.str(specol, "specol_id"),
                    "customer_id", Store.str(r.user, "customer_id"), "order_status", "0",
                    "order_fee", Store.str(specol, "specol_price"), "delivery_name", r.s("delivery_name"),
                    "delivery_phone", r.s("delivery_phone"), "delivery_address", r.s("delivery_address"));
            order.addProperty("created", api.now());
            store.orders.add(order);
        }
        return Api.ok(BackendServer.str(status(order)));
    }

    private JsonObject query(Api.Req r) throws IOException {
        load();
        JsonObject specol = Store.find(specols, "specol_id", r.s("specol_id"));
        if (specol == null) return Api.fail("01", "专栏不存在");
        JsonObject order = liveOrder(r.user, Store.str(specol, "specol_id"));
        if (order == null) return Api.fail("01", "暂无订单");
        return Api.ok(Api.obj("order_status", status(order), "order_id", Store.str(order, "order_id"),
                "specol_id", Store.str(specol, "specol_id"), "specol_name", Store.str(specol, "specol_name"),
                "left_second", String.valueOf(leftSeconds(order))));
    }

    private JsonObject cancel(Api.Req r) {
        JsonObject order = Store.find(store.orders, "order_id", r.s("order_id"));
        if (order == null || !"specol".equals(Store.str(order, "kind")) || !r.s("specol_id").equals(Store.str(order, "product_id"))
                || !Store.str(r.user, "customer_id").equals(Store.str(order, "customer_id"))) {
            return Api.fail("01", "订单不存在");
        }
        if (!"0".equals(status(order))) return Api.fail("01", "订单不能取消");
        order.addProperty("order_status", "-1");
        return Api.ok(Api.obj());
    }
}
