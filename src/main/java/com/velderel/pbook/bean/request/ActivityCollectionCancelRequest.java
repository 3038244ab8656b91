package com.velderel.pbook.bean.request;

import com.velderel.pbook.bean.Request;

/**
 * 取消收藏活动
 */
public class ActivityCollectionCancelRequest extends Request {
    private String customer_phone;
    private String customer_id;
    private String activity_id;

    public ActivityCollectionCancelRequest(String customerPhone, String customerId, String activityId) {
        this.customer_phone = customerPhone;
        this.customer_id = customerId;
        this.activity_id = activityId;
    }
}
