/*
 * Posts an order for a special column and drives the screens that follow from the server's answer.
 * postOrder sends the user, device and address fields to the order endpoint; a status of "1" or
 * "3" opens the column and closes the current screen, and any other non-empty status asks
 * netInfoDoer to query the order. The query result goes through handleOrderStatus, which may
 * request service payment, cancel an order whose time has run out, or open the waiting-payment
 * screen. Network results are routed by request tag through onSuccessAfterNet and
 * onFailuerAfterNet, and the needServicePay flag set by init or submitOrder decides which branch a
 * pending order takes.
 */
package com.velderel.pbook.activity.specol;

import android.content.Intent;

import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.activity.specol.ordersure.SpecolordersureActivity;
import com.velderel.pbook.activity.specol.specoldetails.SpecolTabAcitivity;
import com.velderel.pbook.activity.specol.waitpay.SpecolorderwaitActivity;
import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.course.OrderAddressBean;
import com.velderel.pbook.bean.home.Query4CourseCancleBean;
import com.velderel.pbook.bean.home.Query4orderBean;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;
import com.velderel.pbook.controller.netinfo.SpecolNetInfoDoer;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;
import com.velderel.pbook.entity.LoginBackVo;

import org.json.JSONObject;

import app.net.ResponseCallback;
import app.config.AppConfig;
import app.common.ApiClient;
import app.core.UserSession;
import app.ui.ToastUtil;
import app.util.DeviceInfo2;
import app.util.StringUtils;

public class SpecolPayDoer extends BaseDoer implements INetinfoListener {

    public NetAskAnsDoer askAnsDoer;
    /**
     * Built with this doer as its listener; its query and cancel requests are sent from the
     * handlers below.
     */
    public SpecolNetInfoDoer netInfoDoer;
    /**
     * True only for orders sent through submitOrder, and init clears it. It sends a pending order
     * ("0") to service payment and sets AppConfig.needRefresh on an immediate success.
     */
    public boolean needServicePay = false;

    /**
     * Supplies the column id and name put into the order request and used when opening the column
     * screen.
     */
    public SpecolPayView view;

    public SpecolPayDoer(SpecolPayView context) {
        super(context);
        view = context;
        askAnsDoer = new NetAskAnsDoer(this);
        netInfoDoer = new SpecolNetInfoDoer(this);
    }

