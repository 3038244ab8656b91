package server;

/*
 * 后台替身：班级与计划里老师一侧用到、Api 里没有的接口（老师名下的班级列表、班级的任务）。
 * 在 Api 的构造里用 new classplanApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class classplanApi {

    private final Store store;

    classplanApi(Api api, Store store) {
        this.store = store;
        api.on("org/leader/getmyclasspage.json", this::leaderClassPage, true);
        api.on("org/leader/gettaskpage.json", this::leaderTaskPage, true);
    }

    /** 老师（leader_id 须是本人的）所带班级下的计划，分页：page_id 从 1 起，每页 count 条（默认 10）。 */
    private JsonObject leaderClassPage(Api.Req r) {
        String leaderId = r.s("leader_id");
        if (leaderId.isEmpty() || !leaderId.equals(Store.str(Store.obj(r.user, "_roles"), "leader_id"))) {
            return Api.fail("01", "您不是该班级的老师");
        }
        List<String> groupIds = new ArrayList<>();
        for (JsonObject g : store.groups) if (leaderId.equals(Store.str(g, "leader_id"))) groupIds.add(Store.str(g, "group_id"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : store.classes) if (groupIds.contains(Store.str(c, "group_id"))) all.add(c.deepCopy());
        return Api.ok(page(all, r));
    }

    /** 老师带的某个班级已发布的任务，分页同上。 */
    private JsonObject leaderTaskPage(Api.Req r) {
        String leaderId = r.s("leader_id");
        if (leaderId.isEmpty() || !leaderId.equals(Store.str(Store.obj(r.user, "_roles"), "leader_id"))) {
            return Api.fail("01", "您不是该班级的老师");
        }
        JsonObject c = Store.find(store.classes, "class_id", r.s("class_id"));
        JsonObject g = c == null ? null : Store.find(store.groups, "group_id", Store.str(c, "group_id"));
        if (g == null || !leaderId.equals(Store.str(g, "leader_id"))) return Api.fail("01", "您不是该班级的老师");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : Store.filter(store.tasks, "class_id", r.s("class_id"))) all.add(t.deepCopy());
        return Api.ok(page(all, r));
    }

    private static JsonObject page(List<JsonObject> all, Api.Req r) {
        int pageId = Math.max(1, num(r.s("page_id"), 1));
        int count = Math.max(1, num(r.s("count"), 10));
        JsonArray list = new JsonArray();
        for (int i = (pageId - 1) * count; i < Math.min(all.size(), pageId * count); i++) list.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("total", String.valueOf(all.size()));
        d.add("list", list);
        return d;
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
