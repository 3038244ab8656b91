package server;

/*
 * 后台替身：班级与计划里 Api 没有的接口——老师一侧（名下的班级列表、班级的任务、任务详情、发布与修改任务、
 * 上传任务素材、班级的系统音频），家长一侧（计划的任务列表、任务详情、任务的打卡记录、过期未完成的任务、上传作答素材）。
 * 在 Api 的构造里用 new ClassPlanApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClassPlanApi {

    private final Store store;

    ClassPlanApi(Api api, Store store) {
        this.store = store;
        api.on("org/leader/getmyclasspage.json", this::leaderClassPage, true);
        api.on("org/leader/gettaskpage.json", this::leaderTaskPage, true);
        api.on("org/leader/gettaskdetail.json", this::leaderTaskDetail, true);
        api.on("org/leader/publishtask.json", r -> publish(r, false), true);
        api.on("org/leader/updatetask.json", r -> publish(r, true), true);
        api.on("org/leader/uploadfile.json", this::leaderUpload, true);
        api.on("org/leader/getclassresource.json", this::classResources, true);
        api.on("org/user/gettaskpage.json", this::userTaskPage, true);
        api.on("org/user/gettaskdetail.json", this::userTaskDetail, true);
        api.on("org/user/gettaskfeedbackpage.json", this::feedbackPage, true);
        api.on("org/user/getundotasklist.json", this::undoTasks, true);
        api.on("org/user/uploadfile.json", this::userUpload, true);
        api.on("org/user/canceltaskfeedback.json", this::cancelFeedback, true);
        api.on("systemutil/common/commentdel.json", this::commentDelete, true);
    }

    // ---------------------------------------------------------------- 共用

    /** 用户已设置（"1"）的计划里、其所在班级下的 class_id。 */
    private List<String> setPlans(JsonObject user) {
        List<String> groups = new ArrayList<>();
        for (JsonElement e : Store.arr(user, "_groups")) groups.add(e.getAsString());
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : Store.obj(user, "_plans").entrySet()) {
            JsonObject c = Store.find(store.classes, "class_id", e.getKey());
            if (c != null && groups.contains(Store.str(c, "group_id")) && "1".equals(e.getValue().getAsString())) out.add(e.getKey());
        }
        return out;
    }

    private static boolean done(JsonObject user, String taskId) {
        for (JsonElement e : Store.arr(user, "_done")) if (e.getAsString().equals(taskId)) return true;
        return false;
    }

    /** 用户对任务的打卡记录，没有为 null。 */
    private JsonObject myFeedback(JsonObject user, String taskId) {
        for (JsonObject f : Store.filter(store.feedback, "task_id", taskId)) {
            if (Store.str(f, "customer_id").equals(Store.str(user, "customer_id"))) return f;
        }
        return null;
    }

    /** 回给应用的任务：种子里对象形式的任务内容给成 JSON 文字（应用按文字读），去掉服务端的歌单 _music。 */
    private static JsonObject view(JsonObject t) {
        JsonObject task = t.deepCopy();
        if (task.has("task_info") && task.get("task_info").isJsonObject()) task.addProperty("task_info", task.get("task_info").toString());
        task.remove("_music");
        return task;
    }

    /** 老师（leader_id 须是本人的）带的班级，不是就为 null。 */
    private JsonObject leaderClass(Api.Req r) {
        String leaderId = r.s("leader_id");
        if (leaderId.isEmpty() || !leaderId.equals(Store.str(Store.obj(r.user, "_roles"), "leader_id"))) return null;
        JsonObject c = Store.find(store.classes, "class_id", r.s("class_id"));
        JsonObject g = c == null ? null : Store.find(store.groups, "group_id", Store.str(c, "group_id"));
        return g != null && leaderId.equals(Store.str(g, "leader_id")) ? c : null;
    }

    /** 打卡记录的内容：作答的 feedback_info（书的打卡换成 bookInfo 的样子），种子数据只有文字 feedback_content。 */
    private static String feedbackInfo(JsonObject f) {
        if (!Store.str(f, "feedback_info").isEmpty()) return bookInfo(Store.str(f, "feedback_info"));
        String text = Store.str(f, "feedback_content");
        if (text.isEmpty()) return "";
        JsonObject txt = new JsonObject();
        txt.addProperty("txt", text);
        JsonArray data = new JsonArray();
        data.add(txt);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o.toString();
    }

    /**
     * 书的打卡（书单、扫码确认与自主打卡存的是书：{"data":[{book_id, book_name, book_list_pic, ...}]}）给成打卡内容的段落，
     * 任务详情的打卡行与打卡详情只认 txt、image、audio、video：一段文字列出书名，每本书的封面一段图片。别的内容原样给。
     */
    private static String bookInfo(String info) {
        JsonArray books;
        try {
            books = com.google.gson.JsonParser.parseString(info).getAsJsonObject().getAsJsonArray("data");
        } catch (RuntimeException e) {
            return info;
        }
        if (books == null || books.size() == 0) return info;
        List<String> names = new ArrayList<>();
        JsonArray data = new JsonArray();
        data.add(new JsonObject());
        for (JsonElement e : books) {
            if (!e.isJsonObject() || Store.str(e.getAsJsonObject(), "book_name").isEmpty()) return info;
            names.add("《" + Store.str(e.getAsJsonObject(), "book_name") + "》");
            if (!Store.str(e.getAsJsonObject(), "book_list_pic").isEmpty()) data.add(Api.obj("image", Store.str(e.getAsJsonObject(), "book_list_pic")));
        }
        data.get(0).getAsJsonObject().addProperty("txt", "读了" + String.join("、", names));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o.toString();
    }

    private JsonObject upload(Api.Req r) throws java.io.IOException {
        Object file = r.p.get("uploadfile");
        if (!(file instanceof BackendServer.Upload)) return Api.fail("01", "请选择要上传的文件");
        return Api.ok(BackendServer.str(store.saveUpload((BackendServer.Upload) file)));
    }

    // ---------------------------------------------------------------- 老师

    private JsonObject leaderTaskDetail(Api.Req r) {
        JsonObject c = leaderClass(r);
        if (c == null) return Api.fail("01", "您不是该班级的老师");
        JsonObject t = Store.find(store.tasks, "task_id", r.s("task_id"));
        if (t == null || !Store.str(t, "class_id").equals(Store.str(c, "class_id"))) return Api.fail("01", "任务不存在");
        return Api.ok(view(t));
    }

    /** 发布新任务（学习日期为今天），或修改（update）本班已有的任务。 */
    private JsonObject publish(Api.Req r, boolean update) {
        JsonObject c = leaderClass(r);
        if (c == null) return Api.fail("01", "您不是该班级的老师");
        if (r.s("task_name").isEmpty()) return Api.fail("01", "任务名称不能为空");
        JsonObject t;
        if (update) {
            t = Store.find(store.tasks, "task_id", r.s("task_id"));
            if (t == null || !Store.str(t, "class_id").equals(Store.str(c, "class_id"))) return Api.fail("01", "任务不存在");
        } else {
            t = new JsonObject();
            t.addProperty("task_id", store.newId("t"));
            t.addProperty("class_id", Store.str(c, "class_id"));
            t.addProperty("study_date", LocalDate.now().toString());
            t.addProperty("publish_date", LocalDate.now().toString());
            t.addProperty("publish_status", "1");
            t.addProperty("leader_id", r.s("leader_id"));
            store.tasks.add(t);
        }
        for (String k : new String[]{"task_name", "task_desc", "task_type", "task_info", "task_attrobj", "task_attrsteps", "can_reply", "trial_status"}) {
            t.addProperty(k, r.s(k));
        }
        if (Store.str(t, "task_type").isEmpty()) t.addProperty("task_type", "3");
        return Api.ok(Api.obj("task_id", Store.str(t, "task_id")));
    }

    /** 班级的系统音频：只给该班级的老师（请求里没有 leader_id，按用户的老师身份对班级）。 */
    private JsonObject classResources(Api.Req r) {
        String leaderId = Store.str(Store.obj(r.user, "_roles"), "leader_id");
        JsonObject c = Store.find(store.classes, "class_id", r.s("class_id"));
        JsonObject g = c == null ? null : Store.find(store.groups, "group_id", Store.str(c, "group_id"));
        if (leaderId.isEmpty() || g == null || !leaderId.equals(Store.str(g, "leader_id"))) return Api.fail("01", "您不是该班级的老师");
        JsonArray out = new JsonArray();
        for (JsonObject o : Store.filter(store.resources, "class_id", r.s("class_id"))) {
            out.add(Api.obj("resource_name", Store.str(o, "resource_name"), "resource_path", Store.str(o, "resource_path")));
        }
        return Api.ok(out);
    }

    private JsonObject leaderUpload(Api.Req r) throws java.io.IOException {
        if (leaderClass(r) == null) return Api.fail("01", "您不是该班级的老师");
        return upload(r);
    }

    // ---------------------------------------------------------------- 家长

    /** 计划（班级）的全部任务，带完成状态；没加入该计划时为错误。 */
    private JsonObject userTaskPage(Api.Req r) {
        String classId = r.s("class_id");
        if (!setPlans(r.user).contains(classId)) return Api.fail("01", "您没有加入该计划");
        List<JsonObject> all = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (JsonObject t : Store.filter(store.tasks, "class_id", classId)) {
            JsonObject task = view(t);
            boolean isDone = done(r.user, Store.str(t, "task_id"));
            task.addProperty("is_completed", isDone ? "1" : "0");
            task.addProperty("last_study_status", isDone ? "1" : "0");
            task.addProperty("not_study", Store.str(t, "study_date").compareTo(today) > 0 ? "1" : "0");
            // 加入并设置了计划的用户每个任务都能打开（老师发布时的 trial_status 只管试看的人，替身里没有试看中的计划）
            task.addProperty("trial_status", "1");
            JsonObject f = myFeedback(r.user, Store.str(t, "task_id"));
            if (f != null) {
                task.addProperty("feedback_id", Store.str(f, "feedback_id"));
                task.addProperty("feedback_date", Store.str(f, "feedback_date"));
            }
            all.add(task);
        }
        all.sort((a, b) -> Store.str(a, "study_date").compareTo(Store.str(b, "study_date")));
        return Api.ok(page(all, r));
    }

    private JsonObject userTaskDetail(Api.Req r) {
        JsonObject t = Store.find(store.tasks, "task_id", r.s("task_id"));
        JsonObject c = t == null ? null : Store.find(store.classes, "class_id", Store.str(t, "class_id"));
        JsonObject g = c == null ? null : Store.find(store.groups, "group_id", Store.str(c, "group_id"));
        String leaderId = Store.str(Store.obj(r.user, "_roles"), "leader_id");
        // 班级的老师也从这里看任务详情（TaskDetailVM 只取这个接口）
        boolean teacher = g != null && !leaderId.isEmpty() && leaderId.equals(Store.str(g, "leader_id"));
        if (t == null || !teacher && !setPlans(r.user).contains(Store.str(t, "class_id"))) return Api.fail("01", "任务不存在");
        JsonObject d = t.deepCopy();
        // 种子数据里的任务内容是对象（好解析其中的 media:），接口给的是它的 JSON 文字
        if (d.has("task_info") && d.get("task_info").isJsonObject()) d.addProperty("task_info", d.get("task_info").toString());
        JsonObject f = myFeedback(r.user, Store.str(t, "task_id"));
        if (f != null) {
            d.addProperty("feedback_id", Store.str(f, "feedback_id"));
            d.addProperty("feedback_date", Store.str(f, "feedback_date"));
            d.addProperty("feedback_info", feedbackInfo(f));
        }
        return Api.ok(d);
    }

    /** 任务的打卡记录（新的在前），每页 10 条。 */
    private JsonObject feedbackPage(Api.Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : Store.filter(store.feedback, "task_id", r.s("task_id"))) {
            JsonObject u = store.user(Store.str(f, "customer_id"));
            // 打卡的点赞与评论记在 product_type "31" 下
            List<String> likes = store.likes.getOrDefault("31:" + Store.str(f, "feedback_id"), new ArrayList<>());
            int comments = 0;
            for (JsonObject c : store.comments) {
                if ("31".equals(Store.str(c, "product_type")) && Store.str(f, "feedback_id").equals(Store.str(c, "product_detail_id"))) comments++;
            }
            all.add(0, Api.obj("feedback_id", Store.str(f, "feedback_id"), "task_id", Store.str(f, "task_id"),
                    "customer_id", Store.str(f, "customer_id"),
                    "customer_name", u == null ? "" : Store.str(u, "customer_name"),
                    "customer_photo", u == null ? "" : Store.str(u, "customer_photo"),
                    "feedback_info", feedbackInfo(f),
                    "feedback_date", Store.str(f, "feedback_date"),
                    "admiration_count", String.valueOf(likes.size()),
                    "admiration_status", likes.contains(Store.str(r.user, "customer_id")) ? "1" : "0",
                    "comment_count", String.valueOf(comments)));
        }
        return Api.ok(page(all, r));
    }

    /** 删自己的一条打卡；任务随之回到未完成（已得的奖励不收回）。 */
    private JsonObject cancelFeedback(Api.Req r) {
        String id = Store.str(r.user, "customer_id");
        JsonObject f = Store.find(store.feedback, "feedback_id", r.s("feedback_id"));
        if (f == null || !Store.str(f, "task_id").equals(r.s("task_id"))) return Api.fail("01", "打卡记录不存在");
        if (!Store.str(f, "customer_id").equals(id)) return Api.fail("01", "只能删除自己的打卡");
        store.feedback.remove(f);
        Store.arr(r.user, "_done").remove(new com.google.gson.JsonPrimitive(r.s("task_id")));
        return Api.ok(null);
    }

    /** 删自己的一条评论。 */
    private JsonObject commentDelete(Api.Req r) {
        JsonObject c = Store.find(store.comments, "comment_id", r.s("comment_id"));
        if (c == null) return Api.fail("01", "评论不存在");
        if (!Store.str(c, "customer_id").equals(Store.str(r.user, "customer_id"))) return Api.fail("01", "只能删除自己的评论");
        store.comments.remove(c);
        return Api.ok(null);
    }

    /** 已设置、没暂停的计划里，学习日期在今天之前、还没完成的任务，按班级分组（首页的过期条数 Api.overdue 数的就是它）。 */
    private JsonObject undoTasks(Api.Req r) {
        String today = LocalDate.now().toString();
        Map<String, JsonArray> byClass = new LinkedHashMap<>();
        for (String classId : setPlans(r.user)) {
            if (Store.obj(r.user, "_paused").has(classId)) continue;
            for (JsonObject t : Store.filter(store.tasks, "class_id", classId)) {
                if (Store.str(t, "study_date").compareTo(today) >= 0 || done(r.user, Store.str(t, "task_id"))) continue;
                JsonObject task = view(t);
                if (!task.has("is_music")) task.addProperty("is_music", "0");
                byClass.computeIfAbsent(classId, k -> new JsonArray()).add(task);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byClass.entrySet()) {
            JsonObject c = Store.find(store.classes, "class_id", e.getKey());
            JsonObject g = Api.obj("class_id", e.getKey(), "class_name", Store.str(c, "class_name"),
                    "class_pic", Store.str(c, "class_pic"), "undo_count", String.valueOf(e.getValue().size()));
            g.add("undolist", e.getValue());
            out.add(g);
        }
        return Api.ok(out);
    }

    private JsonObject userUpload(Api.Req r) throws java.io.IOException {
        return upload(r);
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
        for (JsonObject t : Store.filter(store.tasks, "class_id", r.s("class_id"))) all.add(view(t));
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
