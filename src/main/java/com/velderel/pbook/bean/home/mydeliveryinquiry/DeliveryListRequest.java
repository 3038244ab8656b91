package com.velderel.pbook.bean.home.mydeliveryinquiry;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 我的投递：课程订单的寄送记录（分页，page_id 从 1 起）
public final class DeliveryListRequest extends Request {

    public static final String NET_TYPE = "course/getcoursedelivery.json";
    private String customer_id;
    private int page_id = 1;

    public DeliveryListRequest() {
        initNetConfig(DeliveryListRequest.class, DeliveryListResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final int getPage_id() {
        return page_id;
    }

    public final void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
