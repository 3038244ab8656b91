package com.velderel.pbook.bean.activity.recommendfriend;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 推荐给朋友的卡片数据
 */
public class Ask4CustomerRecommendBean extends Request {
    public static final String NET_TYPE = "/user/customerrecommend.json";
    private String customer_id;

    public Ask4CustomerRecommendBean() {
        initNetConfig(Ask4CustomerRecommendBean.class, Ans4CustomerRecommendBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
