/*
 * Places a course order for the signed-in user from the order confirmation screen, then sends the
 * user to the next screen based on each server reply. submitCourseOrder posts the order JSON. On a
 * "00" reply its rlt_data string goes to handlePayStatus when orderType is "sesame", and to
 * handleCourseOrderResult otherwise. handleCourseOrderResult either opens the course list or calls
 * queryCourseOrder, whose parsed Query4orderBean reaches handleOrderStatus; that may ask for
 * service-pay data through NetAskAnsDoer or cancel through CourseNetInfoDoer, and those replies
 * return via onSuccessAfterNet and onFailuerAfterNet. submitCourseOrder sets isSesame and
 * showLesson, which the handlers read later, so it must run first.
 */
package app.course.ordersure;

import android.content.Intent;
import android.text.TextUtils;

import app.common.ApiClient;
import app.core.UserSession;

import app.config.AppConfig;
import app.log.Logger;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.StringUtils;

import app.net.ResponseCallback;

import com.velderel.pbook.activity.courseactivity.CourseordersureActivity;
import com.velderel.pbook.activity.courseactivity.CourseorderwaitActivity;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.QueryCourseBuyRequestBean;
import com.velderel.pbook.bean.classmanage.QueryCourseBuyResult;
import com.velderel.pbook.bean.classmanage.QueryCourseBuyResultInfo;
import com.velderel.pbook.bean.classmanage.ServicePayRequestBean;
import com.velderel.pbook.bean.classmanage.ServicePayResultBean;
import com.velderel.pbook.bean.course.OrderAddressBean;
import com.velderel.pbook.bean.home.Query4CourseCancleBean;
import com.velderel.pbook.bean.home.Query4orderBean;
import com.velderel.pbook.controller.netinfo.CourseNetInfoDoer;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.widget.ProcessDialog2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ui.ToastUtil;

/**
 * Both doers built in the constructor get this object as their listener, so their replies arrive
 * in onSuccessAfterNet and onFailuerAfterNet, which switch on the request path string.
 */
public class CourseOrderSubmitter implements INetinfoListener {
    /**
     * Owning screen: gives the course id, package id and name, serves as the Context for every
     * intent and toast, and is finished by most success branches.
     */
    public CourseordersureActivity activity;
    /**
     * Shown in submitCourseOrder and dismissed on failure paths, on the empty-order path and in
     * queryCourseOrder's reply; the branches that finish the activity leave it to close with the
     * screen.
     */
    public ProcessDialog2 progressDialog;
    /**
     * Set to true in submitCourseOrder. handleCourseOrderResult reads it to set
     * AppConfig.needRefresh, and handleOrderStatus reads it to choose requestServicePay in its "0"
     * case.
     */
    public boolean isSesame = false;
    public NetAskAnsDoer netAskAnsDoer;
    public CourseNetInfoDoer courseNetInfoDoer;
    /**
     * Copied from addressBean.showlesson in submitCourseOrder and passed to
     * CourseDetaiListActivity.launch. handleOrderStatus uses this field, not the show_lesson value
     * that queryCourseOrder parses into the bean.
     */
    public String showLesson;

    public CourseOrderSubmitter(CourseordersureActivity activity) {
        this.activity = activity;
        // The dialog and both doers are built once here and reused for every request from this
        // screen.
        progressDialog = new ProcessDialog2(activity);
        netAskAnsDoer = new NetAskAnsDoer(this);
        courseNetInfoDoer = new CourseNetInfoDoer(this);
    }

