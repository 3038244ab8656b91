package com.velderel.pbook.bean.activity.courselock;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 用户已购课程的设置列表（课时解锁、跟读打分、视频自动播放），按页请求；应答 LockCourseListResultBean。
 */
public class LockCourseListRequestBean extends Request {
    private String customer_id;
    private String page_id;

    public LockCourseListRequestBean(String url) {
        initNetConfig(LockCourseListRequestBean.class, LockCourseListResultBean.class, url);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }
}
