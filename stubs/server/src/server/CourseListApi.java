package server;

/*
 * 后台替身：课程的课件列表（course/triallessonlist.json：可试听的课程，课件取自 data/courselist.json）
 * 与已购课程的课件、课时列表（course/lessonlist.json、course/periodlist.json，课时取自 CourseStepApi 读的 steps.json 与各 steps_*.json）。
 * 课时由自己的 lesson_id 归到课件：带 lesson_id 的课时列表只列那个课件的，课件的课时数（period_count）按它数。
 * 课件列表带这门课的辅导老师与引导页、提示页（courselist.json 的 courses：supportId、guider_url、tips_url）和我的进度（学过的环节占百分之几）。
 * 购买检查一直有效：只有本人已支付（"1"）的课程订单才给正式列表，没有任何接口、设置或种子用户会把订单变成已支付，
 * 所以回“您还未购买该课程”；只有测试自己调用的 paidForTest（没有接口到得了）能记一笔已支付的订单，用完撤销。
 * 在 Api 的构造里用 new CourseListApi(this, store, courseSteps) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class CourseListApi {

    private final Store store;
    private final CourseStepApi courseSteps;
    private JsonObject data;

    CourseListApi(Api api, Store store, CourseStepApi courseSteps) {
        this.store = store;
        this.courseSteps = courseSteps;
        api.on("course/triallessonlist.json", r -> lessons(r, true));
        api.on("course/lessonlist.json", r -> lessons(r, false), true);
        api.on("course/periodlist.json", this::periods, true);
    }

    private JsonObject load() throws IOException {
        if (data == null) {
            // store.load 之后才知道本服务的地址，所以在第一次调用时读；封面 "media:名字" 换成生成好的图片地址
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"), "courselist.json")), StandardCharsets.UTF_8);
            // "page:x" 是本服务的移动端页面 /portalmobile/x（Pages）
            data = JsonParser.parseString(store.withMedia(text).replace("page:", store.base + "/portalmobile/")).getAsJsonObject();
        }
        return data;
    }

    /** 一门课的套餐：courselist.json 里列的；没列时一个套餐，价格即课程价。 */
    JsonArray packages(JsonObject course) throws IOException {
        JsonArray packages = new JsonArray();
        for (JsonElement e : load().getAsJsonArray("packages")) {
            if (Store.str(course, "course_id").equals(Store.str(e.getAsJsonObject(), "course_id"))) packages.add(e.deepCopy());
        }
        if (packages.size() == 0) {
            packages.add(Api.obj("package_id", Store.str(course, "package_id"), "package_name", Store.str(course, "course_name") + " 全年",
                    "package_desc", "", "package_price", Store.str(course, "course_price"), "package_delivery_status", "0"));
        }
        return packages;
    }

    /** 一门课的课件（courselist.json 里的，复制一份）。 */
    JsonArray lessonsOf(String courseId) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : load().getAsJsonArray("lessons")) {
            if (Store.str(e.getAsJsonObject(), "course_id").equals(courseId)) list.add(e.deepCopy());
        }
        return list;
    }

    private boolean paid(JsonObject user, String courseId) {
        for (JsonObject o : store.orders) {
            if ("course".equals(Store.str(o, "kind")) && courseId.equals(Store.str(o, "product_id"))
                    && Store.str(user, "customer_id").equals(Store.str(o, "customer_id")) && "1".equals(Store.str(o, "order_status"))) return true;
        }
        return false;
    }

    /**
     * 只给测试调用（没有 HTTP 接口到这里）：把 phone 这位用户这门课的订单记为已支付（"1"），没有订单时记一笔。
     * 返回撤销它的动作（订单恢复原状态，记的那笔去掉），同一 JVM 里别的测试看到的仍是未购买。
     */
    Runnable paidForTest(String phone, String courseId) {
        JsonObject user = store.userByPhone(phone);
        for (JsonObject o : store.orders) {
            if ("course".equals(Store.str(o, "kind")) && courseId.equals(Store.str(o, "product_id"))
                    && Store.str(user, "customer_id").equals(Store.str(o, "customer_id")) && !"-1".equals(Store.str(o, "order_status"))) {
                String was = Store.str(o, "order_status");
                o.addProperty("order_status", "1");
                return () -> o.addProperty("order_status", was);
            }
        }
        JsonObject course = Store.find(store.courses, "course_id", courseId);
        JsonObject order = Api.obj("order_id", store.newId("o"), "kind", "course", "product_id", courseId,
                "customer_id", Store.str(user, "customer_id"), "order_status", "1", "order_fee", Store.str(course, "course_price"));
        order.addProperty("created", System.currentTimeMillis());
        store.orders.add(order);
        return () -> store.orders.remove(order);
    }

    /** 我的进度：这门课（CourseStepApi 读的 steps.json 与各 steps_*.json）的环节里本人传过学习时间的占百分之几，如 "33.3"、"50"（应用原样显示，整数部分画进度环）。 */
    private String progress(JsonObject user, String courseId) throws IOException {
        java.util.Set<String> steps = new java.util.HashSet<>();
        for (JsonObject p : courseSteps.periodsOf(courseId)) {
            if (p.has("steps")) for (JsonElement s : p.getAsJsonArray("steps")) steps.add(Store.str(s.getAsJsonObject(), "step_id"));
        }
        java.util.Set<String> studied = new java.util.HashSet<>();
        for (JsonObject t : store.stepTimes) {
            if (Store.str(user, "customer_id").equals(Store.str(t, "customer_id")) && steps.contains(Store.str(t, "step_id"))) studied.add(Store.str(t, "step_id"));
        }
        if (steps.isEmpty()) return "0";
        return java.math.BigDecimal.valueOf(studied.size() * 1000L / steps.size(), 1).stripTrailingZeros().toPlainString();
    }

    private JsonObject lessons(Api.Req r, boolean trial) throws IOException {
        String courseId = r.s("course_id");
        if (Store.find(store.courses, "course_id", courseId) == null) return Api.fail("01", "课程不存在");
        if (trial && !load().getAsJsonArray("trial_courses").contains(new com.google.gson.JsonPrimitive(courseId))) return Api.fail("01", "该课程没有试听");
        if (!trial && !paid(r.user, courseId)) return Api.fail("01", "您还未购买该课程");
        JsonObject out = courseInfo(r.user, courseId);
        JsonArray list = lessonsOf(courseId);
        // 每个课件的课时数：点它打开的课时列表（试听的取自 steps.json，已购的取自 CourseStepApi）里 lesson_id 是它的课时
        java.util.List<JsonObject> periods = trial ? SesameApi.periodsOf(courseId) : courseSteps.periodsOf(courseId);
        for (JsonElement e : list) {
            int count = 0;
            for (JsonObject p : periods) if (Store.str(p, "lesson_id").equals(Store.str(e.getAsJsonObject(), "lesson_id"))) count++;
            e.getAsJsonObject().addProperty("period_count", String.valueOf(count));
        }
        out.add("list", list);
        return Api.ok(out);
    }

    /** 课件列表和已购课时列表（CourseDetailDoer 读同样的字段）共有的：我的进度、辅导老师、引导页、提示页。 */
    private JsonObject courseInfo(JsonObject user, String courseId) throws IOException {
        JsonObject info = null;
        for (JsonElement e : load().getAsJsonArray("courses")) {
            if (Store.str(e.getAsJsonObject(), "course_id").equals(courseId)) info = e.getAsJsonObject();
        }
        return Api.obj("myProcess", progress(user, courseId), "course_detail_pic", "", "supportId", Store.str(info, "supportId"),
                "tips_url", Store.str(info, "tips_url"), "guider_url", Store.str(info, "guider_url"));
    }

    private JsonObject periods(Api.Req r) throws IOException {
        String courseId = r.s("course_id");
        if (Store.find(store.courses, "course_id", courseId) == null) return Api.fail("01", "课程不存在");
        if (!paid(r.user, courseId)) return Api.fail("01", "您还未购买该课程");
        JsonObject out = SesameApi.periodList(courseSteps.periodsOf(courseId), r.s("lesson_id"));
        if (out.has("rlt_data")) {
            JsonObject info = courseInfo(r.user, courseId);
            // 课时列表（CourseDetailDoer）的学习技能一行开 tips_url、在线老师一行开 guider_url，与课件列表相反：两页对调
            JsonElement guide = info.remove("guider_url");
            info.add("guider_url", info.remove("tips_url"));
            info.add("tips_url", guide);
            for (java.util.Map.Entry<String, JsonElement> e : info.entrySet()) out.getAsJsonObject("rlt_data").add(e.getKey(), e.getValue());
        }
        return out;
    }
}
