package com.velderel.pbook.bean.home.medalwall;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 勋章墙：我的勋章
 */
public class MedalListRequest extends Request {
    public static final String NET_TYPE = "medal/getmymedalv3.json";
    private String customer_id;

    public MedalListRequest() {
        initNetConfig(MedalListRequest.class, MedalListResult.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
