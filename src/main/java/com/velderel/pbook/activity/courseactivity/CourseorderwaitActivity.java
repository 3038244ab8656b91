package com.velderel.pbook.activity.courseactivity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.bean.course.CoursedetailsRltData;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.CourseNetInfoDoer;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;
import com.velderel.pbook.databinding.CourseorderwaitpayLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.common.ApiClient;
import app.config.AppConfig;
import app.core.UserSession;
import app.net.ResponseCallback;
import app.util.DeviceInfo2;
import app.util.ParseUtils;
import app.util.StringUtils;

/**
 * 待支付的课程订单：剩余支付时间倒计时，“去支付”取支付单后进入支付页，也可以取消订单。
 * 进入时带 "courseid"、"coursename"；订单状态和剩余秒数从 /course/qrycourseorder.json 取，价格从课程详情的套餐取。
 */
public class CourseorderwaitActivity extends BaseActivity implements INetinfoListener {

    public CourseorderwaitpayLayoutBinding binding;
    public String courseId;
    public String courseName;
    public String orderId;
    public CountDownTimer timer;
    public NetAskAnsDoer netDoer;
    public CourseNetInfoDoer courseNetInfoDoer;

    @Override
    public void initLayout() {
        binding = CourseorderwaitpayLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setVisibility();
        setHead_Name("待支付订单");
        courseId = getIntent().getStringExtra("courseid");
        courseName = getIntent().getStringExtra("coursename");
        binding.infoName.setText(courseName);
        binding.infoWait.setText("等待支付");
        binding.sureButton.setText("去支付");
        netDoer = new NetAskAnsDoer(this);
        courseNetInfoDoer = new CourseNetInfoDoer(this);
        binding.sureButton.setOnClickListener(v -> {
            if (StringUtils.isEmpty(orderId)) return;
            List<Object> p = new ArrayList<>();
            p.add(orderId);
            netDoer.netInfo(p, "/servicepay/servicepay.json");
        });
        binding.cancelButton.setOnClickListener(v -> {
            if (StringUtils.isEmpty(orderId)) return;
            courseNetInfoDoer.handleCanclecourseorder(courseId, courseName, "", orderId);
        });
        queryOrder();
    }

    public final void queryOrder() {
        try {
            LoginBackVo user = UserSession.getLoginInfo();
            JSONObject body = new JSONObject();
            body.put("customer_phone", user.getCustomer_phone());
            body.put("customer_id", user.getCustomer_id());
            body.put("version", AppConfig.getVersionName());
            body.put("os_type", DeviceInfo2.getDeviceType());
            body.put("course_id", courseId);
            body.put("is_encrypt", "1");
            ApiClient.post("/course/qrycourseorder.json", body.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String url, String text) {
                    if (!ApiClient.checkResult(CourseorderwaitActivity.this, result)) return;
                    JSONObject data = ((JSONObject) result).optJSONObject("rlt_data");
                    if (data == null || !"0".equals(data.optString("order_status"))) {
                        showToast("订单已不是待支付状态");
                        finish();
                        return;
                    }
                    orderId = data.optString("order_id");
                    startCountdown(Long.parseLong(data.optString("left_second", "0")));
                    // 价格明细取课程详情里套餐的价格
                    List<Object> p = new ArrayList<>();
                    p.add(courseId);
                    netDoer.netInfo(p, "/course/coursedetail.json");
                }

                @Override
                public void onFailure(String msg) {
                    showToast("网络异常，请稍后再试");
                }
            });
        } catch (Exception e) {
            showToast("网络异常，请稍后再试");
        }
    }

    public final void startCountdown(long leftSecond) {
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(leftSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                binding.infoCountdowntime.setText(String.format("剩余支付时间 %02d:%02d", s / 60, s % 60));
            }

            @Override
            public void onFinish() {
                binding.infoCountdowntime.setText("订单已超时");
                binding.sureButton.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    @Override
    public void onSuccessAfterNet(String urlPath, Object response, Object extra) {
        switch (urlPath) {
            case "/course/coursedetail.json":
                CoursedetailsRltData detail = ((Ans4Coursedetails) response).getRlt_data();
                if (detail == null || detail.getPackage_list() == null || detail.getPackage_list().isEmpty()) break;
                String price = "¥ " + AppConfig.roundTo2(ParseUtils.parseDouble(detail.getPackage_list().get(0).getPackage_price()) / 100.0) + "元";
                binding.infoOriginalprice.setText(price);
                binding.infoMoney.setText(price);
                binding.trueprice.setText(price);
                break;
            case "/servicepay/servicepay.json":
                Ans4servicepay pay = (Ans4servicepay) response;
                Intent payIntent = new Intent(this, OrderPayActivity.class);
                payIntent.putExtra("payid", pay.getPay_id());
                payIntent.putExtra("payname", courseName);
                payIntent.putExtra("payvalue", pay.getPay_value());
                payIntent.putExtra("courseid", courseId);
                payIntent.putExtra("intentype", "coursepay");
                payIntent.putExtra("activityextrainfo", pay);
                startActivity(payIntent);
                finish();
                break;
            case CourseNetInfoDoer.CANCLE_ORDER:
                showToast("订单已取消");
                finish();
                break;
        }
    }

    @Override
    public void onFailuerAfterNet(String urlPath, String code, String msg, Object extra) {
        showToast(StringUtils.isNotEmpty(msg) ? msg : "网络异常，请稍后再试");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
    }
}
