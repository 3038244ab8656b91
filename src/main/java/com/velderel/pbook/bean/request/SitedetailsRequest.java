package com.velderel.pbook.bean.request;

import com.velderel.pbook.bean.Request;

/**
 * 网点详情请求：按 site_id 取用户的取书网点
 */
public class SitedetailsRequest extends Request {
    private String customer_id;
    private String customer_phone;
    private String site_id;

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }
}
