/*
 * Holds one VIP benefit entry as seven plain text fields, each read and written through a matching
 * getter and setter with no checks or conversion; VipinfoRltDataBean keeps a list of these items.
 */
package com.velderel.pbook.bean.member;

/**
 * Every field, including the is_submit flag, is a String, so any yes/no meaning has to be read
 * from text; a field that was never set reads back as null.
 */
public class VipBenifitsItem {

    // vip 权益Icon
    private String benifit_pic;
    // vip 权益名称
    private String benifit_name;
    // vip 权益 是否需要提交
    private String is_submit;
    // vip 权益 的id
    private String benifit_id;
    // vip 权益Icon背景色
    private String benifit_color;
    // vip 权益说明文字
    private String submit_name;
    // vip 权益类型
    private String benifit_type;

    /**
     * Each accessor returns exactly what the matching setter stored, so a value is only as valid
     * as the data that filled it.
     */
    public String getBenifit_color() {
        return benifit_color;
    }

    public String getBenifit_id() {
        return benifit_id;
    }

    public String getBenifit_name() {
        return benifit_name;
    }

    public String getBenifit_pic() {
        return benifit_pic;
    }

    public String getBenifit_type() {
        return benifit_type;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public String getSubmit_name() {
        return submit_name;
    }

    public void setBenifit_color(String benifit_color) {
        this.benifit_color = benifit_color;
    }

    public void setBenifit_id(String benifit_id) {
        this.benifit_id = benifit_id;
    }

    public void setBenifit_name(String benifit_name) {
        this.benifit_name = benifit_name;
    }

    public void setBenifit_pic(String benifit_pic) {
        this.benifit_pic = benifit_pic;
    }

    public void setBenifit_type(String benifit_type) {
        this.benifit_type = benifit_type;
    }

    public void setIs_submit(String is_submit) {
        this.is_submit = is_submit;
    }

    public void setSubmit_name(String submit_name) {
        this.submit_name = submit_name;
    }
}