    /**
     * 请求服务支付接口
     */
    public final void requestServicePay(String orderid) {
        try {
            // A null login info makes the next lines throw, which the outer catch reports as a
            // failure under the service pay tag.
            LoginBackVo loginBack = UserSession.getLoginInfo();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customer_phone", loginBack.getCustomer_phone());
            jsonObject.put("customer_id", loginBack.getCustomer_id());
            jsonObject.put("version", AppConfig.getVersionName());
            jsonObject.put("os_type", DeviceInfo2.getDeviceType());
            jsonObject.put("service_id", orderid);
            jsonObject.put("service_type", "21");
            jsonObject.put("is_encrypt", "1");
            // The string sent is the JSON text with any quoted nested object unwrapped and every
            // backslash removed; the call waits up to 10 * 1000 ms, that is 10 seconds.
            ApiClient.post("/servicepay/servicepay.json",
                    jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"),
                    new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object jsonTokener, String url, String ans) {
                            try {
                                // The code is trimmed before comparing, so " 00" counts as
                                // success; any other code becomes a failure carrying rlt_msg when
                                // the reply has one, else a fixed retry message.
                                if (!((JSONObject) jsonTokener).getString("rlt_code").trim().equals("00")) {
                                    if (((JSONObject) jsonTokener).has("rlt_msg")) {
                                        String rlt_msg = ((JSONObject) jsonTokener).getString("rlt_msg");
                                        onFailuerAfterNet("/servicepay/servicepay.json", "-10", rlt_msg, null);
                                    } else {
                                        onFailuerAfterNet("/servicepay/servicepay.json", "-10", "服务器响应失败，请稍后再试~", null);
                                    }
                                } else {
                                    // On success the four pay fields are copied from rlt_data into
                                    // an Ans4servicepay and handed to onSuccessAfterNet; a missing
                                    // field throws and ends in the catch below.
                                    JSONObject jsonObject1 = ((JSONObject) jsonTokener).getJSONObject("rlt_data");
                                    Ans4servicepay ans4servicepay = new Ans4servicepay();
                                    ans4servicepay.setCustomer_id(jsonObject1.getString("customer_id"));
                                    ans4servicepay.setPay_id(jsonObject1.getString("pay_id"));
                                    ans4servicepay.setPay_reason(jsonObject1.getString("pay_reason"));
                                    ans4servicepay.setPay_value(jsonObject1.getString("pay_value"));
                                    onSuccessAfterNet("/servicepay/servicepay.json", ans4servicepay, null);
                                }
                            } catch (Exception e) {
                                onFailuerAfterNet("/servicepay/servicepay.json", "-10", "网络异常", null);
                            }
                        }

                        @Override
                        public void onFailure(String ans) {
                            onFailuerAfterNet("/servicepay/servicepay.json", "-10", ans, null);
                        }
                    }, null, 10 * 1000);
        } catch (Exception e) {
            onFailuerAfterNet("/servicepay/servicepay.json", "-10", "网络异常", null);
        }
    }

    /**
     * 处理订单状态
     */
    public final void handleOrderStatus(Query4orderBean query4orderBean) {
        // Fields are read as they are; a null course_order_status makes the switch throw.
        String orderstatus = query4orderBean.course_order_status;
        String courseid = query4orderBean.courseid;
        String coursename = query4orderBean.coursename;
        String course_order_id = query4orderBean.order_id;
        String left_second = query4orderBean.left_second;

        switch (orderstatus) {
            // Status "0" is a pending order. With needServicePay set, the order goes to service
            // payment; otherwise a negative left_second, for example "-5", cancels the order, and
            // zero or more opens the waiting screen. left_second must parse as an integer or
            // valueOf throws.
            case "0":
                if (needServicePay) {
                    requestServicePay(course_order_id);
                    return;
                }
                if (Integer.valueOf(left_second) < 0) {
                    netInfoDoer.handleCanclecourseorder(courseid, coursename, "", course_order_id);
                    return;
                }
                Intent v4Intent0 = new Intent(jjBaseContext, SpecolorderwaitActivity.class);
                v4Intent0.putExtra("courseid", courseid);
                v4Intent0.putExtra("coursename", coursename);
                jjBaseContext.startActivity(v4Intent0);
                break;
            case "2"://已过期
                break;
            // -1 and every other status not handled above open the column screen with the same
            // arguments.
            case "-1":
                SpecolTabAcitivity.start(jjBaseContext, courseid, coursename, null);
                break;
            default:
                SpecolTabAcitivity.start(jjBaseContext, courseid, coursename, null);
                break;
        }

    }

    @Override
    public void init() {
        // Cleared first so that a pending result of this order opens the waiting screen instead of
        // service payment, and so a later success does not set AppConfig.needRefresh.
        needServicePay = false;
        // An empty address bean means every delivery and region field is sent as an empty string
        // and no coupon is sent.
        postOrder(new OrderAddressBean());
    }


    public void submitOrder(OrderAddressBean orderAddressBean) {
        try {
            // Set before posting, since the flag is read when the order and query replies arrive.
            needServicePay = true;
            postOrder(orderAddressBean);
        } catch (Exception e) {
            onFailuerAfterNet("/specol/specolorder.json", "-10", "网络异常", null);
        }
    }

    /**
     * 提交订单
     *
     * @param orderAddressBean 地址信息
     */
    public final void postOrder(OrderAddressBean orderAddressBean) {
        try {
            LoginBackVo loginBack = UserSession.getLoginInfo();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customer_phone", loginBack.getCustomer_phone());
            jsonObject.put("customer_id", loginBack.getCustomer_id());
            jsonObject.put("version", AppConfig.getVersionName());
            jsonObject.put("os_type", DeviceInfo2.getDeviceType());
            jsonObject.put("is_encrypt", "1");
            jsonObject.put("specol_id", view.getSpecolId());
            // Each address and region field is always present in the request, sent as an empty
            // string when blank, while coupon_code_str is added only when it has a value.
            if (!StringUtils.isEmpty(orderAddressBean.delivery_phone))
                jsonObject.put("delivery_phone", orderAddressBean.delivery_phone);
            else
                jsonObject.put("delivery_phone", "");
            if (!StringUtils.isEmpty(orderAddressBean.delivery_name))
                jsonObject.put("delivery_name", orderAddressBean.delivery_name);
            else
                jsonObject.put("delivery_name", "");
            if (!StringUtils.isEmpty(orderAddressBean.delivery_address))
                jsonObject.put("delivery_address", orderAddressBean.delivery_address);
            else
                jsonObject.put("delivery_address", "");
            if (!StringUtils.isEmpty(orderAddressBean.delivery_post))
                jsonObject.put("delivery_post", orderAddressBean.delivery_post);
            else
                jsonObject.put("delivery_post", "");
            if (!StringUtils.isEmpty(orderAddressBean.coupon_code_str))
                jsonObject.put("coupon_code_str", orderAddressBean.coupon_code_str);
            if (!StringUtils.isEmpty(orderAddressBean.province_code))
                jsonObject.put("province_code", orderAddressBean.province_code);
            else
                jsonObject.put("province_code", "");
            if (!StringUtils.isEmpty(orderAddressBean.city_code))
                jsonObject.put("city_code", orderAddressBean.city_code);
            else
                jsonObject.put("city_code", "");
            if (!StringUtils.isEmpty(orderAddressBean.district_code))
                jsonObject.put("district_code", orderAddressBean.district_code);
            else
                jsonObject.put("district_code", "");
            // Same body rewriting and reply check as requestServicePay, with a 10000 ms timeout;
            // rlt_data is read as a plain string holding the order status.
            ApiClient.post("/specol/specolorder.json",
                    jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"),
                    new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object jsonTokener, String url, String ans) {
                            try {
                                if (!((JSONObject) jsonTokener).getString("rlt_code").trim().equals("00")) {
                                    if (((JSONObject) jsonTokener).has("rlt_msg")) {
                                        String rlt_msg = ((JSONObject) jsonTokener).getString("rlt_msg");
                                        onFailuerAfterNet("/specol/specolorder.json", "-10", rlt_msg, null);
                                    } else {
                                        onFailuerAfterNet("/specol/specolorder.json", "-10", "服务器响应失败，请稍后再试~", null);
                                    }
                                } else {
                                    String orderStatus = ((JSONObject) jsonTokener).getString("rlt_data");
                                    onSuccessAfterNet("/specol/specolorder.json", orderStatus, null);
                                }
                            } catch (Exception e) {
                                // Any parse failure, such as a missing rlt_code or rlt_data, is
                                // reported as a network error.
                                try {
                                    onFailuerAfterNet("/specol/specolorder.json", "-10", "网络异常", null);
                                } catch (Exception e1) {
                                    onFailuerAfterNet("/specol/specolorder.json", "-10", "网络异常", null);
                                }
                            }

                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            // The transport message is dropped and the fixed network error text is
                            // used instead.
                            onFailuerAfterNet("/specol/specolorder.json", "-10", "网络异常", null);
                        }
                    }, null, 10000);
        } catch (Exception e) {
            onFailuerAfterNet("/specol/specolorder.json", "-10", "网络异常", null);
        }
    }

    @Override
    public void onSuccessAfterNet(String requestTag, Object resultObj, Object extraParamObj) {
        switch (requestTag) {
            // Opens the payment screen with the pay id and value. The cast assumes the host
            // activity is a SpecolordersureActivity; with any other activity the cast throws.
            case "/servicepay/servicepay.json":
                Ans4servicepay ans4servicepay = (Ans4servicepay) resultObj;
                Intent intent = new Intent(jjBaseContext, OrderPayActivity.class);
                intent.putExtra("payid", ans4servicepay.getPay_id());
                intent.putExtra("payname", ans4servicepay.getActivityname());
                intent.putExtra("specialid", (((SpecolordersureActivity) jjBaseContext).getSpecolId()));
                intent.putExtra("payvalue", ans4servicepay.getPay_value());
                intent.putExtra("intentype", "coursepay");
                intent.putExtra("activityextrainfo", ans4servicepay);
                jjBaseContext.startActivity(intent);
                break;
            // The order query result decides the next screen through handleOrderStatus.
            case "/specol/qryspecolorder.json":
                Query4orderBean query4orderBean = (Query4orderBean) resultObj;
                handleOrderStatus(query4orderBean);

                break;
            // After a cancel, the course detail screen opens with the id, name and age taken from
            // the cancel result.
            case "/specol/cancleorder.json":
                Query4CourseCancleBean query4CourseCancleBean = (Query4CourseCancleBean) resultObj;
                Intent intent1 = new Intent(jjBaseContext, CoursedetaisActivity.class);
                intent1.putExtra("courseid", query4CourseCancleBean.m_courseid);
                intent1.putExtra("coursename", query4CourseCancleBean.m_coursename);
                intent1.putExtra("courserage", query4CourseCancleBean.m_courseage);
                jjBaseContext.startActivity(intent1);
                break;
            case "/specol/specolorder.json":
                String orderStatus = (String) resultObj;
                // An empty or null status shows an order failed toast. Status "1" or "3" opens the
                // column and finishes this screen, setting AppConfig.needRefresh only for
                // submitOrder orders; any other value, for example "0", queries the order so
                // handleOrderStatus can choose the next step.
                if (StringUtils.isNotEmpty(orderStatus)) {
                    if (orderStatus.equals("3") || orderStatus.equals("1")) {
                        SpecolTabAcitivity.start(jjBaseContext, view.getSpecolId(), view.getSpecolName(), null);
                        jjBaseContext.finish();
                        if (needServicePay) {
                            AppConfig.needRefresh = true;
                        }
                    } else {
                        netInfoDoer.handleQrycourseorder(view.getSpecolId());
                    }
                } else {
                    ToastUtil.show(jjBaseContext, "订购失败请稍后再试");
                }
                break;
        }
    }

    @Override
    public void onFailuerAfterNet(String requestTag, String errorCode, String errorMsg, Object extraParamObj) {
        // Service pay and unknown tags, including the order tag that every postOrder failure uses,
        // show errorMsg, or a fixed network message when it is empty.
        switch (requestTag) {
            case "/servicepay/servicepay.json":
                if (StringUtils.isNotEmpty(errorMsg)) {
                    ToastUtil.show(jjBaseContext, errorMsg);
                } else {
                    ToastUtil.show(jjBaseContext, "网络异常，请稍后再试");
                }
                break;
            case "/specol/qryspecolorder.json":
                // Only error code "01" from the order query acts, opening the course detail screen
                // with the course id passed as extraParamObj; other codes are silent.
                if (errorCode.trim().equals("01")) {
                    Intent intent = new Intent(jjBaseContext, CoursedetaisActivity.class);
                    intent.putExtra("courseid", (String) extraParamObj);
                    jjBaseContext.startActivity(intent);
                }
                break;
            default:
                if (StringUtils.isNotEmpty(errorMsg)) {
                    ToastUtil.show(jjBaseContext, errorMsg);
                } else {
                    ToastUtil.show(jjBaseContext, "网络异常，请稍后再试");
                }
                break;
        }
    }

    /**
     * Implemented by the caller that owns this doer; both getters are read when the order is
     * posted and when its result opens the column screen.
     */
    public interface SpecolPayView extends IBaseListener {
        public String getSpecolId();

        public String getSpecolName();
    }

}
