package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 /org/leader/addtaskgroup.json（customer_id 在构造时取当前用户）。
 */
public class AddTaskGroupRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/addtaskgroup.json"; //请求服务器路径

    private String customer_id;
    private String class_id;
    private String task_group_name;
    private String task_ids;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getTask_group_name() {
        return task_group_name;
    }

    public void setTask_group_name(String task_group_name) {
        this.task_group_name = task_group_name;
    }

    public String getTask_ids() {
        return task_ids;
    }

    public void setTask_ids(String task_ids) {
        this.task_ids = task_ids;
    }

    public AddTaskGroupRequestBean() {
        initNetConfig(AddTaskGroupRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
