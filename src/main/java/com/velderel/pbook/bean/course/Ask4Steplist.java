package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;

// 课时的环节列表（试听课时调用方改走 /course/trialsteplist.json）
public final class Ask4Steplist extends Request {

    public static final String NET_TYPE = "/course/steplist.json";
    private String customer_id;
    private String course_id;
    private String period_id;

    public Ask4Steplist() {
        initNetConfig(Ask4Steplist.class, Ans4Steplist.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public final void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public final void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }
}