    // 处理芝麻信用支付逻辑
    private void handleQueryCourseBuyResult(String requestId, Response response, NetErrorBean error, Object extra) {
        // Handles the reply to queryCourseBuy, branching on course_status. "0" requests
        // service-pay data for order_id; "1" posts "SesameOrderPaySuccess"; any other status, or a
        // missing rlt_data, posts "SesameOrdered". Every one of these branches finishes the
        // activity. A reply of another type, including an error reply, only dismisses the dialog
        // and shows a toast.
        if (response instanceof QueryCourseBuyResult) {
            QueryCourseBuyResult result = (QueryCourseBuyResult) response;
            QueryCourseBuyResultInfo resultInfo = result.getRlt_data();
            if (resultInfo != null) {
                String course_status = resultInfo.getCourse_status(); // 0 待支付
                final String courseId = resultInfo.getCourse_id();
                final String order_id = resultInfo.getOrder_id();
                // Unpaid: the order id is sent as service_id so the server returns the pay id,
                // name and amount for the payment screen.
                if ("0".equals(course_status)) {
                    ServicePayRequestBean servicePayRequestBean = new ServicePayRequestBean();
                    servicePayRequestBean.setService_id(order_id);
                    servicePayRequestBean.setService_type("10");
                    // The callback ignores error and extra and checks only the reply type. A null
                    // rlt_data gets the same toast as a wrong type.
                    AppUtils.apiClient.request(servicePayRequestBean, new INetinfo2Listener() {
                        @Override
                        public void onAfterNet(String request, Response result, NetErrorBean error, Object extra) {
                            if (result instanceof ServicePayResultBean) {
                                Ans4servicepay mAns4servicepay = ((ServicePayResultBean) result).getRlt_data();
                                if (mAns4servicepay != null) {
                                    final EventBus subscriber = EventBus.getDefault();
                                    // The event is posted before finish so listeners hear of the
                                    // placed order even if the payment screen is never completed.
                                    subscriber.post("SesameOrdered");
                                    // finish() only schedules the close, so the activity can still
                                    // serve as the Context for the intent started just below.
                                    activity.finish();

                                    Intent payIntent = new Intent(activity, OrderPayActivity.class);
                                    payIntent.putExtra("payid", mAns4servicepay.getPay_id());
                                    payIntent.putExtra("payname", mAns4servicepay.getActivityname());
                                    payIntent.putExtra("payvalue", mAns4servicepay.getPay_value());
                                    payIntent.putExtra("courseid", courseId);
                                    // The "sesame" marker extra tells the payment screen which
                                    // flow it came from; the course id comes from the query reply,
                                    // not the activity.
                                    payIntent.putExtra("sesame", "sesame");
                                    activity.startActivity(payIntent);
                                } else {
                                    ToastUtil.show(activity, "获取支付信息失败");
                                }
                            } else {
                                ToastUtil.show(activity, "获取支付信息失败");
                            }
                        }
                    });
                } else if ("1".equals(course_status)) {// 1 已支付
                    final EventBus subscriber = EventBus.getDefault();
                    subscriber.post("SesameOrderPaySuccess");
                    activity.finish();
                } else {
                    // Statuses other than "0" and "1" are treated as an order that already exists:
                    // the event is posted and the screen closes without payment.
                    final EventBus subscriber = EventBus.getDefault();
                    subscriber.post("SesameOrdered");
                    activity.finish();
                }
            } else {
                // No result info: handled like an existing order instead of as an error.
                final EventBus subscriber = EventBus.getDefault();
                subscriber.post("SesameOrdered");
                activity.finish();
            }
        } else {
            progressDialog.dismiss();
            ToastUtil.show(activity, "查询支付状态失败");
        }
    }

    // 处理课程订阅逻辑
    public final void handleCourseOrderResult(String requestId, Object result, Object errorInfo) {

        // The result is the rlt_data string from the order reply, cast directly, so a non-String
        // result throws ClassCastException. For example, "1" or "3" opens the course list and
        // finishes; "0" starts queryCourseOrder with the dialog still up; null or "" shows a
        // toast.
        String order_id = (String) result;
        if (StringUtils.isNotEmpty(order_id)) {
            if (order_id.equals("3") || order_id.equals("1")) {
                final EventBus subscriber = EventBus.getDefault();
                subscriber.post("PlanOrderStatusChange");
                // The course list is opened with the showLesson saved at submit time, since this
                // reply carries no lesson flag.
                CourseDetaiListActivity.launch(activity, activity.getCourseId(), activity.getCourseName(), null, showLesson);
                activity.finish();

                if (isSesame) {
                    // Set after finish and only when isSesame is true, so other screens reload on
                    // their next check.
                    AppConfig.needRefresh = true;
                }
            } else {
                // The dialog stays visible here; queryCourseOrder's reply callback dismisses it.
                queryCourseOrder(activity.getCourseId());
            }
        } else {
            progressDialog.dismiss();
            ToastUtil.show(activity, "订购失败请稍后再试");
        }
    }

