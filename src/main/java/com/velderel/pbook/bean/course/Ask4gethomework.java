package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 查询某环节已交的作业
public final class Ask4gethomework extends Request {

    public static final String NET_TYPE = "/course/gethomework.json";
    private String customer_id;
    private String course_id;
    private String step_id;

    public Ask4gethomework() {
        initNetConfig(Ask4gethomework.class, Ans4Gethomework.class, NET_TYPE);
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

    public final String getCourse_id() {
        return course_id;
    }

    public final void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public final String getStep_id() {
        return step_id;
    }

    public final void setStep_id(String step_id) {
        this.step_id = step_id;
    }
}
