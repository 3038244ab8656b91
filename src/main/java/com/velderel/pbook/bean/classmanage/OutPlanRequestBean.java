package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 /org/user/cancelclassorder_logic.json（customer_id 在构造时取当前用户）。
 */
public class OutPlanRequestBean extends Request {
    public static final String NET_TYPE = "/org/user/cancelclassorder_logic.json"; //请求服务器路径

    private String customer_id;
    private String class_id;
    private String del_task;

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

    public String getDel_task() {
        return del_task;
    }

    public void setDel_task(String del_task) {
        this.del_task = del_task;
    }

    public OutPlanRequestBean() {
        initNetConfig(OutPlanRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
