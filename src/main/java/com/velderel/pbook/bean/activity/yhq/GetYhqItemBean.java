package com.velderel.pbook.bean.activity.yhq;

import java.io.Serializable;

/**
 * 接口返回的数据项。
 */
public class GetYhqItemBean implements Serializable {
    private String coupon_code_type;
    private String coupon_code_discount;
    private String coupon_expire_date;
    private String product_detail_name;

    public String getCoupon_code_type() {
        return coupon_code_type;
    }

    public void setCoupon_code_type(String coupon_code_type) {
        this.coupon_code_type = coupon_code_type;
    }

    public String getCoupon_code_discount() {
        return coupon_code_discount;
    }

    public void setCoupon_code_discount(String coupon_code_discount) {
        this.coupon_code_discount = coupon_code_discount;
    }

    public String getCoupon_expire_date() {
        return coupon_expire_date;
    }

    public void setCoupon_expire_date(String coupon_expire_date) {
        this.coupon_expire_date = coupon_expire_date;
    }

    public String getProduct_detail_name() {
        return product_detail_name;
    }

    public void setProduct_detail_name(String product_detail_name) {
        this.product_detail_name = product_detail_name;
    }

}
