package com.velderel.pbook.bean.home.challenge;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 审核一个挑战作品：feedback_status 1 通过，2 不通过，chadmin_comment 为审核意见
public final class VerifyVideoRequestBean extends Request {

    public static final String NET_TYPE = "challenge/updatechchallengefeedbackinfo.json";
    private String customer_id;
    private String feedback_id;
    private String chadmin_id;
    private String chadmin_comment;
    private String feedback_status;

    public VerifyVideoRequestBean() {
        initNetConfig(VerifyVideoRequestBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final String getFeedback_id() {
        return feedback_id;
    }

    public final void setFeedback_id(String str) {
        this.feedback_id = str;
    }

    public final String getChadmin_id() {
        return chadmin_id;
    }

    public final void setChadmin_id(String str) {
        this.chadmin_id = str;
    }

    public final String getChadmin_comment() {
        return chadmin_comment;
    }

    public final void setChadmin_comment(String str) {
        this.chadmin_comment = str;
    }

    public final String getFeedback_status() {
        return feedback_status;
    }

    public final void setFeedback_status(String str) {
        this.feedback_status = str;
    }
}
