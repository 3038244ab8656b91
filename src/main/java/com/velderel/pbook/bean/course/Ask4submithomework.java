package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 提交某环节的作业（评语、各项得分）
public final class Ask4submithomework extends Request {

    public static final String NET_TYPE = "/course/submithomework.json";
    private String customer_id;
    private String course_id;
    private String step_id;
    private String comment_info;
    private String step_properties_scores;

    public Ask4submithomework() {
        initNetConfig(Ask4submithomework.class, Ans4submithomework.class, NET_TYPE);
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

    public final String getComment_info() {
        return comment_info;
    }

    public final void setComment_info(String comment_info) {
        this.comment_info = comment_info;
    }

    // 格式 "<step_properties>:<得分>"
    public final String getStep_properties_scores() {
        return step_properties_scores;
    }

    public final void setStep_properties_scores(String step_properties_scores) {
        this.step_properties_scores = step_properties_scores;
    }
}
