package com.velderel.pbook.bean.activity.specol;

import java.io.Serializable;

/**
 * 专栏列表的一行：specol_order_status "0" 待支付、"1"/"3" 已开通、"2" 已过期、其他（"-1"）未订购。
 */
public class SpecollistItemBean implements Serializable {
    private String specol_id;
    private String specol_name;
    private String specol_list_pic;
    private String specol_price_desc;
    private String specol_order_count;
    private String specol_desc;
    private String specol_order_status;

    public String getSpecol_id() {
        return specol_id;
    }

    public String getSpecol_name() {
        return specol_name;
    }

    public String getSpecol_list_pic() {
        return specol_list_pic;
    }

    public String getSpecol_price_desc() {
        return specol_price_desc;
    }

    public String getSpecol_order_count() {
        return specol_order_count;
    }

    public String getSpecol_desc() {
        return specol_desc;
    }

    public String getSpecol_order_status() {
        return specol_order_status;
    }
}
