package server;

/*
 * 后台替身：课程详情（未购买时看的介绍页）和取消课程订单。
 * 课程来自 catalog.json 的 courses；套餐取自 courselist.json 的 packages（价格为分），没列套餐的课程
 * 只有一个套餐（catalog 里的 package_id，价格即课程价），都不需邮寄。
 * 取消只对本人待支付（"0"）的订单有效，订单变为 "-1"（已取消）；这里没有任何接口会付款或开通课程。
 * 在 Api 的构造里用 new OrdersApi(this, store) 登记。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

final class OrdersApi {

    /** 课程的副标题（详情页和介绍页上的）。 */
    static final String SUB_DESC = "适合 3-8 岁的孩子，每周 3 课时";

    private final Api api;
    private final Store store;

    OrdersApi(Api api, Store store) {
        this.api = api;
        this.store = store;
        api.on("course/coursedetail.json", this::courseDetail, true);
        api.on("course/cancleorder.json", this::cancelOrder, true);
    }

    private JsonObject courseOrder(JsonObject user, String courseId) {
        for (JsonObject o : store.orders) {
            if ("course".equals(Store.str(o, "kind")) && courseId.equals(Store.str(o, "product_id"))
                    && Store.str(user, "customer_id").equals(Store.str(o, "customer_id"))
                    && !"-1".equals(Store.str(o, "order_status"))) {
                return o;
            }
        }
        return null;
    }

    private JsonObject courseDetail(Api.Req r) throws IOException {
        JsonObject course = Store.find(store.courses, "course_id", r.s("course_id"));
        if (course == null) return Api.fail("01", "课程不存在");
        String price = Store.str(course, "course_price");
        int count = 0;
        for (JsonObject o : store.orders) {
            // 购买人数只算已支付的订单（替身里没有已支付的，所以是 0）
            if ("course".equals(Store.str(o, "kind")) && Store.str(course, "course_id").equals(Store.str(o, "product_id"))
                    && "1".equals(Store.str(o, "order_status"))) count++;
        }
        JsonObject order = courseOrder(r.user, Store.str(course, "course_id"));
        JsonObject data = Api.obj("course_id", Store.str(course, "course_id"),
                "course_name", Store.str(course, "course_name"),
                "course_sub_name", Store.str(course, "course_name"),
                "course_sub_desc", SUB_DESC,
                "course_price_desc", "¥" + yuan(price) + "元",
                "course_order_count", String.valueOf(count),
                "course_pic", "", "course_desc_pic", "", "course_desc_pic2", "", "course_desc_pic3", "",
                "paper_id", "", "show_lesson", api.courseList.lessonsOf(Store.str(course, "course_id")).size() > 0 ? "1" : "0",
                "course_order_status", order == null ? "-1" : Store.str(order, "order_status"));
        data.add("paper_list", new JsonArray());
        data.add("package_list", api.courseList.packages(course));
        return Api.ok(data);
    }

    private JsonObject cancelOrder(Api.Req r) {
        JsonObject order = courseOrder(r.user, r.s("course_id"));
        if (order == null || !Store.str(order, "order_id").equals(r.s("order_id"))) return Api.fail("01", "订单不存在");
        if (!"0".equals(Store.str(order, "order_status"))) return Api.fail("01", "订单不能取消");
        order.addProperty("order_status", "-1");
        return Api.ok(Api.obj());
    }

    static String yuan(String cents) {
        try {
            return String.valueOf(Integer.parseInt(cents) / 100.0);
        } catch (NumberFormatException e) {
            return "0.0";
        }
    }
}
