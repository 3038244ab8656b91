package com.velderel.pbook.bean.home.checkwxstatus;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.DeviceInfo2;

// 手机号的微信绑定状态："11" 已有账号（绑定会合并），"12" 已绑定微信，成功为未关联
public final class Ask4CheckWxStatus extends Request {

    public static final String NET_TYPE = "/user/checkwxstatus.json";
    private String customer_phone;

    public Ask4CheckWxStatus() {
        initNetConfig(Ask4CheckWxStatus.class, CommonResultBean.class, NET_TYPE);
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
