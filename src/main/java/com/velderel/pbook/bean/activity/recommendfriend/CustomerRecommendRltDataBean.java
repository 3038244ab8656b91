package com.velderel.pbook.bean.activity.recommendfriend;

import java.io.Serializable;

/**
 * 推荐卡片：姓名、已学习时长、文案、推荐链接（含 course_id 与 package_id）
 */
public class CustomerRecommendRltDataBean implements Serializable {
    private String customer_name;
    // 已学习的时长，如 "3个月"
    private String month;
    // 卡片上的说明
    private String app_display;
    // 分享文案，【】内为放大显示的部分
    private String display;
    private String share_url;

    public String getCustomer_name() {
        return customer_name;
    }

    public String getMonth() {
        return month;
    }

    public String getApp_display() {
        return app_display;
    }

    public String getDisplay() {
        return display;
    }

    public String getShare_url() {
        return share_url;
    }
}
