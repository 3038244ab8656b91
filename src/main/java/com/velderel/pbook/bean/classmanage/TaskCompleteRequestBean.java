package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 完成任务（打卡）：应答的 extend_obj 为本次得到的水和肥料
public final class TaskCompleteRequestBean extends Request {

    public static final String NET_TYPE = "/org/user/taskcomplete.json"; //请求服务器路径
    private String customer_id;
    private String task_id;
    /** 打卡内容 */
    private String feedback_info;
    /** "1"：同时添加书 */
    private String is_add;

    public TaskCompleteRequestBean() {
        initNetConfig(TaskCompleteRequestBean.class, TaskCompleteResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public final String getTask_id() {
        return task_id;
    }

    public final void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public final String getFeedback_info() {
        return feedback_info;
    }

    public final void setFeedback_info(String feedback_info) {
        this.feedback_info = feedback_info;
    }

    public final String getIs_add() {
        return is_add;
    }

    public final void setIs_add(String is_add) {
        this.is_add = is_add;
    }
}
