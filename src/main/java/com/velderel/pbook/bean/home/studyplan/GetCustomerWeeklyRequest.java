package com.velderel.pbook.bean.home.studyplan;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 生成学习周报，activity_content 为选中的活动（逗号分隔）
 */
public class GetCustomerWeeklyRequest extends Request {
    public static final String NET_TYPE = "customerweekly/getcustomerweekly.json";
    private String customer_id;
    private String activity_content;

    public GetCustomerWeeklyRequest() {
        initNetConfig(GetCustomerWeeklyRequest.class, GetCustomerWeeklyResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // 构造时取当前用户
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getActivity_content() {
        return activity_content;
    }

    public void setActivity_content(String activity_content) {
        this.activity_content = activity_content;
    }
}
