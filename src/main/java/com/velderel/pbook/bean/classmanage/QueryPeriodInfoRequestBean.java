package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 /course/getsingleperiod.json（customer_id 在构造时取当前用户）。
 */
public class QueryPeriodInfoRequestBean extends Request {
    public static final String NET_TYPE = "/course/getsingleperiod.json"; //请求服务器路径

    private String customer_id;
    private String course_id;
    private String period_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public QueryPeriodInfoRequestBean() {
        initNetConfig(QueryPeriodInfoRequestBean.class, QueryPeriodInfoResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
