/*
 * Builds the task-detail request for either of two server paths. The constructor picks the path
 * from userType and binds it with LearnTaskDetailResultBean. It then sets version, customer id, a
 * page size of 10, device type and encryption flag. Callers add task_id and whichever of class_id,
 * class_code, customer_phone and page_id the call needs.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;

import app.util.DeviceInfo2;
import app.util.HashUtil;

public class LearnTaskDetailRequestBean extends Request {
    private String customer_id;
    private String class_id;
    private String class_code;
    private String customer_phone;
    private String task_id;
    private String page_id;
    private String count;

    public static final String LearnTaskFail = "/org/user/gettaskdetail.json";//亲子学习任务详情
    public static final String TeacherLearnTaskFail = "/org/leader/gettaskdetail.json";//老师学习任务详情

    public LearnTaskDetailRequestBean(String userType)
    {
        // Only the exact string "1" selects TeacherLearnTaskFail. Any other value, including null
        // or " 1", falls to LearnTaskFail, since "1".equals(null) is false. Both paths share the
        // same response type.
        String NET_TYPE = "1".equals(userType) ? TeacherLearnTaskFail : LearnTaskFail;
        this.initNetConfig(LearnTaskDetailRequestBean.class, LearnTaskDetailResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        setCustomer_id(HashUtil.instance.getCustomerId());
        // Default page size 10, against 5 for comments and 999 for the task list; setCount
        // replaces it.
        setCount("10");
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getClass_code() {
        return class_code;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }
}
