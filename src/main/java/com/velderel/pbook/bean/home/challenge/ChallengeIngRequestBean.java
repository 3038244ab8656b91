package com.velderel.pbook.bean.home.challenge;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 进行中的挑战
public final class ChallengeIngRequestBean extends Request {

    public static final String NET_TYPE = "challenge/getchallengeworklist.json";
    private String customer_id;

    public ChallengeIngRequestBean() {
        initNetConfig(ChallengeIngRequestBean.class, ChallengeIngResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }
}
