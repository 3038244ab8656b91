package com.velderel.pbook.bean.home.mydeliveryinquiry;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.home.homepage.StringResultBean;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 快递轨迹查询：快递公司、单号、收件人手机
public final class DeliveryTraceRequest extends Request {

    public static final String NET_TYPE = "systemutil/kdapi/qrytrace.json";
    private String customer_id;
    private String delivery_company;
    private String delivery_no;
    private String phone;

    public DeliveryTraceRequest(String delivery_company, String delivery_no, String phone) {
        initNetConfig(DeliveryTraceRequest.class, StringResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
        this.delivery_company = delivery_company;
        this.delivery_no = delivery_no;
        this.phone = phone;
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final String getDelivery_company() {
        return delivery_company;
    }

    public final String getDelivery_no() {
        return delivery_no;
    }

    public final String getPhone() {
        return phone;
    }
}
