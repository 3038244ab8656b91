package com.velderel.pbook.controller.netinfo;

import com.google.gson.JsonObject;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.bean.course.Ans4Periodlist;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.otherchildrecord.Ans4OtherchildrecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ApiClient;
import app.config.AppConfig;
import app.net.ResponseCallback;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 按位置传参的老式请求：netInfo(参数表, 路径)。每个路径登记参数依次对应的字段名和应答类；
 * 请求体另带 customer_id、version、os_type、is_encrypt。应答类不是 Response 的（支付单）回调给 rlt_data。
 * 应答 rlt_code 为 "00" 时回调 onSuccessAfterNet(路径, 解析好的应答, null)，否则 onFailuerAfterNet(路径, rlt_code, rlt_msg, null)；
 * 连不上时 code 为 "-10"。未登记的路径直接按失败回调。
 */
public class NetAskAnsDoer {

    private static final Map<String, String[]> KEYS = new HashMap<>();
    private static final Map<String, Class<?>> ANSWERS = new HashMap<>();

    static {
        register("/course/stepmodel.json", Ans4Stepmodel.class, "step_id");
        register("/course/uploadstudyinfo.json", Response.class, "studyinfolist");
        register("/course/getotherhomework.json", Ans4OtherchildrecordBean.class, "course_id", "step_id");
        register("/course/coursedetail.json", Ans4Coursedetails.class, "course_id");
        register("/course/periodlist.json", Ans4Periodlist.class, "course_id", "lesson_id");
        register("/course/trialperiodlist.json", Ans4Periodlist.class, "course_id", "lesson_id");
        register("/servicepay/servicepay.json", Ans4servicepay.class, "service_id", "service_type");
    }

    private static void register(String path, Class<?> answer, String... keys) {
        KEYS.put(path, keys);
        ANSWERS.put(path, answer);
    }

    public final INetinfoListener listener;

    public NetAskAnsDoer(INetinfoListener listener) {
        this.listener = listener;
    }

    public void netInfo(List<Object> params, String path) {
        String[] keys = KEYS.get(path);
        if (keys == null) {
            listener.onFailuerAfterNet(path, ApiClient.NET_ERROR_CODE, ApiClient.NET_ERROR_MSG, null);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("customer_id", AppUtils.HashUtil.getCustomerId());
        body.addProperty("version", AppConfig.getVersionName());
        body.addProperty("os_type", DeviceInfo2.getDeviceType());
        body.addProperty("is_encrypt", "1");
        for (int i = 0; i < keys.length && params != null && i < params.size(); i++) {
            Object value = params.get(i);
            if (value != null) {
                body.add(keys[i], JsonManage.getGson().toJsonTree(value));
            }
        }
        // 没给 service_type 的是课程订单的支付单
        if (path.equals("/servicepay/servicepay.json") && !body.has("service_type")) {
            body.addProperty("service_type", "10");
        }
        Class<?> answer = ANSWERS.get(path);
        ApiClient.post(path, body.toString(), new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String text) {
                Response resp;
                Object bean;
                try {
                    resp = JsonManage.getGson().fromJson(text, Response.class);
                    bean = Response.class.isAssignableFrom(answer) ? JsonManage.getGson().fromJson(text, answer)
                            : JsonManage.getGson().fromJson(JsonManage.getGson().fromJson(text, JsonObject.class).get("rlt_data"), answer);
                } catch (RuntimeException e) {
                    resp = null;
                    bean = null;
                }
                if (resp == null) {
                    listener.onFailuerAfterNet(path, ApiClient.NET_ERROR_CODE, ApiClient.NET_ERROR_MSG, null);
                } else if ("00".equals(resp.getRlt_code()) && bean != null) {
                    listener.onSuccessAfterNet(path, bean, null);
                } else if ("00".equals(resp.getRlt_code())) {
                    listener.onFailuerAfterNet(path, ApiClient.NET_ERROR_CODE, "数据解析失败", null);
                } else {
                    listener.onFailuerAfterNet(path, resp.getRlt_code(), resp.getRlt_msg(), null);
                }
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailuerAfterNet(path, ApiClient.NET_ERROR_CODE, ApiClient.NET_ERROR_MSG, null);
            }
        }, null, ApiClient.DEFAULT_TIMEOUT_MS);
    }
}
