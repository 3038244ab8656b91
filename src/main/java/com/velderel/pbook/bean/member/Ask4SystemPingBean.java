package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 启动时 ping：应答的 extend_obj 为启动图地址
public final class Ask4SystemPingBean extends Request {

    public static final String NET_TYPE = "/system/ping.json";
    private String customer_id;

    public Ask4SystemPingBean() {
        initNetConfig(Ask4SystemPingBean.class, Ans4SystemPingBean.class, NET_TYPE);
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
