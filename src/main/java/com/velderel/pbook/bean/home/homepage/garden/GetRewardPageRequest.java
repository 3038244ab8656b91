package com.velderel.pbook.bean.home.homepage.garden;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 水滴肥料的收支记录，分页（page_id 从 1 开始）
 */
public class GetRewardPageRequest extends Request {
    public static final String NET_TYPE = "garden/getRewardPage.json";
    private String customer_id;
    private String page_id = "1";

    public GetRewardPageRequest() {
        initNetConfig(GetRewardPageRequest.class, GetRewardPageResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }
}
