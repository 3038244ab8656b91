package com.velderel.pbook.bean.activity;

import java.io.Serializable;

/**
 * 活动报名详情（/activity/signupdetail.json 的 rlt_data）。
 */
public class Ans4signupdetails implements Serializable {

    private String activity_title;
    private String activity_address;
    private String activity_fee;
    private String activity_tip;
    private String activity_basic_url;
    private String signup_name;
    private String signup_phone;
    private String signup_gender;
    private String signup_birthdate;
    private String signup_rangefrom;
    private String signup_rangeto;
    private String time_range;
    private String signup_date;
    private String signup_status;

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getActivity_address() {
        return activity_address;
    }

    public void setActivity_address(String activity_address) {
        this.activity_address = activity_address;
    }

    public String getActivity_fee() {
        return activity_fee;
    }

    public void setActivity_fee(String activity_fee) {
        this.activity_fee = activity_fee;
    }

    public String getActivity_tip() {
        return activity_tip;
    }

    public void setActivity_tip(String activity_tip) {
        this.activity_tip = activity_tip;
    }

    public String getActivity_basic_url() {
        return activity_basic_url;
    }

    public void setActivity_basic_url(String activity_basic_url) {
        this.activity_basic_url = activity_basic_url;
    }

    public String getSignup_name() {
        return signup_name;
    }

    public void setSignup_name(String signup_name) {
        this.signup_name = signup_name;
    }

    public String getSignup_phone() {
        return signup_phone;
    }

    public void setSignup_phone(String signup_phone) {
        this.signup_phone = signup_phone;
    }

    public String getSignup_gender() {
        return signup_gender;
    }

    public void setSignup_gender(String signup_gender) {
        this.signup_gender = signup_gender;
    }

    public String getSignup_birthdate() {
        return signup_birthdate;
    }

    public void setSignup_birthdate(String signup_birthdate) {
        this.signup_birthdate = signup_birthdate;
    }

    public String getSignup_rangefrom() {
        return signup_rangefrom;
    }

    public void setSignup_rangefrom(String signup_rangefrom) {
        this.signup_rangefrom = signup_rangefrom;
    }

    public String getSignup_rangeto() {
        return signup_rangeto;
    }

    public void setSignup_rangeto(String signup_rangeto) {
        this.signup_rangeto = signup_rangeto;
    }

    public String getTime_range() {
        return time_range;
    }

    public void setTime_range(String time_range) {
        this.time_range = time_range;
    }

    public String getSignup_date() {
        return signup_date;
    }

    public void setSignup_date(String signup_date) {
        this.signup_date = signup_date;
    }

    public String getSignup_status() {
        return signup_status;
    }

    public void setSignup_status(String signup_status) {
        this.signup_status = signup_status;
    }
}
