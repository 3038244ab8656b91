package com.velderel.pbook.bean.activity.grammar;

import java.io.Serializable;

/**
 * 时闻阅读的附加信息：开通提示和上线状态。
 */
public class PublishStatus implements Serializable {
    private String message;
    private String publish_status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }
}
