package server;

/*
 * 后台替身：课程学习记录——环节学习时间（course/studytime.json）和学习模版切换记录（course/uploadstudyinfo.json），
 * 都按用户存下（环节学习时间是首页和学习周报的学习时长）；别的小朋友在同一环节交的录音作业（course/getotherhomework.json，取自 CourseStepApi 记下的已交作业）。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class StudyRecordApi {

    private final Store store;
    /** 模版切换记录：每条为 {customer_id, model_id, trigger_info, trigger_time}。 */
    final List<JsonObject> studyInfos = new ArrayList<>();

    private final CourseStepApi courseSteps;

    StudyRecordApi(Api api, Store store, CourseStepApi courseSteps) {
        this.store = store;
        this.courseSteps = courseSteps;
        api.on("course/getotherhomework.json", this::otherHomework, true);
        api.on("course/studytime.json", r -> records(r, "studytimelist", store.stepTimes, "step_id", "begin_time", "end_time"), true);
        api.on("course/uploadstudyinfo.json", r -> records(r, "studyinfolist", studyInfos, "model_id", "trigger_time"), true);
    }

    /** 列表里每条都要有 required 各字段，否则整批不收。 */
    private JsonObject records(Api.Req r, String key, List<JsonObject> to, String... required) {
        Object list = r.p.get(key);
        JsonArray items = list instanceof JsonArray ? (JsonArray) list : new JsonArray();
        if (items.size() == 0) return Api.fail("01", "没有记录");
        List<JsonObject> got = new ArrayList<>();
        for (JsonElement e : items) {
            if (!e.isJsonObject()) return Api.fail("01", "参数错误");
            JsonObject rec = e.getAsJsonObject().deepCopy();
            for (String k : required) {
                if (Store.str(rec, k).isEmpty()) return Api.fail("01", "参数错误");
            }
            rec.addProperty("customer_id", Store.str(r.user, "customer_id"));
            got.add(rec);
        }
        to.addAll(got);
        return Api.ok(null);
    }

    /** 同课程同环节、别人交的、带录音文件的作业，新交的在前；名字用孩子的名字。 */
    private JsonObject otherHomework(Api.Req r) {
        String me = Store.str(r.user, "customer_id");
        JsonArray out = new JsonArray();
        for (int i = courseSteps.homework.size() - 1; i >= 0; i--) {
            JsonObject h = courseSteps.homework.get(i);
            String who = Store.str(h, "customer_id");
            if (who.equals(me) || Store.str(h, "path").isEmpty()
                    || !Store.str(h, "course_id").equals(r.s("course_id")) || !Store.str(h, "step_id").equals(r.s("step_id"))) continue;
            JsonObject u = store.user(who);
            if (u == null) continue;
            String name = Store.str(u, "child_name").isEmpty() ? Store.str(u, "customer_name") : Store.str(u, "child_name");
            String photo = Store.str(u, "child_photo").isEmpty() ? Store.str(u, "customer_photo") : Store.str(u, "child_photo");
            out.add(Api.obj("customer_name", name, "customer_age", Store.str(u, "customer_age").isEmpty() ? "" : Store.str(u, "customer_age") + "岁",
                    "customer_photo", photo, "step_properties_scores", Store.str(h, "step_properties_scores"),
                    "merge_file", Store.str(h, "path")));
        }
        return Api.ok(out);
    }
}
