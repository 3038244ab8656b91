package server;

/*
 * 后台替身：首页和全部计划用到、Api 里没有的接口（种子掉落查询与领取、直播状态、计划报名），
 * 和花园（花园信息、浇水施肥、开礼盒、花卉图鉴、水滴肥料明细）。
 * 在 Api 的构造里用 new HomePageApi(this, store) 登记。
 * 花园：新花园送一颗普通种子；每株花 1 级种子、2 级嫩芽、3 级开花，长一级要 10×级数 份养分
 * （一滴水 1 份，一份肥料 3 份），开花后开礼盒得到一朵花。水滴肥料的账在 store.garden。
 * 报名：免费计划直接加入；付费计划（class_classification "3"）不能在这里买，会员计划（"4"）要会员。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class HomePageApi {

    private final Store store;

    HomePageApi(Api api, Store store) {
        this.store = store;
        api.on("garden/getUnclaimed.json", this::unclaimed, true);
        api.on("garden/getUnclaimedPlant.json", this::claim, true);
        // 直播是外部服务，这里没有在播的直播
        api.on("readingclub/getreadingclubbroadcast.json",
                r -> Api.ok(Api.obj("broadcast_id", r.s("broadcast_id"), "show_status", "0", "status", "0", "product_id", "")));
        api.on("org/user/classsearch.json", this::classSearch, true);
        api.on("org/user/classorder.json", r -> classOrder(r, "1"), true);
        api.on("org/user/trialclassorder.json", r -> classOrder(r, "4"), true);
        api.on("org/user/updateclassorder.json", this::updateClassOrder, true);
        api.on("org/user/pauseplan.json", r -> pause(r, true), true);
        api.on("org/user/openplan.json", r -> pause(r, false), true);
        api.on("garden/getGardenInfo.json", r -> Api.ok(garden(r.user)), true);
        api.on("garden/submitNourishment.json", this::nourish, true);
        api.on("garden/openGiftBox.json", this::openGiftBox, true);
        api.on("garden/getFlowerList.json", r -> Api.ok(Store.arr(r.user, "_opened").deepCopy()), true);
        api.on("garden/getRewardPage.json", this::rewardPage, true);
        api.on("customerweekly/getmycareer.json", this::career, true);
    }

    // ---------------------------------------------------------------- 学习生涯

    /**
     * 按日期从新到旧，每天打卡完成的任务（product_type "8003" 只显示文字），和保存过的学习周报（"8002"：周报图片，
     * 点开周报分享页；StudyWeeklyApi 按这一周的第一天记下图片，周报记在这一周的最后一天）。
     */
    private JsonObject career(Api.Req r) {
        java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject f : Store.filter(store.feedback, "customer_id", Store.str(r.user, "customer_id"))) {
            JsonObject t = Store.find(store.tasks, "task_id", Store.str(f, "task_id"));
            if (t == null) continue;
            days.computeIfAbsent(Store.str(f, "feedback_date"), k -> new JsonArray())
                    .add(Api.obj("product_type", "8003", "product_detail_name", "完成任务：" + Store.str(t, "task_name"), "product_detail_pic", ""));
        }
        for (java.util.Map.Entry<String, JsonElement> w : Store.obj(r.user, "_weekly_img").entrySet()) {
            java.time.LocalDate begin = java.time.LocalDate.parse(w.getKey());
            java.time.LocalDate end = begin.plusDays(6);
            String name = String.format("学习周报 %02d.%02d-%02d.%02d", begin.getMonthValue(), begin.getDayOfMonth(), end.getMonthValue(), end.getDayOfMonth());
            days.computeIfAbsent(end.toString(), k -> new JsonArray())
                    .add(Api.obj("product_type", "8002", "product_detail_name", name, "product_detail_pic", w.getValue().getAsString()));
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> e : days.entrySet()) {
            // add_date 写成 "月.日/年"，页面把斜杠前后分开显示
            String[] ymd = e.getKey().split("-");
            JsonObject d = Api.obj("add_date", ymd.length == 3 ? ymd[1] + "." + ymd[2] + "/" + ymd[0] : e.getKey());
            d.add("list", e.getValue());
            out.add(d);
        }
        return Api.ok(out);
    }

    // ---------------------------------------------------------------- 计划报名

    private JsonObject classSearch(Api.Req r) {
        JsonObject c = Store.find(store.classes, "class_id", r.s("class_id"));
        if (c == null) return Api.fail("01", "计划不存在");
        JsonObject d = c.deepCopy();
        String state = Store.str(Store.obj(r.user, "_plans"), r.s("class_id"));
        d.addProperty("order_status", state.isEmpty() ? "0" : "1".equals(state) || "0".equals(state) ? "1" : state);
        if (!d.has("course_price")) d.addProperty("course_price", "0");
        d.addProperty("customer_status", Store.str(r.user, "customer_status"));
        // 已学：这个用户完成了计划里百分之几的任务
        java.util.List<JsonObject> tasks = Store.filter(store.tasks, "class_id", r.s("class_id"));
        int done = 0;
        for (JsonObject t : tasks) if (Store.arr(r.user, "_done").contains(new com.google.gson.JsonPrimitive(Store.str(t, "task_id")))) done++;
        d.addProperty("complete_percent", (tasks.isEmpty() ? 0 : done * 100 / tasks.size()) + "%");
        d.addProperty("plan_interval", Store.str(Store.obj(r.user, "_plan_interval"), r.s("class_id")));
        d.addProperty("original_order_condition", "");
        if (!d.has("course_list")) d.add("course_list", new JsonArray());
        return Api.ok(d);
    }

    /** status：加入为 "1"，试用为 "4"。 */
    private JsonObject classOrder(Api.Req r, String status) {
        JsonObject c = Store.find(store.classes, "class_id", r.s("class_id"));
        if (c == null) return Api.fail("01", "计划不存在");
        String kind = Store.str(c, "class_classification");
        if ("3".equals(kind) && "1".equals(status)) return Api.fail("01", "该计划需要购买后加入");
        if ("4".equals(kind) && "1".equals(status) && !"2".equals(Store.str(r.user, "customer_status"))) {
            return Api.fail("01", "开通会员后才能加入");
        }
        JsonObject plans = Store.obj(r.user, "_plans");
        if (!plans.has(r.s("class_id"))) plans.addProperty(r.s("class_id"), "0");
        if (!r.s("plan_interval").isEmpty()) return updateClassOrder(r);
        return Api.ok(Api.obj("order_status", status));
    }

    /** 制定计划：记下每周学习的日子（MON,TUE,...），计划从此生效。 */
    private JsonObject updateClassOrder(Api.Req r) {
        JsonObject plans = Store.obj(r.user, "_plans");
        if (!plans.has(r.s("class_id"))) return Api.fail("01", "您没有加入该计划");
        if (r.s("plan_interval").isEmpty()) return Api.fail("01", "请选择学习的日子");
        Store.obj(r.user, "_plan_interval").addProperty(r.s("class_id"), r.s("plan_interval"));
        plans.addProperty(r.s("class_id"), "1");
        return Api.ok(Api.obj("order_status", "1"));
    }

    /** 暂停的计划不再排当天的任务（Api.tasksOn 跳过它），开启后恢复。 */
    private JsonObject pause(Api.Req r, boolean pause) {
        if (!Store.obj(r.user, "_plans").has(r.s("class_id"))) return Api.fail("01", "您没有加入该计划");
        if (pause) Store.obj(r.user, "_paused").addProperty(r.s("class_id"), "1");
        else Store.obj(r.user, "_paused").remove(r.s("class_id"));
        return Api.ok(null);
    }

    // ---------------------------------------------------------------- 花园

    private static final String[][] FLOWERS = {
            {"雏菊", "郁金香", "向日葵"}, {"蓝玫瑰", "紫罗兰"}, {"金莲花"}};

    private int[] points(JsonObject user) {
        return store.garden.computeIfAbsent(Store.str(user, "customer_id"), k -> new int[2]);
    }

    private JsonArray flowers(JsonObject user) {
        if (!user.has("_flowers")) {
            JsonArray a = Store.arr(user, "_flowers");
            a.add(Api.obj("plant_id", "p0", "plant_name", "新手种子", "plant_type", "1"));
        }
        JsonArray a = Store.arr(user, "_flowers");
        for (JsonElement e : a) {
            JsonObject f = e.getAsJsonObject();
            if (!f.has("order_id")) f.addProperty("order_id", store.newId("o"));
            if (!f.has("level")) f.addProperty("level", "1");
            if (!f.has("points")) f.addProperty("points", "0");
            f.addProperty("need_points", "3".equals(Store.str(f, "level")) ? "0" : String.valueOf(10 * Integer.parseInt(Store.str(f, "level"))));
            if (!f.has("plant_type")) f.addProperty("plant_type", "1");
        }
        return a;
    }

    private JsonObject garden(JsonObject user) {
        int[] g = points(user);
        JsonObject d = Api.obj("water_points", String.valueOf(g[0]), "fertilizer_points", String.valueOf(g[1]));
        d.add("flower_list", flowers(user).deepCopy());
        return d;
    }

    private void bill(JsonObject user, String type, int value, String reason) {
        if (value <= 0) return;
        Store.arr(user, "_bills").add(Api.obj("bill_type", type, "bill_value", String.valueOf(value),
                "bill_reason", reason, "bill_date", java.time.LocalDate.now().toString()));
    }

    /** nourishment_list：[{order_id, water_num, fertilizer_num}]，水滴肥料不够就整批不收。 */
    private JsonObject nourish(Api.Req r) {
        JsonArray list;
        try {
            Object v = r.p.get("nourishment_list");
            list = v instanceof JsonArray ? (JsonArray) v : JsonParser.parseString(String.valueOf(v)).getAsJsonArray();
        } catch (RuntimeException e) {
            return Api.fail("01", "参数错误");
        }
        int[] g = points(r.user);
        int water = 0, fertilizer = 0;
        for (JsonElement e : list) {
            water += e.getAsJsonObject().get("water_num").getAsInt();
            fertilizer += e.getAsJsonObject().get("fertilizer_num").getAsInt();
        }
        if (water < 0 || fertilizer < 0 || water > g[0] || fertilizer > g[1]) return Api.fail("01", "水滴或肥料不够");
        JsonArray flowers = flowers(r.user);
        for (JsonElement e : list) {
            JsonObject n = e.getAsJsonObject();
            JsonObject f = null;
            for (JsonElement fe : flowers) if (Store.str(fe.getAsJsonObject(), "order_id").equals(Store.str(n, "order_id"))) f = fe.getAsJsonObject();
            if (f == null) return Api.fail("01", "没有这株花");
            int level = Integer.parseInt(Store.str(f, "level"));
            int p = Integer.parseInt(Store.str(f, "points")) + n.get("water_num").getAsInt() + 3 * n.get("fertilizer_num").getAsInt();
            while (level < 3 && p >= 10 * level) {
                p -= 10 * level;
                level++;
            }
            f.addProperty("level", String.valueOf(level));
            f.addProperty("points", String.valueOf(level == 3 ? 0 : p));
        }
        g[0] -= water;
        g[1] -= fertilizer;
        bill(r.user, "3", water, "浇水");
        bill(r.user, "4", fertilizer, "施肥");
        return Api.ok(garden(r.user));
    }

    private JsonObject openGiftBox(Api.Req r) {
        for (JsonElement e : flowers(r.user)) {
            JsonObject f = e.getAsJsonObject();
            if (!Store.str(f, "order_id").equals(r.s("order_id"))) continue;
            if (!"3".equals(Store.str(f, "level"))) return Api.fail("01", "花还没有开");
            if (!Store.str(f, "flower_id").isEmpty()) return Api.fail("01", "礼盒已经打开过了");
            int type = Math.max(1, Math.min(3, Integer.parseInt(Store.str(f, "plant_type").isEmpty() ? "1" : Store.str(f, "plant_type"))));
            String[] names = FLOWERS[type - 1];
            String name = names[Store.arr(r.user, "_opened").size() % names.length];
            String id = store.newId("fl");
            JsonObject box = Api.obj("flower_id", id, "flower_name", name, "flower_pic", store.base + "/media/flower_" + type + ".png",
                    "plant_type", String.valueOf(type));
            f.addProperty("flower_id", id);
            f.addProperty("flower_name", name);
            f.addProperty("flower_pic", Store.str(box, "flower_pic"));
            Store.arr(r.user, "_opened").add(box);
            return Api.ok(box.deepCopy());
        }
        return Api.fail("01", "没有这株花");
    }

    /** 明细从新到旧，每页 10 条。 */
    private JsonObject rewardPage(Api.Req r) {
        JsonArray bills = Store.arr(r.user, "_bills");
        int page;
        try {
            page = Math.max(1, Integer.parseInt(r.s("page_id")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray list = new JsonArray();
        for (int i = bills.size() - 1 - (page - 1) * 10; i >= 0 && list.size() < 10; i--) list.add(bills.get(i));
        JsonObject d = Api.obj("total", String.valueOf(bills.size()));
        d.add("list", list);
        return Api.ok(d);
    }

    /** 用户掉落、还没领的种子（order_list）和水滴肥料（reward_list）。 */
    static JsonObject pending(JsonObject user) {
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
            Store.arr(r.user, "_bills").add(w.deepCopy());
        }
        u.add("order_list", new JsonArray());
        u.add("reward_list", new JsonArray());
        return Api.ok(null);
    }
}
