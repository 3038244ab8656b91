package com.velderel.pbook.bean.activity.yhq;

import java.io.Serializable;

/**
 * 接口返回的数据项。
 */
public class UseYhqItemBean implements Serializable {
    private String coupon_code_type;
    private String product_type;
    private String coupon_expire_date;
    private String product_detail_id;
    private String coupon_code_discount;
    private String coupon_code_id;
    private String product_detail_name;
    private String status;

    public String getCoupon_code_type() {
        return coupon_code_type;
    }

    public void setCoupon_code_type(String coupon_code_type) {
        this.coupon_code_type = coupon_code_type;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getCoupon_expire_date() {
        return coupon_expire_date;
    }

    public void setCoupon_expire_date(String coupon_expire_date) {
        this.coupon_expire_date = coupon_expire_date;
    }

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public String getCoupon_code_discount() {
        return coupon_code_discount;
    }

    public void setCoupon_code_discount(String coupon_code_discount) {
        this.coupon_code_discount = coupon_code_discount;
    }

    public String getCoupon_code_id() {
        return coupon_code_id;
    }

    public void setCoupon_code_id(String coupon_code_id) {
        this.coupon_code_id = coupon_code_id;
    }

    public String getProduct_detail_name() {
        return product_detail_name;
    }

    public void setProduct_detail_name(String product_detail_name) {
        this.product_detail_name = product_detail_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
