package com.velderel.pbook.bean.home.wxregister;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;

import app.config.AppConfig;
import app.util.DeviceInfo2;

// 解除手机号账号与微信的绑定
public final class Ask4WxUnbund extends Request {

    public static final String NET_TYPE = "/user/wxunbundling.json";
    private String customer_phone;

    public Ask4WxUnbund() {
        initNetConfig(Ask4WxUnbund.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_phone() {
        return customer_phone;
    }

    public final void setCustomer_phone(String str) {
        this.customer_phone = str;
    }
}
