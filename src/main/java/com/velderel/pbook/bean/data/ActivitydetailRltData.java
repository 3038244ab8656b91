package com.velderel.pbook.bean.data;

import java.io.Serializable;

/**
 * 活动详情：标题、图片、时间/报名时间、地点、电话、费用、名额(limit_num "0" 为不限)、
 * 已报名数、收藏状态(store_status "1" 已收藏)；activity_type "1" 的活动不用报名
 */
public class ActivitydetailRltData implements Serializable {
    private String activity_id;
    private String activity_title;
    private String activity_photo;
    private String activity_url;
    private String activity_basic_url;
    private String activity_content;
    private String activity_tip;
    private String activity_type;
    private String activity_phone;
    private String activity_address;
    private String activity_fee;
    private String time_range;
    private String age_range;
    private String signup_rangefrom;
    private String signup_rangeto;
    private String limit_num;
    private String signup_num;
    private String store_status;

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public String getActivity_photo() {
        return activity_photo;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public String getActivity_basic_url() {
        return activity_basic_url;
    }

    public String getActivity_content() {
        return activity_content == null ? "" : activity_content;
    }

    public String getActivity_tip() {
        return activity_tip;
    }

    public String getActivity_type() {
        return activity_type == null ? "" : activity_type;
    }

    public String getActivity_phone() {
        return activity_phone;
    }

    public String getActivity_address() {
        return activity_address;
    }

    public String getActivity_fee() {
        return activity_fee;
    }

    public String getTime_range() {
        return time_range;
    }

    public String getAge_range() {
        return age_range;
    }

    public String getSignup_rangefrom() {
        return signup_rangefrom;
    }

    public String getSignup_rangeto() {
        return signup_rangeto;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public String getSignup_num() {
        return signup_num;
    }

    public String getStore_status() {
        return store_status;
    }

    public void setStore_status(String store_status) {
        this.store_status = store_status;
    }
}
