package com.velderel.pbook.bean.home.homepage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 全部计划，按页取
 */
public class HomeClassPageRequestBean extends Request {
    public static final String NET_TYPE = "org/user/getclasspage.json";
    private String customer_id;
    private String page_id;
    private String count;

    public HomeClassPageRequestBean() {
        initNetConfig(HomeClassPageRequestBean.class, HomeClassPageResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // 构造时取当前用户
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
