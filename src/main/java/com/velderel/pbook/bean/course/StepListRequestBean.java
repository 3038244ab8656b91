package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 课时的环节列表；试听课走 trialsteplist。step_ids 只取这几个环节
public final class StepListRequestBean extends Request {

    public static final String NET_TYPE = "/course/steplist.json";
    public static final String TRIAL_NET_TYPE = "/course/trialsteplist.json";
    private String customer_id;
    private String course_id;
    private String period_id;
    private String lesson_id;
    private String step_ids;

    public StepListRequestBean(boolean isTry) {
        initNetConfig(StepListRequestBean.class, Ans4Steplist.class, isTry ? TRIAL_NET_TYPE : NET_TYPE);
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

    public final String getPeriod_id() {
        return period_id;
    }

    public final void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public final String getLesson_id() {
        return lesson_id;
    }

    public final void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public final String getStep_ids() {
        return step_ids;
    }

    public final void setStep_ids(String step_ids) {
        this.step_ids = step_ids;
    }
}
