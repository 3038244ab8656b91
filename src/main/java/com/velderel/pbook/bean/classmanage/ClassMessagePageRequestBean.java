package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 /org/leader/getmessagepage.json：老师一个班级的留言（customer_id 在构造时取当前用户）。
 */
public class ClassMessagePageRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/getmessagepage.json"; //请求服务器路径

    private String customer_id;
    private String class_id;

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public ClassMessagePageRequestBean() {
        initNetConfig(ClassMessagePageRequestBean.class, ClassMessagePageResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }
}
