package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 点赞：status 为当前的点赞状态，"1"（已赞）时取消点赞，其他时点赞。
 */
public class LikeRequestBean extends Request {
    private String customer_id;
    private String product_detail_id;
    private String product_type;

    public LikeRequestBean(String status) {
        initNetConfig(LikeRequestBean.class, CommonResultBean.class,
                "1".equals(status) ? "/systemutil/common/admiredel.json" : "/systemutil/common/admire.json");
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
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
}
