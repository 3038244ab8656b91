package com.velderel.pbook.bean.credit;

import com.velderel.pbook.bean.Request;

/**
 * 我的积分（分页）
 */
public class Ask4mycreditBean extends Request {
    public static final String NET_TYPE = "/points/getpoints.json";
    private String customer_id;
    private String customer_phone;
    private int count;
    private int page_id;

    public Ask4mycreditBean() {
        initNetConfig(Ask4mycreditBean.class, Ans4MycreditBean.class, NET_TYPE);
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
