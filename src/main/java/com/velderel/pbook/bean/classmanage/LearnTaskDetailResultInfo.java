/*
 * Holds one task's detail as carried in LearnTaskDetailResultBean. It covers task identity and
 * text, publishing state and date, the class and publisher ids, and a feedback id, text and date.
 * It is a plain Serializable holder with a getter and setter per field and no logic, so every
 * check on these values happens in the callers.
 */
package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;

public class LearnTaskDetailResultInfo implements Serializable {
    /**
     * Fixed so that instances serialized before a field is added or removed still deserialize:
     * added fields come back null and removed ones are skipped. Changing this number makes older
     * serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5318354846111696182L;
    /**
     * Every field is a String, including dates such as publish_date and study_date and flags such
     * as publish_status, trial_status and can_reply. Callers parse or compare the text themselves,
     * and any field never set stays null.
     */
    private String task_id;
    private String task_name;
    private String task_type;
    private String publish_status;
    private String publish_date;
    private String task_desc;
    private String task_info;
    private String task_attrobj;
    private String task_attrsteps;
    private String leader_id; //发布人ID号
    private String class_id;
    private String feedback_id;
    private String feedback_info;
    private String feedback_date;
    private String study_date;
    private String task_pos;//发布位置
    private String trial_status;
    private String can_reply;


    /**
     * Getters and setters read and write the fields directly with no checks, so a setter accepts
     * null or empty text and stores it unchanged.
     */
    public String getTask_id()
    {
        return task_id;
    }

    public void setTask_id(String task_id)
    {
        this.task_id = task_id;
    }

    public String getTask_name()
    {
        return this.task_name;
    }

    public void setTask_name(String task_name)
    {
        this.task_name = task_name;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public String getTask_info() {
        return task_info;
    }

    public void setTask_info(String task_info) {
        this.task_info = task_info;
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

    public String getLeader_id() {
        return leader_id;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getFeedback_id() {
        return feedback_id;
    }

    public void setFeedback_id(String feedback_id) {
        this.feedback_id = feedback_id;
    }

    public String getFeedback_info() {
        return feedback_info;
    }

    public void setFeedback_info(String feedback_info) {
        this.feedback_info = feedback_info;
    }

    public String getFeedback_date() {
        return feedback_date;
    }

    public void setFeedback_date(String feedback_date) {
        this.feedback_date = feedback_date;
    }

    public String getStudy_date() {
        return study_date;
    }

    public void setStudy_date(String study_date) {
        this.study_date = study_date;
    }

    public String getTask_pos() {
        return task_pos;
    }

    public void setTask_pos(String task_pos) {
        this.task_pos = task_pos;
    }

    public String getTrial_status() {
        return trial_status;
    }

    public void setTrial_status(String trial_status) {
        this.trial_status = trial_status;
    }

    /**
     * Returned as stored with no default, so callers must handle null.
     */
    public String getCan_reply() {
        return can_reply;
    }

    public void setCan_reply(String can_reply) {
        this.can_reply = can_reply;
    }
}
