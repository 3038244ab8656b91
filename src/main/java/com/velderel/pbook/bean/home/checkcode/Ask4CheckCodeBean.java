package com.velderel.pbook.bean.home.checkcode;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.DeviceInfo2;

// 校验短信验证码
public final class Ask4CheckCodeBean extends Request {

    public static final String NET_TYPE = "user/checkcode.json";
    private String customer_phone;
    private String check_code;

    public Ask4CheckCodeBean() {
        initNetConfig(Ask4CheckCodeBean.class, CommonResultBean.class, NET_TYPE);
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
