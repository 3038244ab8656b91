package com.velderel.pbook.bean.course.scholarship;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 我的奖学金：余额（分）与成功邀请人数
public final class Ask4MyscholarshipBean extends Request {

    public static final String NET_TYPE = "scholarship/myscholarship.json";
    private String customer_id;

    public Ask4MyscholarshipBean() {
        initNetConfig(Ask4MyscholarshipBean.class, Ans4MyscholarshipBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }
}
