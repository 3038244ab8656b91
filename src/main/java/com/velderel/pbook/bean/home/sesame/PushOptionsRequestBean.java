package com.velderel.pbook.bean.home.sesame;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 直播答题：提交本机用户选的选项
 */
public class PushOptionsRequestBean extends Request {
    public static final String NET_TYPE = "readingclub/pushoptions.json";
    private String customer_id;
    private String model_id;

    public PushOptionsRequestBean() {
        initNetConfig(PushOptionsRequestBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }
}
