package com.velderel.pbook.bean.course.scholarship;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 我推荐的课程套餐（按套餐名搜，分页）
public final class Ask4RmdCoursePackagelistBean extends Request {

    public static final String NET_TYPE = "/coursegroup/myrecommendcoursegrouplist.json";
    private String customer_id;
    private int page_id;
    private String group_name;

    public Ask4RmdCoursePackagelistBean() {
        initNetConfig(Ask4RmdCoursePackagelistBean.class, Ans4RmdCoursePackagelistBean.class, NET_TYPE);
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

    public final String getGroup_name() {
        return group_name;
    }

    public final void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
