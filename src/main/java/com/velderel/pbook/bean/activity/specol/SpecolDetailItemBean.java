package com.velderel.pbook.bean.activity.specol;

import java.io.Serializable;

/**
 * 专栏详情：specol_type "2" 直接下单（不填地址），其他类型先进订单确认页；is_delivery "1" 需要邮寄；
 * 价格单位为分；specol_order_status 同列表。
 */
public class SpecolDetailItemBean implements Serializable {
    private String specol_id;
    private String specol_name;
    private String specol_type;
    private String specol_desc;
    private String specol_detail_pic;
    private String specol_list_price;
    private String specol_price;
    private String specol_price_desc;
    private String vip_discount;
    private String is_delivery;
    private String specol_order_status;

    public String getSpecol_id() {
        return specol_id;
    }

    public String getSpecol_name() {
        return specol_name;
    }

    public String getSpecol_type() {
        return specol_type;
    }

    public String getSpecol_desc() {
        return specol_desc;
    }

    public String getSpecol_detail_pic() {
        return specol_detail_pic;
    }

    public String getSpecol_list_price() {
        return specol_list_price;
    }

    public String getSpecol_price() {
        return specol_price;
    }

    public String getSpecol_price_desc() {
        return specol_price_desc;
    }

    public String getVip_discount() {
        return vip_discount;
    }

    public String getIs_delivery() {
        return is_delivery;
    }

    public String getSpecol_order_status() {
        return specol_order_status;
    }
}
