package com.velderel.pbook.bean.home.homepage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 已加入的班级
 */
public class GetJoinedClassListRequestBean extends Request {
    public static final String NET_TYPE = "org/group/getgrouporder.json";
    private String customer_id;

    public GetJoinedClassListRequestBean() {
        initNetConfig(GetJoinedClassListRequestBean.class, JoinedClassListResultBean.class, NET_TYPE);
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
