package com.velderel.pbook.bean.activity.login;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;

// 手机号+验证码登录
public final class Ask4PhoneLoginBean extends Request {

    public static final String NET_TYPE = "/user/phonelogin.json";
    /**
     * 手机号
     */
    private String customer_phone;
    /**
     * 短信验证码
     */
    private String check_code;

    public Ask4PhoneLoginBean() {
        initNetConfig(Ask4PhoneLoginBean.class, Ans4PhoneLoginBean.class, NET_TYPE);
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

    public final String getCheck_code() {
        return check_code;
    }

    public final void setCheck_code(String str) {
        this.check_code = str;
    }
}
