package com.velderel.pbook.bean.home.mydeliveryinquiry;

import java.io.Serializable;

/**
 * 一条寄送记录：订单的课程、收件人和快递；delivery_no 为空表示还没发货。
 */
public class DeliveryItemBean implements Serializable {

    private String order_id;
    private String course_name;
    private String delivery_status;
    private String delivery_status_name;
    private String delivery_name;
    private String delivery_phone;
    private String delivery_address;
    private String delivery_company;
    private String delivery_no;
    private String create_time;

    public String getOrder_id() {
        return order_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public String getDelivery_status_name() {
        return delivery_status_name;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getDelivery_phone() {
        return delivery_phone;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public String getDelivery_company() {
        return delivery_company;
    }

    public String getDelivery_no() {
        return delivery_no;
    }

    public String getCreate_time() {
        return create_time;
    }
}
