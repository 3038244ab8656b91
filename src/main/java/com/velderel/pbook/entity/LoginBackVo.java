package com.velderel.pbook.entity;

import java.io.Serializable;

/**
 * 登录（注册、资料修改）应答里的用户信息，登录后存在本地（UserSession）。
 * customer_status "2" 为会员；customer_name "请填写" 表示未填写；has_pwd "0" 表示未设密码。
 */
public class LoginBackVo implements Serializable {

    private String customer_id;
    private String customer_phone;
    private String customer_name;
    private String customer_gender;
    private String customer_birthday;
    private String customer_photo;
    private String customer_level;
    private String customer_status;
    private String customer_points;
    private String customer_address;
    private String customer_zipcode;
    private String customer_stu_no;
    private String customer_label;
    private String customer_contribution;
    private String customer_age;
    private String is_newuser;
    private String has_pwd;
    private String is_music;
    private String is_delivery;
    private String child_name;
    private String child_photo;
    private String child_stu_no;
    private String code_area;
    private String delivery_name;
    private String delivery_phone;
    private String default_takesite;
    private String register_date;
    private String unionid;

    public String getCustomer_id() { return customer_id; }
    public void setCustomer_id(String customer_id) { this.customer_id = customer_id; }
    public String getCustomer_phone() { return customer_phone; }
    public void setCustomer_phone(String customer_phone) { this.customer_phone = customer_phone; }
    public String getCustomer_name() { return customer_name; }
    public void setCustomer_name(String customer_name) { this.customer_name = customer_name; }
    public String getCustomer_gender() { return customer_gender; }
    public void setCustomer_gender(String customer_gender) { this.customer_gender = customer_gender; }
    public String getCustomer_birthday() { return customer_birthday; }
    public void setCustomer_birthday(String customer_birthday) { this.customer_birthday = customer_birthday; }
    public String getCustomer_photo() { return customer_photo; }
    public void setCustomer_photo(String customer_photo) { this.customer_photo = customer_photo; }
    public String getCustomer_level() { return customer_level; }
    public void setCustomer_level(String customer_level) { this.customer_level = customer_level; }
    public String getCustomer_status() { return customer_status; }
    public void setCustomer_status(String customer_status) { this.customer_status = customer_status; }
    public String getCustomer_points() { return customer_points; }
    public void setCustomer_points(String customer_points) { this.customer_points = customer_points; }
    public String getCustomer_address() { return customer_address; }
    public void setCustomer_address(String customer_address) { this.customer_address = customer_address; }
    public String getCustomer_zipcode() { return customer_zipcode; }
    public void setCustomer_zipcode(String customer_zipcode) { this.customer_zipcode = customer_zipcode; }
    public String getCustomer_stu_no() { return customer_stu_no; }
    public void setCustomer_stu_no(String customer_stu_no) { this.customer_stu_no = customer_stu_no; }
    public String getCustomer_label() { return customer_label; }
    public void setCustomer_label(String customer_label) { this.customer_label = customer_label; }
    public String getCustomer_contribution() { return customer_contribution; }
    public void setCustomer_contribution(String customer_contribution) { this.customer_contribution = customer_contribution; }
    public String getCustomer_age() { return customer_age; }
    public void setCustomer_age(String customer_age) { this.customer_age = customer_age; }
    public String getIs_newuser() { return is_newuser; }
    public void setIs_newuser(String is_newuser) { this.is_newuser = is_newuser; }
    public String getHas_pwd() { return has_pwd; }
    public void setHas_pwd(String has_pwd) { this.has_pwd = has_pwd; }
    public String getIs_music() { return is_music; }
    public void setIs_music(String is_music) { this.is_music = is_music; }
    public String getIs_delivery() { return is_delivery; }
    public void setIs_delivery(String is_delivery) { this.is_delivery = is_delivery; }
    public String getChild_name() { return child_name; }
    public void setChild_name(String child_name) { this.child_name = child_name; }
    public String getChild_photo() { return child_photo; }
    public void setChild_photo(String child_photo) { this.child_photo = child_photo; }
    public String getChild_stu_no() { return child_stu_no; }
    public void setChild_stu_no(String child_stu_no) { this.child_stu_no = child_stu_no; }
    public String getCode_area() { return code_area; }
    public void setCode_area(String code_area) { this.code_area = code_area; }
    public String getDelivery_name() { return delivery_name; }
    public void setDelivery_name(String delivery_name) { this.delivery_name = delivery_name; }
    public String getDelivery_phone() { return delivery_phone; }
    public void setDelivery_phone(String delivery_phone) { this.delivery_phone = delivery_phone; }
    public String getDefault_takesite() { return default_takesite; }
    public void setDefault_takesite(String default_takesite) { this.default_takesite = default_takesite; }
    public String getRegister_date() { return register_date; }
    public void setRegister_date(String register_date) { this.register_date = register_date; }
    public String getUnionid() { return unionid; }
    public void setUnionid(String unionid) { this.unionid = unionid; }
}
