package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 /org/user/getmessagedetail.json（customer_id 在构造时取当前用户）。
 */
public class ClassMessageDetailRequestBean extends Request {
    public static final String NET_TYPE = "/org/user/getmessagedetail.json"; //请求服务器路径

    private String customer_id;
    private String class_id;
    private String message_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public ClassMessageDetailRequestBean() {
        initNetConfig(ClassMessageDetailRequestBean.class, ClassMessageDetailResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
