package com.velderel.pbook.bean.home.homepage.garden;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 每日签到：领取今天的水（一天一次）
public final class SignInRequest extends Request {

    public static final String NET_TYPE = "garden/obtainNourishmentToday.json";
    private String customer_id;

    public SignInRequest() {
        initNetConfig(SignInRequest.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final void setCustomer_id(String str) {
        this.customer_id = str;
    }
}
