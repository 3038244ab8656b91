package server;

/*
 * 后台替身（backend stand-in）的微信登录与绑定手机号接口：
 * user/thirdpartylogin.json（按 openid 找已绑定的账号，没有时回 "01" 让应用去绑定手机号）、
 * user/checkwxstatus.json（"11" 手机号已有账号、绑定会合并；"12" 已绑定微信；"00" 未关联）、
 * user/wxregister.json（手机号验证通过后把 openid 绑到账号上，没有账号就新建）、
 * user/wxunbundling.json（设置页解除微信绑定：之后这个微信不能再直接登录，手机号可重新绑定），
 * user/sendcode.json 的 send_type "5"（绑定微信发验证码，回码同 checkwxstatus）。
 * 替身不连微信，不核对 accesstoken。
 */

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class LoginApi {

    private final Api api;
    private final Store store;

    LoginApi(Api api, Store store) {
        this.api = api;
        this.store = store;
        api.on("user/sendcode.json", this::sendCode);
        api.on("user/checkwxstatus.json", this::checkWxStatus);
        api.on("user/wxregister.json", this::wxRegister);
        api.on("user/thirdpartylogin.json", this::thirdPartyLogin);
        api.on("user/wxunbundling.json", this::wxUnbundling);
    }

    private JsonObject userByOpenid(String openid) {
        if (openid.isEmpty()) return null;
        for (JsonObject u : store.users) {
            if (openid.equals(Store.str(u, "_wx_openid"))) return u;
        }
        return null;
    }

    /** 手机号对应账号的微信状态：null 未关联，"11" 有账号未绑微信，"12" 已绑微信。 */
    private String wxStatus(String phone) {
        JsonObject user = store.userByPhone(phone);
        if (user == null) return null;
        return Store.str(user, "_wx_openid").isEmpty() ? "11" : "12";
    }

    private JsonObject sendCode(Api.Req r) throws IOException {
        if (!"5".equals(r.s("send_type"))) return api.sendCode(r);
        String phone = r.s("customer_phone");
        String status = wxStatus(phone);
        if ("12".equals(status)) return Api.fail("12", "此手机号已绑定微信");
        // 绑定微信的验证码对有无账号的手机号都发，同登录验证码
        Map<String, Object> p = new LinkedHashMap<>(r.p);
        p.put("send_type", "4");
        JsonObject reply = api.sendCode(new Api.Req(p));
        if ("00".equals(Store.str(reply, "rlt_code")) && status != null) {
            return Api.fail(status, "该手机号已有账号，绑定微信将合并数据");
        }
        return reply;
    }

    private JsonObject checkWxStatus(Api.Req r) {
        String status = wxStatus(r.s("customer_phone"));
        if ("12".equals(status)) return Api.fail("12", "此手机号已绑定微信");
        if ("11".equals(status)) return Api.fail("11", "该手机号已有账号，绑定微信将合并数据");
        return Api.ok(null);
    }

    private JsonObject wxRegister(Api.Req r) {
        String phone = r.s("customer_phone");
        String openid = r.s("openid");
        if (openid.isEmpty()) return Api.fail("01", "微信授权失败，请重新登录");
        JsonObject other = userByOpenid(openid);
        if (other != null && !phone.equals(Store.str(other, "customer_phone"))) {
            return Api.fail("01", "该微信已绑定其他手机号");
        }
        JsonObject user = store.userByPhone(phone);
        if (user != null && !Store.str(user, "_wx_openid").isEmpty() && !openid.equals(Store.str(user, "_wx_openid"))) {
            return Api.fail("12", "此手机号已绑定微信");
        }
        if (!api.takeVerified(phone)) return Api.fail("01", "请先验证手机号");
        if (user == null) user = api.newUser(phone);
        user.addProperty("_wx_openid", openid);
        return Api.ok(Store.publicView(user));
    }

    private JsonObject thirdPartyLogin(Api.Req r) {
        JsonObject user = userByOpenid(r.s("openid"));
        if (user == null) return Api.fail("01", "该微信尚未绑定手机号，请先绑定");
        return Api.ok(Store.publicView(user));
    }

    private JsonObject wxUnbundling(Api.Req r) {
        JsonObject user = store.userByPhone(r.s("customer_phone"));
        if (user == null) return Api.fail("01", "请先登录");
        if (Store.str(user, "_wx_openid").isEmpty()) return Api.fail("01", "该账号未绑定微信");
        user.remove("_wx_openid");
        return Api.ok(null);
    }
}
