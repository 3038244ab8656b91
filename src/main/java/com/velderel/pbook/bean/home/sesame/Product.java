package com.velderel.pbook.bean.home.sesame;

import java.io.Serializable;

/**
 * 芝麻书院的一个产品（课程包、菜单入口）。order_status 为 "1" 时已购买；trial_status 为 "1" 时在试读，
 * 为 "-1" 时是分享领取的试读产品。
 */
public class Product implements Serializable {
    private String product_id;
    private String product_name;
    private String product_price_desc;
    private String product_tag;
    private String product_list_picUrl;
    private String product_icon_picUrl;
    private String product_pic1Url;
    private String order_status;
    private String trial_status;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price_desc() {
        return product_price_desc;
    }

    public String getProduct_tag() {
        return product_tag;
    }

    public String getProduct_list_picUrl() {
        return product_list_picUrl;
    }

    public String getProduct_icon_picUrl() {
        return product_icon_picUrl;
    }

    public String getProduct_pic1Url() {
        return product_pic1Url;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getTrial_status() {
        return trial_status;
    }
}
