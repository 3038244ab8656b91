package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 查询课程是否已购买
 */
public class QueryCourseBuyRequestBean extends Request {
    public static final String NET_TYPE = "/course/qrycourseorder.json";
    private String customer_id;
    private String course_id;

    public QueryCourseBuyRequestBean() {
        initNetConfig(QueryCourseBuyRequestBean.class, QueryCourseBuyResult.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // 构造时取当前用户
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
