package com.velderel.pbook.bean.course.refreshomework;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;

import app.config.AppConfig;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 清掉某环节已交的作业，好重做
public final class Ask4RefreshomeworkBean extends Request {

    private String customer_id;
    private String course_id;
    private String step_id;

    public Ask4RefreshomeworkBean() {
        initNetConfig(Ask4RefreshomeworkBean.class, Response.class, ApiPaths.COURSE_REFRESH_HOMEWORK);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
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
