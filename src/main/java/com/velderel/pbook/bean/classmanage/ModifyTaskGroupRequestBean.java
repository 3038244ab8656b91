package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 修改任务分组（名称和所含任务）；路径由 Companion.getNET_TYPE() 给出，回调按它分辨。
 */
public final class ModifyTaskGroupRequestBean extends Request {
    public static final Companion Companion = new Companion();
    private static final String NET_TYPE = "/org/leader/updatetaskgroup.json";
    private String customer_id;
    private String task_group_id;
    private String task_group_name;
    private String task_ids;

    public ModifyTaskGroupRequestBean() {
        initNetConfig(ModifyTaskGroupRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final String getTask_group_id() {
        return task_group_id;
    }

    public final void setTask_group_id(String task_group_id) {
        this.task_group_id = task_group_id;
    }

    public final String getTask_group_name() {
        return task_group_name;
    }

    public final void setTask_group_name(String task_group_name) {
        this.task_group_name = task_group_name;
    }

    public final String getTask_ids() {
        return task_ids;
    }

    public final void setTask_ids(String task_ids) {
        this.task_ids = task_ids;
    }

    public static final class Companion {
        public final String getNET_TYPE() {
            return NET_TYPE;
        }
    }
}
