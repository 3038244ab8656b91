package com.velderel.pbook.activity.homeactivity.homepage.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.PPCCourseAdapter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.SearchClassResultInfo;
import com.velderel.pbook.bean.classmanage.ServicePayRequestBean;
import com.velderel.pbook.bean.classmanage.ServicePayResultBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.config.AppConfig;
import app.util.AppUtils;

/**
 * 购买计划确认页：计划名、价格和计划里的课程；确认后下计划订单（servicepay，service_type "3" 付费计划），
 * 订单未支付，转到支付页，支付只能由微信完成。
 */
public class PurchasePlanConfirmationActivity extends BaseActivity implements INetinfo2Listener {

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
        ListView courses = findViewById(R.id.lv_course);
        courses.setAdapter(new PPCCourseAdapter(this, planInfo == null ? null : planInfo.getCourse_list()));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pay).setOnClickListener(v -> pay());
    }

    public final void pay() {
        ServicePayRequestBean request = new ServicePayRequestBean();
        request.setService_id(classId);
        request.setService_type("3");
        AppUtils.apiClient.request(request, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object tag) {
        Ans4servicepay pay = response instanceof ServicePayResultBean ? ((ServicePayResultBean) response).getRlt_data() : null;
        if (error != null || pay == null) {
            showToast(error != null && error.msg != null ? error.msg : "获取支付信息失败");
            return;
        }
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("payid", pay.getPay_id());
        intent.putExtra("payname", pay.getActivityname());
        intent.putExtra("payvalue", pay.getPay_value());
        startActivity(intent);
        finish();
    }
}
