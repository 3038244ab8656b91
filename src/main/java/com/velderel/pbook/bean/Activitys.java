package com.velderel.pbook.bean;

import java.io.Serializable;

/**
 * 一次活动报名：活动 id 与报名 id。
 */
public class Activitys implements Serializable {

    private String activity_id;
    private String signup_id;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getSignup_id() {
        return signup_id;
    }

    public void setSignup_id(String signup_id) {
        this.signup_id = signup_id;
    }
}
