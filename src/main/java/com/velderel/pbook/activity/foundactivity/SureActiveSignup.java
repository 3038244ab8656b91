package com.velderel.pbook.activity.foundactivity;

import android.widget.EditText;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.data.ActivitydetailRltData;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;

import org.json.JSONObject;

import app.common.ApiClient;
import app.config.AppConfig;
import app.core.UserSession;
import app.login.LoginHelper;
import app.net.ResponseCallback;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 确认报名：显示活动(intent 的 activitydetail)，填报名人和电话后提交报名；
 * 收费活动要先支付，由后台决定能否完成
 */
public class SureActiveSignup extends BaseActivity {
    public ActivitydetailRltData detail;
    public EditText nameEdit, phoneEdit;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_sure_active_signup);
        setHead_Name("确认报名");
        detail = (ActivitydetailRltData) getIntent().getSerializableExtra("activitydetail");
        if (detail == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.signup_title)).setText(detail.getActivity_title());
        ((TextView) findViewById(R.id.signup_time)).setText(detail.getTime_range());
        ((TextView) findViewById(R.id.signup_address)).setText(detail.getActivity_address());
        String fee = detail.getActivity_fee();
        ((TextView) findViewById(R.id.signup_fee)).setText(AppUtils.isEmpty(fee) || "0".equals(fee.trim()) ? "免费" : AppUtils.formatPrice(fee.trim()) + "元/每份");
        nameEdit = findViewById(R.id.signup_name);
        phoneEdit = findViewById(R.id.signup_phone);
        LoginBackVo user = UserSession.getLoginInfo();
        if (user != null) phoneEdit.setText(user.getCustomer_phone());
        findViewById(R.id.signup_submit).setOnClickListener(this);
    }

    @Override
    public void bindClickView(int id) {
        if (id == R.id.signup_submit) submit();
    }

    public final void submit() {
        LoginBackVo user = UserSession.getLoginInfo();
        if (user == null) {
            LoginHelper.toLogin(this);
            return;
        }
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        if (name.isEmpty() || phone.isEmpty()) {
            showToast("请填写报名人和联系电话");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("customer_phone", user.getCustomer_phone());
            json.put("customer_id", user.getCustomer_id());
            json.put("activity_id", detail.getActivity_id());
            json.put("signup_name", name);
            json.put("signup_phone", phone);
            json.put("version", AppConfig.getVersionName());
            json.put("os_type", DeviceInfo2.getDeviceType());
            showProgressBar();
            ApiClient.post(ApiPaths.ACTIVITY_SIGNUP_ADD, json.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String url, String requestJson) {
                    hideProgressBar();
                    if (ApiClient.checkResult(SureActiveSignup.this, result)) {
                        showToast("报名成功");
                        finish();
                    }
                }

                @Override
                public void onFailure(String message) {
                    hideProgressBar();
                    showToast(message);
                }
            }, null, 10000);
        } catch (Exception e) {
            hideProgressBar();
            AppUtils.logError(e);
        }
    }
}
