package com.velderel.pbook.bean.course.scholarship;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 用奖学金抵扣开通会员（奖学金够付会员费时）
public final class Ask4VipActivationBean extends Request {
    public static final String NET_TYPE = "/user/vipactivation.json";
    private String customer_id;

    public Ask4VipActivationBean() {
        initNetConfig(Ask4VipActivationBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }
}