    // 处理查询订单状态接口逻辑
    public final void handleOrderStatus(String requestId, Object result, Object errorInfo) {
        // The bean comes from queryCourseOrder, where course_order_status, courseid and coursename
        // are always set. order_id and left_second stay unset when the reply omits them.
        Query4orderBean bean = (Query4orderBean) result;
        final String course_status = bean.course_order_status;
        final String courseid = bean.courseid;
        final String coursename = bean.coursename;
        final String arrangeId = bean.order_id;
        final String leftSecond = bean.left_second;
        // The switch on a String throws NullPointerException if course_status is null; status "2"
        // does nothing.
        switch (course_status) {
            case "2":
                break;
            case "0":
                // In the isSesame flow an unpaid order goes straight to service payment using the
                // bean's order_id.
                if (isSesame) {
                    requestServicePay(arrangeId);
                } else {
                    // left_second is parsed as an integer: "-5" cancels the order through
                    // courseNetInfoDoer, while "120" opens the waiting screen. An absent or
                    // non-numeric value throws, and the catch in queryCourseOrder's callback logs
                    // it.
                    if (Integer.valueOf(leftSecond) < 0) {
                        courseNetInfoDoer.handleCanclecourseorder(courseid, coursename, "", arrangeId);
                    } else {
                        Intent i = new Intent(activity, CourseorderwaitActivity.class);
                        i.putExtra("courseid", courseid);
                        i.putExtra("coursename", coursename);
                        activity.startActivity(i);
                    }
                }
                break;
            case "-1":
                // Status "-1" sends the user back to the course details screen; the activity is
                // not finished here.
                Intent i = new Intent(activity, CoursedetaisActivity.class);
                i.putExtra("courseid", courseid);
                i.putExtra("coursename", coursename);
                activity.startActivity(i);
                break;
            default:
                // Any other status, such as a paid one, opens the course list.
                CourseDetaiListActivity.launch(activity, courseid, coursename, null, showLesson);
                break;
        }
    }

    // 按订单号请求服务支付信息
    public final void requestServicePay(String arranceId) {
        // The single condition is the order id. onSuccessAfterNet has a case for this same path
        // that opens the payment screen.
        List<Object> conditionlist = new ArrayList<>();
        String url = "/servicepay/servicepay.json";
        conditionlist.add(arranceId);
        netAskAnsDoer.netInfo(conditionlist, url);
    }

