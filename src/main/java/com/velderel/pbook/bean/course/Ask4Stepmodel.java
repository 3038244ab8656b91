package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 环节的内容列表
public final class Ask4Stepmodel extends Request {

    public static final String NET_TYPE = "/course/stepmodel.json";
    private String customer_id;
    private String step_id;
    private String step_type;

    public Ask4Stepmodel() {
        initNetConfig(Ask4Stepmodel.class, Ans4Stepmodel.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public final String getStep_id() {
        return step_id;
    }

    public final void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public final String getStep_type() {
        return step_type;
    }

    public final void setStep_type(String step_type) {
        this.step_type = step_type;
    }
}
