package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 系统数据
public final class SystemDataRequest extends Request {

    public static final String NET_TYPE = "/system/sysdata.json";
    private String customer_id;

    public SystemDataRequest() {
        initNetConfig(SystemDataRequest.class, SystemDataBean.class, NET_TYPE);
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
