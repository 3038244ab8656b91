package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 老师发布任务：flag "1" 修改已有任务（updatetask），其他（添加、复制）发布新任务（publishtask）。
 */
public class TeacherTaskPublishRequestBean extends Request {
    private String customer_id;
    private String class_id;
    private String can_reply;
    private String leader_id;
    private String task_id;
    private String task_name;
    private String task_desc;
    private String task_type;
    private String trial_status;
    private String task_attrobj;
    private String task_attrsteps;
    private String task_info;

    public TeacherTaskPublishRequestBean(String flag) {
        initNetConfig(TeacherTaskPublishRequestBean.class, CommonResultBean.class,
                "1".equals(flag) ? "/org/leader/updatetask.json" : "/org/leader/publishtask.json");
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getCan_reply() {
        return can_reply;
    }

    public void setCan_reply(String can_reply) {
        this.can_reply = can_reply;
    }

    public String getLeader_id() {
        return leader_id;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTrial_status() {
        return trial_status;
    }

    public void setTrial_status(String trial_status) {
        this.trial_status = trial_status;
    }

    public String getTask_attrobj() {
        return task_attrobj;
    }

    public void setTask_attrobj(String task_attrobj) {
        this.task_attrobj = task_attrobj;
    }

    public String getTask_attrsteps() {
        return task_attrsteps;
    }

    public void setTask_attrsteps(String task_attrsteps) {
        this.task_attrsteps = task_attrsteps;
    }

    public String getTask_info() {
        return task_info;
    }

    public void setTask_info(String task_info) {
        this.task_info = task_info;
    }
}
