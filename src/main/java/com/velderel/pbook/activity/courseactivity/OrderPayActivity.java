package com.velderel.pbook.activity.courseactivity;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivatePayBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import app.common.ApiClient;
import app.config.AppConfig;
import app.core.UserSession;
import app.net.ResponseCallback;
import app.util.ApiPaths;
import app.util.DeviceInfo2;

/**
 * 支付订单：显示支付单的名称和金额（分），选微信或支付宝，向后台要预支付单后交给微信。
 * 课程（intentype=coursepay）、会员（vippay）、报名活动（activityextrainfo 带 activityid）、专栏（specolpay）、
 * 芝麻课包（sesame）都从这里付；付成功与否只由微信回来的结果（WXPayEntryActivity）决定。
 */
public class OrderPayActivity extends BaseActivity {

    public ActivatePayBinding binding;
    public String payId;
    public String payName;
    public String payValue;
    public String courseId;
    public Ans4servicepay payInfo;
    // 0 课程，1 会员，2 活动报名，3 专栏，5 芝麻课包；与 WXPayEntryActivity 里的种类一致
    public int payType = 0;
    public boolean wxSelected = true;
    public IWXAPI wxApi;

    @Override
    public void initLayout() {
        binding = ActivatePayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setVisibility();
        setHead_Name("支付订单");

        payId = getIntent().getStringExtra("payid");
        payName = getIntent().getStringExtra("payname");
        payValue = getIntent().getStringExtra("payvalue");
        courseId = getIntent().getStringExtra("courseid");
        payInfo = (Ans4servicepay) getIntent().getSerializableExtra("activityextrainfo");
        if (getIntent().hasExtra("vippay")) {
            payType = 1;
            if (payName == null) payName = "Love+会员";
        } else if (getIntent().hasExtra("sesame")) {
            payType = 5;
        } else if (getIntent().hasExtra("specolpay")) {
            payType = 3;
        } else if (payInfo != null && payInfo.getActivityid() != null) {
            payType = 2;
        }

        LoginBackVo user = UserSession.getLoginInfo();
        binding.uname.setText(user == null || user.getCustomer_name() == null ? "" : user.getCustomer_name());
        binding.payName.setText(payName == null ? "" : payName);
        binding.payValue.setText("¥ " + AppConfig.centsToYuan(payValue) + "元");
        binding.textPayValue.setText("待支付");
        binding.textWxpay.setText("微信支付");
        binding.textAli.setText("支付宝支付");
        binding.acaButton.setText("确认支付");
        showPayWay();

        binding.textWxpayLayout.setOnClickListener(v -> {
            wxSelected = true;
            showPayWay();
        });
        binding.textAliLayout.setOnClickListener(v -> {
            wxSelected = false;
            showPayWay();
        });
        binding.acaButton.setOnClickListener(v -> pay());
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    public final void showPayWay() {
        binding.radioWxpay.setImageResource(wxSelected ? R.drawable.orders_radio_on : R.drawable.orders_radio_off);
        binding.radioAli.setImageResource(wxSelected ? R.drawable.orders_radio_off : R.drawable.orders_radio_on);
    }

    /**
     * 记下当前支付单，再向后台要预支付单；后台给出后由微信完成支付，结果回到 WXPayEntryActivity。
     */
    public final void pay() {
        AppConfig.launchCount = payType;
        AppConfig.payStatus.payId = payId;
        AppConfig.payStatus.payType = wxSelected ? "wx" : "ali";
        AppConfig.payStatus.paid = false;
        AppConfig.payStatus.status = 0;
        AppConfig.payStatus.ans4servicepay = payType == 2 ? payInfo : null;
        try {
            LoginBackVo user = UserSession.getLoginInfo();
            JSONObject body = new JSONObject();
            body.put("customer_phone", user.getCustomer_phone());
            body.put("customer_id", user.getCustomer_id());
            body.put("version", AppConfig.getVersionName());
            body.put("os_type", DeviceInfo2.getDeviceType());
            body.put("is_encrypt", "1");
            body.put("pay_id", payId);
            body.put("pay_type", wxSelected ? "wx" : "ali");
            showProgressBar();
            ApiClient.post(ApiPaths.PAY_PREPAY, body.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String url, String text) {
                    hideProgressBar();
                    if (!ApiClient.checkResult(OrderPayActivity.this, result)) return;
                    JSONObject data = ((JSONObject) result).optJSONObject("rlt_data");
                    if (data == null) {
                        showToast("获取支付信息失败");
                        return;
                    }
                    if (!wxSelected) {
                        showToast("暂不支持支付宝支付");
                        return;
                    }
                    sendWxPay(data);
                }

                @Override
                public void onFailure(String msg) {
                    hideProgressBar();
                    showToast("网络异常，请稍后再试");
                }
            });
        } catch (Exception e) {
            hideProgressBar();
            showToast("支付失败，请稍后再试");
        }
    }

    public final void sendWxPay(JSONObject data) {
        if (!wxApi.isWXAppInstalled()) {
            showToast("未安装微信，无法支付");
            return;
        }
        PayReq req = new PayReq();
        req.appId = data.optString("appid");
        req.partnerId = data.optString("partnerid");
        req.prepayId = data.optString("prepayid");
        req.packageValue = data.optString("package");
        req.nonceStr = data.optString("noncestr");
        req.timeStamp = data.optString("timestamp");
        req.sign = data.optString("sign");
        if (!req.checkArgs() || !wxApi.sendReq(req)) {
            showToast("支付未完成");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 微信回来说付成功了
        boolean done = false;
        if (payType == 0 && AppConfig.wxPayDoneForType0) {
            AppConfig.wxPayDoneForType0 = false;
            done = true;
        } else if (payType == 1 && AppConfig.wxPayDoneForType1) {
            AppConfig.wxPayDoneForType1 = false;
            done = true;
        } else if (payType == 2 && AppConfig.wxPayDoneForType2) {
            AppConfig.wxPayDoneForType2 = false;
            done = true;
        } else if (payType == 3 && AppConfig.wxPayDoneForType3) {
            AppConfig.wxPayDoneForType3 = false;
            done = true;
        }
        if (done) {
            finish();
        }
    }
}
