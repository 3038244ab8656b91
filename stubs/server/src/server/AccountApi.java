package server;

/*
 * 后台替身：我的账号——换绑手机号（user/resetaccount.json：新号先用 send_type "3" 收验证码，
 * 旧号须是登录账号的号，新号不能已被使用）、注销账号（user/unregister.json：customer_id 与 customer_phone 须是同一账号，
 * 账号从用户表删去，之后登录不上）和意见反馈（system/feedback.json：存下，带 customer_id 时记上是谁）。
 */

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AccountApi {

    private final Api api;
    private final Store store;
    /** 收到的意见反馈：{customer_id, feedback, add_date}。 */
    final List<JsonObject> feedbacks = new ArrayList<>();

    AccountApi(Api api, Store store) {
        this.api = api;
        this.store = store;
        api.on("user/resetaccount.json", this::resetAccount);
        api.on("user/unregister.json", this::unregister);
        api.on("system/feedback.json", this::feedback);
    }

    private JsonObject resetAccount(Api.Req r) {
        JsonObject bad = api.checkSecret(r);
        if (bad != null) return bad;
        JsonObject user = store.user(r.s("customer_id"));
        if (user == null || !Store.str(user, "customer_phone").equals(r.s("customer_phone"))) {
            return Api.fail("01", "手机号码与登录帐号不一致，请先登录");
        }
        String phone = r.s("new_account");
        if (store.userByPhone(phone) != null) return Api.fail("01", "该手机号已被使用");
        bad = api.useCode(phone, r.s("check_code"));
        if (bad != null) return bad;
        user.addProperty("customer_phone", phone);
        JsonObject ok = Api.ok(null);
        ok.addProperty("rlt_msg", "手机号修改成功");
        return ok;
    }

    private JsonObject unregister(Api.Req r) {
        JsonObject user = store.user(r.s("customer_id"));
        if (user == null || !Store.str(user, "customer_phone").equals(r.s("customer_phone"))) {
            return Api.fail("01", "手机号码与登录帐号不一致，请先登录");
        }
        store.users.remove(user);
        return Api.ok(null);
    }

    private synchronized JsonObject feedback(Api.Req r) {
        String text = r.s("feedback");
        if (text.isEmpty()) return Api.fail("01", "请输入反馈意见");
        feedbacks.add(Api.obj("customer_id", r.s("customer_id"), "feedback", text,
                "add_date", java.time.LocalDate.now().toString()));
        return Api.ok(null);
    }
}
