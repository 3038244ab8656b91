package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 /org/leader/updatetaskpos.json（customer_id 在构造时取当前用户）。
 */
public class TaskListQueueRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/updatetaskpos.json"; //请求服务器路径

    private String customer_id;
    private String class_id;
    private String leader_id;
    private String task_pos_str;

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

    public String getLeader_id() {
        return leader_id;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    public String getTask_pos_str() {
        return task_pos_str;
    }

    public void setTask_pos_str(String task_pos_str) {
        this.task_pos_str = task_pos_str;
    }

    public TaskListQueueRequestBean() {
        initNetConfig(TaskListQueueRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
