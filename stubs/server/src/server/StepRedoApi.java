package server;

/*
 * 后台替身：课程环节（选择、阅读理解等答题环节）——重做：清掉本人在该环节交过的作业
 * （作业记录在 CourseStepApi 里，环节随之回到未完成）。
 */

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class StepRedoApi {

    private final CourseStepApi courseSteps;

    StepRedoApi(Api api, Store store, CourseStepApi courseSteps) {
        this.courseSteps = courseSteps;
        api.on("course/refreshhomework.json", this::refreshHomework, true);
    }

    private JsonObject refreshHomework(Api.Req r) {
        String customerId = Store.str(r.user, "customer_id");
        String stepId = r.s("step_id");
        if (stepId.isEmpty()) return Api.fail("01", "环节不存在");
        courseSteps.homework.removeIf(h -> Store.str(h, "customer_id").equals(customerId)
                && Store.str(h, "step_id").equals(stepId));
        return Api.ok(new JsonPrimitive("已清除"));
    }
}
