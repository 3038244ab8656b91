package server;

/*
 * 后台替身：老师的任务分组（org/leader/*taskgroup*：列表、未分组的任务、新建、修改、排序、删除）、班级任务的排序
 * （org/leader/updatetaskpos.json：改存下的任务的先后，老师的任务列表按它列出）和班级留言
 * （老师的留言列表 org/leader/getmessagepage.json，详情 org/user/getmessagedetail.json）。
 * 种子在 data/taskgroups.json；分组只存任务 id，列表里的任务名从当前的任务取。
 * 在 Api 的构造里用 new TaskGroupApi(this, store) 登记。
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
import java.util.Arrays;
import java.util.List;

final class TaskGroupApi {

    private final Store store;
    /** 分组，按排列顺序：{task_group_id, class_id, task_group_name, task_ids[]}。 */
    private final List<JsonObject> groups = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();

    TaskGroupApi(Api api, Store store) {
        this.store = store;
        try {
            String dir = System.getProperty("pbook.server.data", "stubs/server/data");
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "taskgroups.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : data.getAsJsonArray("task_groups")) groups.add(e.getAsJsonObject());
            for (JsonElement e : data.getAsJsonArray("class_messages")) messages.add(e.getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("taskgroups.json: " + e.getMessage(), e);
        }
        api.on("org/leader/getorgtaskgrouplist.json", this::list, true);
        api.on("org/leader/getungroupedorgtasklist.json", this::ungrouped, true);
        api.on("org/leader/addtaskgroup.json", r -> save(r, null), true);
        api.on("org/leader/updatetaskgroup.json", r -> {
            JsonObject g = Store.find(groups, "task_group_id", r.s("task_group_id"));
            return g == null ? Api.fail("01", "分组不存在") : save(r, g);
        }, true);
        api.on("org/leader/updatetaskgrouppos.json", this::sort, true);
        api.on("org/leader/deletetaskgroup.json", this::delete, true);
        api.on("org/leader/updatetaskpos.json", this::sortTasks, true);
        api.on("org/leader/getmessagepage.json", this::messagePage, true);
        api.on("org/user/getmessagedetail.json", this::messageDetail, true);
    }

    /** 用户是不是这个班级所在群组的老师。 */
    private boolean leads(JsonObject user, String classId) {
        JsonObject c = Store.find(store.classes, "class_id", classId);
        JsonObject g = c == null ? null : Store.find(store.groups, "group_id", Store.str(c, "group_id"));
        String leaderId = Store.str(Store.obj(user, "_roles"), "leader_id");
        return g != null && !leaderId.isEmpty() && leaderId.equals(Store.str(g, "leader_id"));
    }

    private static JsonObject task(JsonObject t) {
        return Api.obj("task_id", Store.str(t, "task_id"), "task_name", Store.str(t, "task_name"), "task_desc", Store.str(t, "task_desc"));
    }

    private static boolean holds(JsonObject group, String taskId) {
        for (JsonElement e : group.getAsJsonArray("task_ids")) if (e.getAsString().equals(taskId)) return true;
        return false;
    }

    private JsonObject list(Api.Req r) {
        if (!leads(r.user, r.s("class_id"))) return Api.fail("01", "您不是该班级的老师");
        JsonArray out = new JsonArray();
        for (JsonObject g : Store.filter(groups, "class_id", r.s("class_id"))) {
            JsonArray tasks = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("task_ids")) {
                JsonObject t = Store.find(store.tasks, "task_id", id.getAsString());
                if (t != null) tasks.add(task(t));
            }
            JsonObject o = Api.obj("task_group_id", Store.str(g, "task_group_id"), "task_group_name", Store.str(g, "task_group_name"));
            o.add("task_list", tasks);
            out.add(o);
        }
        return Api.ok(out);
    }

    /** 班级里不在任何分组中的任务（except 这一组除外）。 */
    private List<JsonObject> ungrouped(String classId, JsonObject except) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Store.filter(store.tasks, "class_id", classId)) {
            boolean grouped = false;
            for (JsonObject g : Store.filter(groups, "class_id", classId)) {
                if (g != except && holds(g, Store.str(t, "task_id"))) grouped = true;
            }
            if (!grouped) out.add(t);
        }
        return out;
    }

    private JsonObject ungrouped(Api.Req r) {
        if (!leads(r.user, r.s("class_id"))) return Api.fail("01", "您不是该班级的老师");
        JsonArray out = new JsonArray();
        for (JsonObject t : ungrouped(r.s("class_id"), null)) out.add(task(t));
        return Api.ok(out);
    }

    /** 新建（group 为 null）或修改分组：任务须是本班、且不在别的分组里的。 */
    private JsonObject save(Api.Req r, JsonObject group) {
        String classId = group == null ? r.s("class_id") : Store.str(group, "class_id");
        if (!leads(r.user, classId)) return Api.fail("01", "您不是该班级的老师");
        if (r.s("task_group_name").isEmpty()) return Api.fail("01", "分组名称不能为空");
        List<JsonObject> free = ungrouped(classId, group);
        JsonArray ids = new JsonArray();
        for (String id : r.s("task_ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            if (Store.find(free, "task_id", id.trim()) == null) return Api.fail("01", "任务不存在或已在其他分组");
            ids.add(id.trim());
        }
        if (ids.size() == 0) return Api.fail("01", "请选择任务");
        if (group == null) {
            group = Api.obj("task_group_id", store.newId("tg"), "class_id", classId);
            groups.add(group);
        }
        group.addProperty("task_group_name", r.s("task_group_name"));
        group.add("task_ids", ids);
        return Api.ok(Api.obj("task_group_id", Store.str(group, "task_group_id")));
    }

    /** task_group_pos_str：同一班级的全部分组 id，按新的顺序用逗号连接。 */
    private JsonObject sort(Api.Req r) {
        List<String> ids = Arrays.asList(r.s("task_group_pos_str").split(","));
        JsonObject first = Store.find(groups, "task_group_id", ids.get(0).trim());
        if (first == null || !leads(r.user, Store.str(first, "class_id"))) return Api.fail("01", "分组不存在");
        List<JsonObject> ofClass = Store.filter(groups, "class_id", Store.str(first, "class_id"));
        List<JsonObject> sorted = new ArrayList<>();
        for (String id : ids) {
            JsonObject g = Store.find(ofClass, "task_group_id", id.trim());
            if (g == null || sorted.contains(g)) return Api.fail("01", "分组顺序不正确");
            sorted.add(g);
        }
        if (sorted.size() != ofClass.size()) return Api.fail("01", "分组顺序不正确");
        groups.removeAll(ofClass);
        groups.addAll(sorted);
        return Api.ok(null);
    }

    /** task_pos_str：班级任务的 id（老师列表里的那些），按新的顺序用逗号连接；这些任务在任务表里依次换到它们原来占的位置上。 */
    private JsonObject sortTasks(Api.Req r) {
        if (!leads(r.user, r.s("class_id"))) return Api.fail("01", "您不是该班级的老师");
        List<JsonObject> ofClass = Store.filter(store.tasks, "class_id", r.s("class_id"));
        List<JsonObject> sorted = new ArrayList<>();
        for (String id : r.s("task_pos_str").split(",")) {
            JsonObject t = Store.find(ofClass, "task_id", id.trim());
            if (t == null || sorted.contains(t)) return Api.fail("01", "任务顺序不正确");
            sorted.add(t);
        }
        List<Integer> places = new ArrayList<>();
        for (int i = 0; i < store.tasks.size(); i++) if (sorted.contains(store.tasks.get(i))) places.add(i);
        for (int k = 0; k < places.size(); k++) store.tasks.set(places.get(k), sorted.get(k));
        return Api.ok(null);
    }

    private JsonObject delete(Api.Req r) {
        JsonObject g = Store.find(groups, "task_group_id", r.s("task_group_id"));
        if (g == null || !leads(r.user, Store.str(g, "class_id"))) return Api.fail("01", "分组不存在");
        groups.remove(g);
        return Api.ok(null);
    }

    /** 老师一个班级的留言，新的在前。 */
    private JsonObject messagePage(Api.Req r) {
        if (!leads(r.user, r.s("class_id"))) return Api.fail("01", "您不是该班级的老师");
        List<JsonObject> sorted = Store.filter(messages, "class_id", r.s("class_id"));
        sorted.sort((a, b) -> Store.str(b, "publish_date").compareTo(Store.str(a, "publish_date")));
        JsonArray list = new JsonArray();
        for (JsonObject m : sorted) list.add(m.deepCopy());
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", String.valueOf(list.size()));
        return Api.ok(page);
    }

    /** 班级的老师，或加入了班级所在群组的用户，才能看留言。 */
    private JsonObject messageDetail(Api.Req r) {
        JsonObject m = Store.find(messages, "message_id", r.s("message_id"));
        if (m == null || !Store.str(m, "class_id").equals(r.s("class_id"))) return Api.fail("01", "留言不存在");
        JsonObject c = Store.find(store.classes, "class_id", r.s("class_id"));
        boolean member = false;
        for (JsonElement e : Store.arr(r.user, "_groups")) if (c != null && e.getAsString().equals(Store.str(c, "group_id"))) member = true;
        if (!member && !leads(r.user, r.s("class_id"))) return Api.fail("01", "您不在该班级");
        return Api.ok(m.deepCopy());
    }
}
