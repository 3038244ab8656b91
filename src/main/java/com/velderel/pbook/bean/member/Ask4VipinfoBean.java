package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 会员中心：会员信息与权益
 */
public class Ask4VipinfoBean extends Request {
    public static final String NET_TYPE = "/user/vipinfo2.json";
    private String customer_id;

    public Ask4VipinfoBean() {
        initNetConfig(Ask4VipinfoBean.class, Ans4VipinfoBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
