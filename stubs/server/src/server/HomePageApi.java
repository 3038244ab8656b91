package server;

/*
 * 后台替身：首页和全部计划用到、Api 里没有的接口（种子掉落查询与领取、直播状态）。
 * 在 Api 的构造里用 new HomePageApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomePageApi {

    private final Store store;

    HomePageApi(Api api, Store store) {
        this.store = store;
        api.on("garden/getUnclaimed.json", this::unclaimed, true);
        api.on("garden/getUnclaimedPlant.json", this::claim, true);
        // 直播是外部服务，这里没有在播的直播
        api.on("readingclub/getreadingclubbroadcast.json",
                r -> Api.ok(Api.obj("broadcast_id", r.s("broadcast_id"), "show_status", "0", "status", "0", "product_id", "")));
    }

    /** 用户掉落、还没领的种子（order_list）和水滴肥料（reward_list）。 */
    private static JsonObject pending(JsonObject user) {
        JsonObject u = Store.obj(user, "_unclaimed");
        if (!u.has("order_list")) u.add("order_list", new JsonArray());
        if (!u.has("reward_list")) u.add("reward_list", new JsonArray());
        return u;
    }

    private JsonObject unclaimed(Api.Req r) {
        return Api.ok(pending(r.user).deepCopy());
    }

    /** 领取：种子进花园，水滴肥料加到账上，待领取的清空。 */
    private JsonObject claim(Api.Req r) {
        JsonObject u = pending(r.user);
        JsonArray seeds = u.getAsJsonArray("order_list");
        JsonArray rewards = u.getAsJsonArray("reward_list");
        if (seeds.size() == 0 && rewards.size() == 0) return Api.fail("01", "没有可以领取的种子");
        JsonArray flowers = Store.arr(r.user, "_flowers");
        for (JsonElement e : seeds) flowers.add(e);
        int[] g = store.garden.computeIfAbsent(Store.str(r.user, "customer_id"), k -> new int[2]);
        for (JsonElement e : rewards) {
            JsonObject w = e.getAsJsonObject();
            int v;
            try {
                v = Integer.parseInt(Store.str(w, "bill_value"));
            } catch (NumberFormatException ex) {
                continue;
            }
            if ("1".equals(Store.str(w, "bill_type"))) g[0] += v;
            else g[1] += v;
        }
        u.add("order_list", new JsonArray());
        u.add("reward_list", new JsonArray());
        return Api.ok(null);
    }
}
