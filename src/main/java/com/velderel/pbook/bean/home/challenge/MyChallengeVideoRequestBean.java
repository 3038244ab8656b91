package com.velderel.pbook.bean.home.challenge;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 我的挑战作品，按页取
public final class MyChallengeVideoRequestBean extends Request {

    public static final String NET_TYPE = "challenge/getmychallengefeedbacklist.json";
    private String customer_id;
    private String page_id;

    public MyChallengeVideoRequestBean() {
        initNetConfig(MyChallengeVideoRequestBean.class, MyChallengeVideoResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final String getPage_id() {
        return page_id;
    }

    public final void setPage_id(String str) {
        this.page_id = str;
    }
}
