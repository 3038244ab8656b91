package server;

/*
 * 后台替身：首页标签页用到、Api 里没有的接口（保存学员信息）。
 * 在 Api 的构造里用 new HomeTabApi(this, store) 登记。
 */

import com.google.gson.JsonObject;

final class HomeTabApi {

    /** 学员信息的字段；没发来的字段保持原值。 */
    private static final String[] STUDENT_FIELDS = {"wxcode", "grade", "shelf_books", "reading_booktype",
            "reading_level", "reading_count", "listening_time", "listening_grade"};

    HomeTabApi(Api api, Store store) {
        api.on("org/classform/updateclasscustomer.json", HomeTabApi::updateStudent, true);
    }

    private static JsonObject updateStudent(Api.Req r) {
        if (r.s("wxcode").isEmpty()) return Api.fail("01", "请填写学员微信昵称");
        JsonObject student = Store.obj(r.user, "_student");
        for (String f : STUDENT_FIELDS) {
            if (r.p.containsKey(f)) student.addProperty(f, r.s(f));
        }
        return Api.ok(null);
    }
}
