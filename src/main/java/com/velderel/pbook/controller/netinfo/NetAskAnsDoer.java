package com.velderel.pbook.controller.netinfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.bean.course.Ans4Periodlist;
import com.velderel.pbook.entity.LoginBackVo;

import org.json.JSONObject;

import java.util.List;

import app.common.ApiClient;
import app.config.AppConfig;
import app.core.UserSession;
import app.net.ResponseCallback;
import app.util.DeviceInfo2;

/**
 * 按接口路径发请求：条件按顺序填进该接口的字段，应答解析成该接口的 bean，
 * 成功交给 onSuccessAfterNet(路径, bean, null)，失败交给 onFailuerAfterNet(路径, rlt_code, rlt_msg, null)（断网为 "-10"）。
 */
public class NetAskAnsDoer {

    public INetinfoListener listener;

    public NetAskAnsDoer(INetinfoListener listener) {
        this.listener = listener;
    }

    /**
     * 各接口的条件字段名，顺序与 conditions 一致；条件少于字段时后面的字段不发。
     */
    public static String[] fieldsOf(String url) {
        switch (url) {
            case "/course/coursedetail.json":
                return new String[]{"course_id"};
            case "/course/periodlist.json":
            case "/course/trialperiodlist.json":
                return new String[]{"course_id", "lesson_id"};
            case "/servicepay/servicepay.json":
                return new String[]{"service_id"};
            default:
                return null;
        }
    }

    /**
     * 把应答变成回调给出的对象：课程详情和课时列表给整个应答，支付单给 rlt_data。
     */
    public static Object parse(String url, JsonObject tree) {
        switch (url) {
            case "/course/coursedetail.json":
                return JsonManage.getGson().fromJson(tree, Ans4Coursedetails.class);
            case "/course/periodlist.json":
            case "/course/trialperiodlist.json":
                return JsonManage.getGson().fromJson(tree, Ans4Periodlist.class);
            case "/servicepay/servicepay.json":
                return JsonManage.getGson().fromJson(tree.get("rlt_data"), Ans4servicepay.class);
            default:
                return null;
        }
    }

    public void netInfo(List<Object> conditions, final String url) {
        String[] fields = fieldsOf(url);
        if (fields == null) {
            listener.onFailuerAfterNet(url, "-10", "不支持的请求", null);
            return;
        }
        try {
            JSONObject body = new JSONObject();
            LoginBackVo user = UserSession.getLoginInfo();
            if (user != null) {
                body.put("customer_id", user.getCustomer_id());
                body.put("customer_phone", user.getCustomer_phone());
            }
            body.put("version", AppConfig.getVersionName());
            body.put("os_type", DeviceInfo2.getDeviceType());
            body.put("is_encrypt", "1");
            for (int i = 0; i < fields.length && conditions != null && i < conditions.size(); i++) {
                body.put(fields[i], String.valueOf(conditions.get(i)));
            }
            // 课程订单的支付单
            if (url.equals("/servicepay/servicepay.json")) {
                body.put("service_type", "10");
            }
            ApiClient.post(url, body.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String debugurl, String text) {
                    JsonObject tree = ApiClient.parseEnvelope(text);
                    if (tree == null) {
                        listener.onFailuerAfterNet(url, "-10", ApiClient.NET_ERROR_MSG, null);
                        return;
                    }
                    String code = string(tree.get("rlt_code"));
                    if (!"00".equals(code)) {
                        listener.onFailuerAfterNet(url, code, string(tree.get("rlt_msg")), null);
                        return;
                    }
                    Object bean;
                    try {
                        bean = parse(url, tree);
                    } catch (RuntimeException e) {
                        bean = null;
                    }
                    if (bean == null) {
                        listener.onFailuerAfterNet(url, "-10", "数据解析失败", null);
                    } else {
                        listener.onSuccessAfterNet(url, bean, null);
                    }
                }

                @Override
                public void onFailure(String debugurl) {
                    listener.onFailuerAfterNet(url, "-10", ApiClient.NET_ERROR_MSG, null);
                }
            });
        } catch (Exception e) {
            listener.onFailuerAfterNet(url, "-10", ApiClient.NET_ERROR_MSG, null);
        }
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
