package server;

/*
 * 后台替身：课程的课件列表（course/triallessonlist.json：可试听的课程，课件取自 data/courselist.json）
 * 与已购课程的课件、课时列表（course/lessonlist.json、course/periodlist.json）。购买检查一直有效：
 * 只有本人已支付（"1"）的课程订单才给正式列表，而没有任何接口会把订单变成已支付，所以回“您还未购买该课程”。
 * 在 Api 的构造里用 new CourseListApi(this, store) 登记。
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
    private JsonObject data;

    CourseListApi(Api api, Store store) {
        this.store = store;
        api.on("course/triallessonlist.json", r -> lessons(r, true));
        api.on("course/lessonlist.json", r -> lessons(r, false), true);
        api.on("course/periodlist.json", this::periods, true);
    }

    private JsonObject load() throws IOException {
        if (data == null) {
            // store.load 之后才知道本服务的地址，所以在第一次调用时读；封面 "media:名字" 换成生成好的图片地址
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("pbook.server.data", "stubs/server/data"), "courselist.json")), StandardCharsets.UTF_8);
            Media.generate(store.mediaDir, java.util.Collections.singleton("lesson_pic.png"));
            data = JsonParser.parseString(text.replace("media:lesson_pic.png", store.mediaUrl("lesson_pic.png"))).getAsJsonObject();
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

    private JsonObject lessons(Api.Req r, boolean trial) throws IOException {
        String courseId = r.s("course_id");
        if (Store.find(store.courses, "course_id", courseId) == null) return Api.fail("01", "课程不存在");
        if (trial && !load().getAsJsonArray("trial_courses").contains(new com.google.gson.JsonPrimitive(courseId))) return Api.fail("01", "该课程没有试听");
        if (!trial && !paid(r.user, courseId)) return Api.fail("01", "您还未购买该课程");
        JsonArray list = new JsonArray();
        for (JsonElement e : load().getAsJsonArray("lessons")) {
            if (Store.str(e.getAsJsonObject(), "course_id").equals(courseId)) list.add(e.deepCopy());
        }
        JsonObject out = Api.obj("myProcess", "0", "course_detail_pic", "", "supportId", "", "tips_url", "", "guider_url", "");
        out.add("list", list);
        return Api.ok(out);
    }

    private JsonObject periods(Api.Req r) {
        String courseId = r.s("course_id");
        if (Store.find(store.courses, "course_id", courseId) == null) return Api.fail("01", "课程不存在");
        if (!paid(r.user, courseId)) return Api.fail("01", "您还未购买该课程");
        // 已购课程的课时没有种子数据（也到不了这里）：空列表
        JsonObject out = Api.obj("isdownload", "0");
        out.add("list", new JsonArray());
        return Api.ok(out);
    }
}
