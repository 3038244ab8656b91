package com.velderel.pbook.bean.activity.yhq;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 /couponcode/getcouponcodepackage.json（customer_id 在构造时取当前用户）。
 */
public class Ask4GetYhqBean extends Request {
    public static final String NET_TYPE = "/couponcode/getcouponcodepackage.json"; //请求服务器路径

    private String customer_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public Ask4GetYhqBean() {
        initNetConfig(Ask4GetYhqBean.class, Ans4GetYhqBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
