package com.velderel.pbook.bean.home.studyplan;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 有任务的日期（日历标记）
 */
public class TaskStudyDateRequestBean extends Request {
    public static final String NET_TYPE = "org/user/gettaskstudydate_v2.json";
    private String customer_id;

    public TaskStudyDateRequestBean() {
        initNetConfig(TaskStudyDateRequestBean.class, TaskStudyDateResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // 构造时取当前用户
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
