package com.velderel.pbook.bean.home.studyplan;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 过期未完成的任务，按班级分组
 */
public class UndoTaskListRequestBean extends Request {
    public static final String NET_TYPE = "org/user/getundotasklist.json";
    private String customer_id;

    public UndoTaskListRequestBean() {
        initNetConfig(UndoTaskListRequestBean.class, UndoTaskListResultBean.class, NET_TYPE);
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
