package com.velderel.pbook.bean.activity.trainging.getCertificateAward;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

/**
 * 请求 /certificate/getCertificateAward.json：当前用户获得的证书，page_id 从 1 起按页取。
 */
public class Ask4GetCertificateAwardBean extends Request {
    public static final String NET_TYPE = "/certificate/getCertificateAward.json"; //请求服务器路径
    private String customer_id;
    private int page_id = 1;

    public Ask4GetCertificateAwardBean() {
        initNetConfig(Ask4GetCertificateAwardBean.class, Ans4GetCertificateAwardBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
