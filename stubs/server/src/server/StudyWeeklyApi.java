package server;

/*
 * 后台替身：学习周报（customerweekly/getcustomerweekly.json）——到今天为止的七天里，这个用户
 * 打卡完成的任务数、有打卡的天数、学习时长（这七天里开始的课程环节学习时间，同首页的学习时长），和这些任务所在计划的标签；参加的活动
 * （customerweekly/getactivity.json：这七天里报名成功、没有取消的线下活动，逗号分隔）；保存周报
 * （customerweekly/uploadcustomerweekly.json：周报图片存下来，这一周的周报带上它的地址）。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Set;

final class StudyWeeklyApi {

    private final Store store;
    private final PageDetailsApi activities;

    StudyWeeklyApi(Api api, Store store, PageDetailsApi activities) {
        this.store = store;
        this.activities = activities;
        api.on("customerweekly/getcustomerweekly.json", this::weekly, true);
        api.on("customerweekly/getactivity.json", this::attended, true);
        api.on("customerweekly/uploadcustomerweekly.json", this::upload, true);
    }

    private JsonObject attended(Api.Req r) throws java.io.IOException {
        String begin = LocalDate.now().minusDays(6).toString();
        Set<String> titles = new LinkedHashSet<>();
        for (JsonObject s : activities.signupsOf(Store.str(r.user, "customer_id"))) {
            if ("1".equals(Store.str(s, "signup_status")) && Store.str(s, "signup_date").compareTo(begin) >= 0) {
                titles.add(Store.str(s, "activity_title"));
            }
        }
        return Api.ok(Api.obj("activity_content", String.join(",", titles)));
    }

    private JsonObject upload(Api.Req r) throws java.io.IOException {
        Object img = r.p.get("weekly_img");
        if (!(img instanceof BackendServer.Upload) || ((BackendServer.Upload) img).data.length == 0) return Api.fail("01", "请选择周报图片");
        Store.obj(r.user, "_weekly_img").addProperty(LocalDate.now().minusDays(6).toString(), store.saveUpload((BackendServer.Upload) img));
        return Api.ok(null);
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
        JsonObject d = Api.obj("begin_date", begin, "end_date", end, "study_days", String.valueOf(days.size()),
                "task_count", String.valueOf(count), "study_time", HomeApi.minutes(store.stepTimes, r.user, null, begin),
                "activity_content", r.s("activity_content"), "weekly_img", Store.str(Store.obj(r.user, "_weekly_img"), begin));
        JsonArray list = new JsonArray();
        for (String tag : tags) list.add(Api.obj("class_tag", tag));
        d.add("study_list", list);
        return Api.ok(d);
    }
}
