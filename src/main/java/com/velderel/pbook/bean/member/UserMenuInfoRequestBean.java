package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * “我的”页的菜单信息：会员、推荐、校长/机构/审核身份、周报、生词本
 */
public class UserMenuInfoRequestBean extends Request {
    public static final String NET_TYPE = "/system/mymenu.json";
    private String customer_id;

    public UserMenuInfoRequestBean() {
        initNetConfig(UserMenuInfoRequestBean.class, UserMenuInfoResultBean.class, NET_TYPE);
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
