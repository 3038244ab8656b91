package com.velderel.pbook.bean.course.scholarship;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 我推荐的课程（按课程名搜，分页）
public final class Ask4RmdCourselistBean extends Request {

    public static final String NET_TYPE = "/course/myrecommendcourselist.json";
    private String customer_id;
    private int page_id;
    private String course_name;

    public Ask4RmdCourselistBean() {
        initNetConfig(Ask4RmdCourselistBean.class, Ans4RmdCourselistBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final int getPage_id() {
        return page_id;
    }

    public final void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public final String getCourse_name() {
        return course_name;
    }

    public final void setCourse_name(String course_name) {
        this.course_name = course_name;
    }
}
