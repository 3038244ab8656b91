package com.velderel.pbook.bean.home.challenge;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 作品播放一次，观看数加一
public final class UpdateViewCountRequestBean extends Request {

    public static final String NET_TYPE = "challenge/updateviewcount.json";
    private String customer_id;
    private String challenge_id;
    private String feedback_id;

    public UpdateViewCountRequestBean() {
        initNetConfig(UpdateViewCountRequestBean.class, Response.class, NET_TYPE);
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

    public final String getFeedback_id() {
        return feedback_id;
    }

    public final void setFeedback_id(String str) {
        this.feedback_id = str;
    }
}
