package com.velderel.pbook.bean.home.challenge;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 取消点赞
public final class ChallengAdmiredelRequestBean extends Request {

    public static final String NET_TYPE = "systemutil/challengefeedback/admiredel.json";
    private String customer_id;
    private String product_detail_id;

    public ChallengAdmiredelRequestBean() {
        initNetConfig(ChallengAdmiredelRequestBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final String getProduct_detail_id() {
        return product_detail_id;
    }

    public final void setProduct_detail_id(String str) {
        this.product_detail_id = str;
    }
}