    // 查询课程订单状态
    public void queryCourseOrder(String courseid) {
        String url = "/course/qrycourseorder.json";
        JSONObject bodyjson = new JSONObject();
        try {
            // If getLoginInfo returns null, the NullPointerException is caught by the outer catch,
            // which only dismisses the dialog.
            LoginBackVo localloginuser = UserSession.getLoginInfo();
            bodyjson.put("customer_phone", localloginuser.getCustomer_phone());
            bodyjson.put("customer_id", localloginuser.getCustomer_id());
            bodyjson.put("version", AppConfig.getVersionName());
            bodyjson.put("os_type", DeviceInfo2.getDeviceType());
            bodyjson.put("course_id", courseid);
            bodyjson.put("is_encrypt", "1");

            // Unquotes nested JSON and then strips every backslash, including escapes inside plain
            // values. For example, {"a":"{\"b\":1}"} becomes {"a":{\"b\":1}} and then
            // {"a":{"b":1}}.
            String params = bodyjson.toString();
            params = params.replace("\"{", "{");
            params = params.replace("}\"", "}");
            params = params.replace("\\", "");
            params = params.replace("}\"", "}");
            ApiClient.postRequest(url, params, new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object jasonobject, String debugurl, String serverurl) {
                    try {
                        // The dialog is dismissed first, so every reply path, including the
                        // exception path, leaves it closed.
                        progressDialog.dismiss();
                        String rlt_code = ((JSONObject) jasonobject).getString("rlt_code");
                        // Only "00" counts as success; rlt_code is trimmed so padded codes still
                        // match.
                        if (rlt_code.trim().equals("00")) {
                            JSONObject rlt_data = ((JSONObject) jasonobject).getJSONObject("rlt_data");
                            String course_status = rlt_data.getString("order_status");
                            String course_id = rlt_data.getString("course_id");
                            String course_name = rlt_data.getString("course_name");
                            // The reply is copied into a Query4orderBean so handleOrderStatus
                            // works the same way as a bean-based listener.
                            Query4orderBean bean = new Query4orderBean();
                            bean.course_order_status = course_status;
                            bean.courseid = course_id;
                            bean.coursename = course_name;
                            // Optional fields are read only when present and non-null, so
                            // getString never receives a JSON null.
                            if (!rlt_data.isNull("order_id")) {
                                String order_id = rlt_data.getString("order_id");
                                bean.order_id = order_id;
                            }
                            if (!rlt_data.isNull("left_second")) {
                                String left_second = rlt_data.getString("left_second");
                                bean.left_second = left_second;
                            }
                            if (!rlt_data.isNull("show_lesson")) {
                                String show_lesson = rlt_data.getString("show_lesson");
                                bean.show_lesson = show_lesson;
                            }
                            // Called inside this try, so exceptions thrown in handleOrderStatus,
                            // such as a bad left_second, are logged here.
                            dispatchOrderStatus(CourseOrderSubmitter.this, url, bean, null);
                        } else {
                            // The course id goes as extra, so onFailuerAfterNet can open details
                            // for code "01". With no rlt_msg nothing is shown.
                            if (!((JSONObject) jasonobject).isNull("rlt_msg")) {
                                String rlt_msg = ((JSONObject) jasonobject).getString("rlt_msg");
                                CourseOrderSubmitter.this.onFailuerAfterNet(url, rlt_code, rlt_msg, courseid);
                            }
                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        Logger.logException(e);
                    }
                }

                @Override
                public void onFailure(String debugurl) {
                    // Network failure only closes the dialog, with no message to the user.
                    progressDialog.dismiss();
                }
            }, null, 10000);
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    // 订阅单个课程
    public void submitCourseOrder(OrderAddressBean addressBean, final String orderType) {
        // Places the order. orderType "sesame" sends the success reply to handlePayStatus, and any
        // other value sends it to handleCourseOrderResult.
        progressDialog.setMessage("订购中....");
        progressDialog.show();
        String url = "/course/courseorder.json";
        try {
            // Shared state is set before the request so the reply handlers can read it.
            isSesame = true;
            showLesson = addressBean.showlesson;
            LoginBackVo localloginuser = UserSession.getLoginInfo();
            JSONObject bodyjson = new JSONObject();
            bodyjson.put("customer_phone", localloginuser.getCustomer_phone());
            bodyjson.put("customer_id", localloginuser.getCustomer_id());
            bodyjson.put("version", AppConfig.getVersionName());
            bodyjson.put("os_type", DeviceInfo2.getDeviceType());
            bodyjson.put("is_encrypt", "1"); // 是否加密
            bodyjson.put("course_id", activity.getCourseId());
            bodyjson.put("package_id", activity.getPackageId());
            // wxaccount, coupon_code_str and use_scholarshipfee are added only when set, but the
            // delivery and region keys are always sent, as "" when empty.
            if (StringUtils.isNotEmpty(addressBean.wxaccount)) {
                bodyjson.put("wxaccount", addressBean.wxaccount);
            }
            if (!StringUtils.isEmpty(addressBean.delivery_phone)) { // 手机号码
                bodyjson.put("delivery_phone", addressBean.delivery_phone);
            } else {
                bodyjson.put("delivery_phone", "");
            }
            if (!StringUtils.isEmpty(addressBean.delivery_name)) { // 收件人
                bodyjson.put("delivery_name", addressBean.delivery_name);
            } else {
                bodyjson.put("delivery_name", "");
            }
            if (!StringUtils.isEmpty(addressBean.delivery_address)) {// 详细地址
                bodyjson.put("delivery_address", addressBean.delivery_address);
            } else {
                bodyjson.put("delivery_address", "");
            }
            if (!StringUtils.isEmpty(addressBean.delivery_post)) {
                bodyjson.put("delivery_post", addressBean.delivery_post);
            } else {
                bodyjson.put("delivery_post", "");
            }

            if (!StringUtils.isEmpty(addressBean.coupon_code_str)) { // 优惠券
                bodyjson.put("coupon_code_str", addressBean.coupon_code_str);
            }
            if (!StringUtils.isEmpty(addressBean.province_code)) { // 省级
                bodyjson.put("province_code", addressBean.province_code);
            } else {
                bodyjson.put("province_code", "");
            }
            if (!StringUtils.isEmpty(addressBean.city_code)) // 地级市
            {
                bodyjson.put("city_code", addressBean.city_code);
            } else {
                bodyjson.put("city_code", "");
            }
            if (!StringUtils.isEmpty(addressBean.district_code)) {// 区县
                bodyjson.put("district_code", addressBean.district_code);
            } else {
                bodyjson.put("district_code", "");
            }

            // The scholarship flag is sent as "1" when true and left out otherwise.
            if (addressBean.isUsedSch) { // 是否使用奖学金
                bodyjson.put("use_scholarshipfee", "1");
            }

            // Same unquoting and backslash stripping as in queryCourseOrder, applied to the order
            // body.
            String params = bodyjson.toString();
            params = params.replace("\"{", "{");
            params = params.replace("}\"", "}");
            params = params.replace("\\", "");
            params = params.replace("}\"", "}");
            // The return value is checked below, where -1 is treated as a rejected repeat click.
            int state = ApiClient.postRequest(url, params, new ResponseCallback<Object>() {
                @Override
                public void onFailure(String debugurl) {
                    // Routed through onFailuerAfterNet's default case, because this path is not
                    // the order-status path, so the message is shown as a toast.
                    CourseOrderSubmitter.this.onFailuerAfterNet(url, "-10", "网络异常", null);
                    progressDialog.dismiss();
                }

                @Override
                public void postFileResult(Object jasonobject, String debugurl, String serverurl) {
                    try {
                        // A missing rlt_code throws, and the catch below reports a network error.
                        String rlt_code = ((JSONObject) jasonobject).getString("rlt_code");
                        if (!rlt_code.trim().equals("00")) {
                            progressDialog.dismiss();
                            // The server's rlt_msg is shown when present; otherwise a generic
                            // retry message is shown.
                            if (((JSONObject) jasonobject).has("rlt_msg")) {
                                String rlt_msg = ((JSONObject) jasonobject).getString("rlt_msg");
                                CourseOrderSubmitter.this.onFailuerAfterNet(url, "-10", rlt_msg, null);
                            } else {
                                CourseOrderSubmitter.this.onFailuerAfterNet(url, "-10", "服务器响应失败，请稍后再试~", null);
                            }
                        } else {
                            // rlt_data is read as a string: an order id or status code for the
                            // follow-up handlers. The dialog stays open with a new message while
                            // they run.
                            String order_id = ((JSONObject) jasonobject).getString("rlt_data");
                            progressDialog.setMessage("处理成功，验证订购中...");
                            if ("sesame".equals(orderType)) {
                                dispatchPayStatus(CourseOrderSubmitter.this, order_id);
                            } else {
                                dispatchOrderResult(CourseOrderSubmitter.this, url, order_id, null);
                            }
                        }
                    } catch (Exception e) {
                        // Both the try and the catch dismiss the dialog and report the same
                        // network error.
                        try {
                            progressDialog.dismiss();
                            CourseOrderSubmitter.this.onFailuerAfterNet(url, "-10", "网络异常", null);
                        } catch (Exception e1) {
                            progressDialog.dismiss();
                            CourseOrderSubmitter.this.onFailuerAfterNet(url, "-10", "网络异常", null);
                        }
                    }
                }
            }, null, 10000);
            // Throttled calls close the dialog and show a toast; no callback is expected for them.
            if (state == -1) {
                AppUtils.showToast("点击过于频繁,稍后再试");
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // Catches errors building the body, such as null login info or addressBean.
            onFailuerAfterNet(url, "-10", "网络异常", null);
            progressDialog.dismiss();
        }
    }

    // 查询报名信息
    public final void queryCourseBuy(String courseId) {
        // The reply is forwarded unchanged to handleQueryCourseBuyResult, which decides between
        // payment and closing.
        QueryCourseBuyRequestBean queryCourseBuyRequestBean = new QueryCourseBuyRequestBean();
        queryCourseBuyRequestBean.setCourse_id(courseId);
        AppUtils.apiClient.request(queryCourseBuyRequestBean, (requestId, result, error, extra) -> {
            handleQueryCourseBuyResult(requestId, result, error, extra);
        });
    }

    // 根据芝麻信用下单返回的状态跳转
    public final void handlePayStatus(String order_id) {
        // Despite its name, order_id holds the status from the sesame order reply. "0" queries the
        // purchase info, "1" posts "SesameOrderPaySuccess", and any other non-empty value posts
        // "SesameOrdered"; these last two finish the screen.
        if (!TextUtils.isEmpty(order_id)) {
            if ("0".equals(order_id)) { // 待支付
                queryCourseBuy(activity.getCourseId());
            } else if ("1".equals(order_id)) { // 已支付
                final EventBus subscriber = EventBus.getDefault();
                subscriber.post("SesameOrderPaySuccess");
                activity.finish();
            } else {
                final EventBus subscriber = EventBus.getDefault();
                subscriber.post("SesameOrdered");
                activity.finish();
            }
        } else {
            // Empty status: the dialog is closed and an order-failed toast is shown.
            progressDialog.dismiss();
            ToastUtil.show(activity, "订购失败请稍后再试");
        }
    }

    @Override
    public void onFailuerAfterNet(String requestid, String rlt_code, String rlt_msg, Object extra) {
        // The dialog is not dismissed here; callers do that. For the order-status path, only code
        // "01" acts, opening details with extra cast to String as the course id, and other codes
        // stay silent. Every other path shows rlt_msg or a fallback toast.
        switch (requestid) {
            case "/course/qrycourseorder.json":
                if (rlt_code.trim().equals("01")) {
                    Intent i = new Intent(activity, CoursedetaisActivity.class);
                    i.putExtra("courseid", (String) extra);
                    activity.startActivity(i);
                }
                break;
            default:
                if (StringUtils.isNotEmpty(rlt_msg)) {
                    ToastUtil.show(activity, rlt_msg);
                } else {
                    ToastUtil.show(activity, "网络异常，请稍后再试");
                }
                break;
        }
    }

    @Override
    public void onSuccessAfterNet(String requestid, Object bean, Object extra) {
        // Replies for paths other than the two cases below are ignored.
        switch (requestid) {
            case "/course/cancleorder.json":
                // After a cancel, the course details screen opens with the name, id and age from
                // the cancel reply.
                Query4CourseCancleBean cancleBean = (Query4CourseCancleBean) bean;
                Intent i = new Intent(activity, CoursedetaisActivity.class);
                i.putExtra("courseid", cancleBean.m_courseid);
                i.putExtra("coursename", cancleBean.m_coursename);
                i.putExtra("courserage", cancleBean.m_courseage);
                activity.startActivity(i);
                break;
            case "/servicepay/servicepay.json":
                // The activity is finished before the payment screen starts; finish() only
                // schedules the close, so startActivity still works.
                AppUtils.hashUtil.dispatch(20, activity);
                activity.finish();
                // The bean must be an Ans4servicepay for this path, or the cast throws. The whole
                // object is also passed as an extra.
                Ans4servicepay mAns4servicepay = (Ans4servicepay) bean;
                Intent payIntent = new Intent(activity, OrderPayActivity.class);
                payIntent.putExtra("payid", mAns4servicepay.getPay_id());
                payIntent.putExtra("payname", mAns4servicepay.getActivityname());
                payIntent.putExtra("payvalue", mAns4servicepay.getPay_value());
                payIntent.putExtra("courseid", activity.getCourseId());
                payIntent.putExtra("intentype", "coursepay"); //支付订单
                payIntent.putExtra("activityextrainfo", mAns4servicepay);
                activity.startActivity(payIntent);
                break;
        }
    }

    /**
     * Static forwarders called from the anonymous callbacks with CourseOrderSubmitter.this; each
     * calls the matching handler with its arguments unchanged.
     */
    public static void dispatchPayStatus(CourseOrderSubmitter submitter, String status) {
        submitter.handlePayStatus(status);
    }

    public static void dispatchOrderResult(CourseOrderSubmitter submitter, String requestId, Object result, Object errorInfo) {
        submitter.handleCourseOrderResult(requestId, result, errorInfo);
    }

    public static void dispatchOrderStatus(CourseOrderSubmitter submitter, String requestId, Object result, Object errorInfo) {
        submitter.handleOrderStatus(requestId, result, errorInfo);
    }
}
