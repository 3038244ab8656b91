package com.velderel.pbook.controller.netinfo;

import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.activity.specol.Ans4SpecoldetailsBean;
import com.velderel.pbook.bean.activity.specol.Ans4SpecollistBean;
import com.velderel.pbook.bean.home.Query4CourseCancleBean;
import com.velderel.pbook.bean.home.Query4orderBean;

import org.json.JSONObject;

import app.common.ApiClient;
import app.config.AppConfig;
import app.net.ResponseCallback;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 专栏的网络操作：专栏列表、专栏详情、查询专栏订单、取消专栏订单；结果按路径交给 INetinfoListener。
 * rlt_code 不是 "00" 时回调 onFailuerAfterNet(路径, rlt_code, rlt_msg, 附带参数)，连不上时 code 为 "-10"。
 */
public class SpecolNetInfoDoer {

    public static final String SPECOL_LIST = "/specol/specollist.json";
    public static final String SPECOL_DETAIL = "/specol/specoldetail.json";
    public static final String QRY_ORDER = "/specol/qryspecolorder.json";
    public static final String CANCLE_ORDER = "/specol/cancleorder.json";

    public INetinfoListener listener;

    public SpecolNetInfoDoer(INetinfoListener listener) {
        this.listener = listener;
    }

    /**
     * 专栏列表的一页；登录时带 customer_id，每行带上本人的订单状态。
     */
    public void net4specollist(Ask4TrueInfo ask4TrueInfo) {
        JSONObject body = body();
        try {
            body.put("count", String.valueOf(ask4TrueInfo.count));
            body.put("page", String.valueOf(ask4TrueInfo.page));
        } catch (Exception ignored) {
        }
        post(SPECOL_LIST, body, null, json -> JsonManage.getGson().fromJson(json.toString(), Ans4SpecollistBean.class));
    }

    /**
     * 专栏详情；登录时带本人的订单状态。
     */
    public void net4specoldetail(String specolId) {
        JSONObject body = body();
        try {
            body.put("specol_id", specolId);
        } catch (Exception ignored) {
        }
        post(SPECOL_DETAIL, body, specolId, json -> JsonManage.getGson().fromJson(json.toString(), Ans4SpecoldetailsBean.class));
    }

    /**
     * 查询本人这个专栏的订单；"01" 为没有订单，失败时附带参数为专栏 id。
     */
    public void handleQrycourseorder(final String specolId) {
        JSONObject body = body();
        try {
            body.put("specol_id", specolId);
        } catch (Exception ignored) {
        }
        post(QRY_ORDER, body, specolId, json -> {
            JSONObject data = json.getJSONObject("rlt_data");
            Query4orderBean bean = new Query4orderBean();
            bean.course_order_status = data.optString("order_status", null);
            bean.courseid = data.optString("specol_id", specolId);
            bean.coursename = data.optString("specol_name");
            bean.order_id = data.optString("order_id");
            bean.left_second = data.optString("left_second");
            return bean;
        });
    }

    /**
     * 取消待支付的专栏订单；成功时交回专栏（id、名称、适龄）。
     */
    public void handleCanclecourseorder(final String specolId, final String specolName, final String age, String orderId) {
        JSONObject body = body();
        try {
            body.put("specol_id", specolId);
            body.put("order_id", orderId);
        } catch (Exception ignored) {
        }
        post(CANCLE_ORDER, body, null, json -> {
            Query4CourseCancleBean bean = new Query4CourseCancleBean();
            bean.m_courseid = specolId;
            bean.m_coursename = specolName;
            bean.m_courseage = age;
            return bean;
        });
    }

    private static JSONObject body() {
        JSONObject body = new JSONObject();
        try {
            String customerId = AppUtils.HashUtil.getCustomerId();
            if (customerId != null) {
                body.put("customer_id", customerId);
            }
            body.put("version", AppConfig.getVersionName());
            body.put("os_type", DeviceInfo2.getDeviceType());
            body.put("is_encrypt", "1");
        } catch (Exception ignored) {
        }
        return body;
    }

    private interface Parser {
        Object parse(JSONObject json) throws Exception;
    }

    private void post(final String path, JSONObject body, final Object extra, final Parser parser) {
        ApiClient.post(path, body.toString(), new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String text) {
                JSONObject json = (JSONObject) result;
                String code = json.optString("rlt_code").trim();
                if (!"00".equals(code)) {
                    listener.onFailuerAfterNet(path, code, json.optString("rlt_msg"), extra);
                    return;
                }
                Object bean;
                try {
                    bean = parser.parse(json);
                } catch (Exception e) {
                    listener.onFailuerAfterNet(path, ApiClient.NET_ERROR_CODE, "数据解析失败", extra);
                    return;
                }
                listener.onSuccessAfterNet(path, bean, extra);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailuerAfterNet(path, ApiClient.NET_ERROR_CODE, ApiClient.NET_ERROR_MSG, extra);
            }
        });
    }
}
