package server;

/*
 * 后台替身：“我的作业”，取自 CourseStepApi 记下的已交作业（一次交的各页同一 homework_id，算一份）。
 * course/homeworkcourselist.json：交过作业的课程（course_id、name），最近交过的在前；
 * course/getmycoursehomework.json：自己交的每一份作业（课程名、环节名、提交时间），新的在前；带 course_id 时只列这门课的。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MyHomeworkApi {

    private final Store store;
    private final CourseStepApi courseSteps;

    MyHomeworkApi(Api api, Store store, CourseStepApi courseSteps) {
        this.store = store;
        this.courseSteps = courseSteps;
        api.on("course/homeworkcourselist.json", this::courseList, true);
        api.on("course/getmycoursehomework.json", this::myHomework, true);
    }

    /** 自己交的作业，每份一条（取各页的第一页），新的在前。 */
    private List<JsonObject> handIns(Api.Req r) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject h : courseSteps.homework) {
            if (Store.str(h, "customer_id").equals(Store.str(r.user, "customer_id"))) byId.putIfAbsent(Store.str(h, "homework_id"), h);
        }
        List<JsonObject> out = new ArrayList<>(byId.values());
        java.util.Collections.reverse(out);
        return out;
    }

    private String courseName(String courseId) {
        JsonObject c = Store.find(store.courses, "course_id", courseId);
        return c == null ? "" : Store.str(c, "course_name");
    }

    private JsonObject courseList(Api.Req r) {
        Map<String, JsonObject> courses = new LinkedHashMap<>();
        for (JsonObject h : handIns(r)) {
            String id = Store.str(h, "course_id");
            if (!courses.containsKey(id)) courses.put(id, Api.obj("course_id", id, "name", courseName(id)));
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : courses.values()) out.add(c);
        return Api.ok(out);
    }

    private JsonObject myHomework(Api.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject h : handIns(r)) {
            if (!r.s("course_id").isEmpty() && !r.s("course_id").equals(Store.str(h, "course_id"))) continue;
            out.add(Api.obj("homework_id", Store.str(h, "homework_id"), "course_id", Store.str(h, "course_id"),
                    "course_name", courseName(Store.str(h, "course_id")), "step_name", courseSteps.stepName(Store.str(h, "step_id")),
                    "submit_date", Store.str(h, "customer_submit_date")));
        }
        return Api.ok(out);
    }
}
