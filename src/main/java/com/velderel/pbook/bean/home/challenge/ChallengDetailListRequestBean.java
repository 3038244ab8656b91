package com.velderel.pbook.bean.home.challenge;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 一个挑战的参与作品，按页取（page_id 从 1 起）
public final class ChallengDetailListRequestBean extends Request {

    public static final String NET_TYPE = "challenge/getchallengefeedbacklist.json";
    private String customer_id;
    private String challenge_id;
    private String page_id;

    public ChallengDetailListRequestBean() {
        initNetConfig(ChallengDetailListRequestBean.class, ChallengeDetailListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final String getChallenge_id() {
        return challenge_id;
    }

    public final void setChallenge_id(String str) {
        this.challenge_id = str;
    }

    public final String getPage_id() {
        return page_id;
    }

    public final void setPage_id(String str) {
        this.page_id = str;
    }
}
