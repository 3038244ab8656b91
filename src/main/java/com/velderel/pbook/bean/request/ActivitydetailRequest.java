package com.velderel.pbook.bean.request;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.response.ActivitydetailResponse;

/**
 * 活动详情请求(也用作收藏请求)：未登录时手机号和用户 id 为空；带用户位置
 */
public class ActivitydetailRequest extends Request {
    private String customer_phone;
    private String customer_id;
    private String activity_id;
    private String user_latitude;
    private String user_longitude;

    public ActivitydetailRequest(String customerPhone, String customerId, String activityId) {
        this.customer_phone = customerPhone;
        this.customer_id = customerId;
        this.activity_id = activityId;
        initNetConfig(ActivitydetailRequest.class, ActivitydetailResponse.class, "activity/activitydetail.json");
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setUser_latitude(String user_latitude) {
        this.user_latitude = user_latitude;
    }

    public void setUser_longitude(String user_longitude) {
        this.user_longitude = user_longitude;
    }
}
