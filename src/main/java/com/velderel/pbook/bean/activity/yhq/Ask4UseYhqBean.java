package com.velderel.pbook.bean.activity.yhq;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 /couponcode/getmycouponcodecards.json（customer_id 在构造时取当前用户）。
 */
public class Ask4UseYhqBean extends Request {
    public static final String NET_TYPE = "/couponcode/getmycouponcodecards.json"; //请求服务器路径

    private String customer_id;
    private String product_detail_id;
    private String product_type;
    private String status;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Ask4UseYhqBean() {
        initNetConfig(Ask4UseYhqBean.class, Ans4UseYhqBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
