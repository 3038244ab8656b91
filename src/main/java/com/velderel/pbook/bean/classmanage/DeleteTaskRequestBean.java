/*
 * Builds the request that cancels a task feedback entry. The constructor ties it to
 * CommonResultBean and the canceltaskfeedback path, then fills version, device type, encryption
 * flag and customer id. task_id, feedback_id and customer_phone stay null until set.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;

import app.util.DeviceInfo2;
import app.util.HashUtil;

public class DeleteTaskRequestBean extends Request {
    private String customer_id; //用户ID
    private String customer_phone;//用户手机号码
    private String task_id; //任务编号
    private String feedback_id;//回复信息的id

    public static final String NET_TYPE = "/org/user/canceltaskfeedback.json"; //请求服务器路径

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getFeedback_id() {
        return feedback_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setFeedback_id(String feedback_id) {
        this.feedback_id = feedback_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    /**
     * initNetConfig runs before the setters, the same order every request bean here uses. The
     * customer id is taken from HashUtil at this moment and is not refreshed later.
     */
    public DeleteTaskRequestBean()
    {
        initNetConfig(DeleteTaskRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        setCustomer_id(HashUtil.instance.getCustomerId());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }
}
