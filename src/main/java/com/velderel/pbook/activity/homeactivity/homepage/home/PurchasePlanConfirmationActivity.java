package com.velderel.pbook.activity.homeactivity.homepage.home;

import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.SearchClassResultInfo;
import com.velderel.pbook.common.base.BaseActivity;

import app.config.AppConfig;

/**
 * 购买计划确认页：显示计划名和价格，用微信支付。支付只能由微信完成，这里发不出去就提示，不会记为已购买。
 */
public class PurchasePlanConfirmationActivity extends BaseActivity {

    public SearchClassResultInfo planInfo;
    public String classId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_plan_confirmation);
        planInfo = (SearchClassResultInfo) getIntent().getSerializableExtra("planInfo");
        classId = getIntent().getStringExtra("classId");
        if (planInfo != null && classId == null) {
            classId = planInfo.getClass_id();
        }
        TextView name = findViewById(R.id.tv_plan_name);
        TextView price = findViewById(R.id.tv_plan_price);
        name.setText(planInfo == null ? "" : planInfo.getClass_name());
        // 价格以分为单位
        price.setText("¥" + AppConfig.centsToYuan(planInfo == null ? "0" : planInfo.getCourse_price()));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pay).setOnClickListener(v -> pay());
    }

    public final void pay() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            showToast("未安装微信，无法支付");
            return;
        }
        showToast("支付未完成");
    }
}
