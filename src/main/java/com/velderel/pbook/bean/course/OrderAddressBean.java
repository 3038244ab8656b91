package com.velderel.pbook.bean.course;

/**
 * 下单时提交的收货信息、优惠券和奖学金选择；空字段不提交或提交为 ""。
 */
public class OrderAddressBean {
    public String wxaccount;
    public String delivery_phone;
    public String delivery_name;
    public String delivery_address;
    public String delivery_post;
    public String coupon_code_str;
    public String province_code;
    public String city_code;
    public String district_code;
    public boolean isUsedSch;
    public String showlesson;
}
