package com.velderel.pbook.controller.netinfo;

import com.velderel.pbook.bean.home.Query4CourseCancleBean;
import com.velderel.pbook.entity.LoginBackVo;

import org.json.JSONObject;

import app.common.ApiClient;
import app.config.AppConfig;
import app.core.UserSession;
import app.net.ResponseCallback;
import app.util.DeviceInfo2;

/**
 * 课程订单的网络操作：取消待支付已过期的订单（/course/cancleorder.json），结果按路径交给 INetinfoListener。
 */
public class CourseNetInfoDoer {

    public static final String CANCLE_ORDER = "/course/cancleorder.json";

    public INetinfoListener listener;

    public CourseNetInfoDoer(INetinfoListener listener) {
        this.listener = listener;
    }

    /**
     * 取消订单；成功时交回被取消订单的课程（id、名称、适龄），用来重新打开课程详情。
     */
    public void handleCanclecourseorder(final String courseid, final String coursename, final String courseage, String orderId) {
        try {
            LoginBackVo user = UserSession.getLoginInfo();
            JSONObject body = new JSONObject();
            body.put("customer_phone", user.getCustomer_phone());
            body.put("customer_id", user.getCustomer_id());
            body.put("version", AppConfig.getVersionName());
            body.put("os_type", DeviceInfo2.getDeviceType());
            body.put("is_encrypt", "1");
            body.put("course_id", courseid);
            body.put("order_id", orderId);
            ApiClient.post(CANCLE_ORDER, body.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String url, String text) {
                    JSONObject json = (JSONObject) result;
                    String code = json.optString("rlt_code");
                    if ("00".equals(code.trim())) {
                        Query4CourseCancleBean bean = new Query4CourseCancleBean();
                        bean.m_courseid = courseid;
                        bean.m_coursename = coursename;
                        bean.m_courseage = courseage;
                        listener.onSuccessAfterNet(CANCLE_ORDER, bean, null);
                    } else {
                        listener.onFailuerAfterNet(CANCLE_ORDER, code, json.optString("rlt_msg"), null);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    listener.onFailuerAfterNet(CANCLE_ORDER, "-10", ApiClient.NET_ERROR_MSG, null);
                }
            });
        } catch (Exception e) {
            listener.onFailuerAfterNet(CANCLE_ORDER, "-10", ApiClient.NET_ERROR_MSG, null);
        }
    }
}
