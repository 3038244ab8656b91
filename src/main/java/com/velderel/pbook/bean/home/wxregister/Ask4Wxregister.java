package com.velderel.pbook.bean.home.wxregister;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;

// 把微信绑定到手机号（没有账号时注册）
public final class Ask4Wxregister extends Request {

    public static final String NET_TYPE = "/user/wxregister.json";
    private String customer_phone;
    private String platform;
    private String openid;
    private String accesstoken;

    public Ask4Wxregister() {
        initNetConfig(Ask4Wxregister.class, Ans4Wxregister.class, NET_TYPE);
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

    public final String getPlatform() {
        return platform;
    }

    public final void setPlatform(String str) {
        this.platform = str;
    }

    public final String getOpenid() {
        return openid;
    }

    public final void setOpenid(String str) {
        this.openid = str;
    }

    public final String getAccesstoken() {
        return accesstoken;
    }

    public final void setAccesstoken(String str) {
        this.accesstoken = str;
    }
}
