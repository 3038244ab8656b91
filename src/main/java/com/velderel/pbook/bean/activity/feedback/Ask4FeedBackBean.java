package com.velderel.pbook.bean.activity.feedback;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.DeviceInfo2;

// 提交意见反馈
public final class Ask4FeedBackBean extends Request {

    public static final String NET_TYPE = "system/feedback.json";
    private String feedback;

    public Ask4FeedBackBean() {
        initNetConfig(Ask4FeedBackBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getFeedback() {
        return feedback;
    }

    public final void setFeedback(String str) {
        this.feedback = str;
    }
}
