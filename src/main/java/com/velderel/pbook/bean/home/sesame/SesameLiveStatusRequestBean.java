package com.velderel.pbook.bean.home.sesame;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 查询一节直播现在是否在播
 */
public class SesameLiveStatusRequestBean extends Request {
    public static final String NET_TYPE = "readingclub/getreadingclubbroadcast.json";
    private String customer_id;
    private String broadcast_id;

    public SesameLiveStatusRequestBean() {
        initNetConfig(SesameLiveStatusRequestBean.class, SesameLiveStatusResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getBroadcast_id() {
        return broadcast_id;
    }

    public void setBroadcast_id(String broadcast_id) {
        this.broadcast_id = broadcast_id;
    }
}
