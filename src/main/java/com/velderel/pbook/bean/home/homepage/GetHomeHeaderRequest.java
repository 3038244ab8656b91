package com.velderel.pbook.bean.home.homepage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 首页页头（学习时间、完成率、班级数、上周排名）
 */
public class GetHomeHeaderRequest extends Request {
    public static final String NET_TYPE = "org/user/getnewplan.json";
    private String customer_id;

    public GetHomeHeaderRequest() {
        initNetConfig(GetHomeHeaderRequest.class, GetHomeHeaderResultBean.class, NET_TYPE);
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
