package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 /org/leader/updatetaskgrouppos.json（customer_id 在构造时取当前用户）。
 */
public class TaskGroupSortRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/updatetaskgrouppos.json"; //请求服务器路径

    private String customer_id;
    private String task_group_pos_str;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getTask_group_pos_str() {
        return task_group_pos_str;
    }

    public void setTask_group_pos_str(String task_group_pos_str) {
        this.task_group_pos_str = task_group_pos_str;
    }

    public TaskGroupSortRequestBean() {
        initNetConfig(TaskGroupSortRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
