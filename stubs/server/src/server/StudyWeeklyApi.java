package server;

/*
 * 后台替身：学习周报（customerweekly/getcustomerweekly.json）——到今天为止的七天里，这个用户
 * 打卡完成的任务数、有打卡的天数、学习时长，和这些任务所在计划的标签。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Set;

final class StudyWeeklyApi {

    private final Store store;

    StudyWeeklyApi(Api api, Store store) {
        this.store = store;
        api.on("customerweekly/getcustomerweekly.json", this::weekly, true);
    }

    private JsonObject weekly(Api.Req r) {
        String end = LocalDate.now().toString();
        String begin = LocalDate.now().minusDays(6).toString();
        Set<String> days = new LinkedHashSet<>();
        Set<String> tags = new LinkedHashSet<>();
        int count = 0;
        for (JsonObject f : Store.filter(store.feedback, "customer_id", Store.str(r.user, "customer_id"))) {
            String day = Store.str(f, "feedback_date");
            if (day.compareTo(begin) < 0 || day.compareTo(end) > 0) continue;
            count++;
            days.add(day);
            JsonObject t = Store.find(store.tasks, "task_id", Store.str(f, "task_id"));
            JsonObject c = t == null ? null : Store.find(store.classes, "class_id", Store.str(t, "class_id"));
            if (c != null) tags.add(Store.str(c, "class_tag"));
        }
        String time = Store.str(r.user, "_study_time");
        JsonObject d = Api.obj("begin_date", begin, "end_date", end, "study_days", String.valueOf(days.size()),
                "task_count", String.valueOf(count), "study_time", time.isEmpty() ? "0" : time,
                "activity_content", r.s("activity_content"), "weekly_img", "");
        JsonArray list = new JsonArray();
        for (String tag : tags) list.add(Api.obj("class_tag", tag));
        d.add("study_list", list);
        return Api.ok(d);
    }
}
