package com.velderel.pbook.bean.home.studyplan;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 本周参加过的活动（生成周报前的选择）
 */
public class GetActivitiesRequest extends Request {
    public static final String NET_TYPE = "customerweekly/getactivity.json";
    private String customer_id;

    public GetActivitiesRequest() {
        initNetConfig(GetActivitiesRequest.class, GetActivitiesResultBean.class, NET_TYPE);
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
