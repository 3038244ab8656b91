package com.velderel.pbook.bean.activity.trainging.getCertificateAward;

import java.io.Serializable;

/**
 * 一张证书：名称、图片、获奖人和获得时间（yyyy-MM-dd HH:mm:ss）。
 */
public class GetCertificateAwardItemBean implements Serializable {
    private String certificate_id;
    private String certificate_name;
    private String certificate_pic;
    private String customer_name;
    private String award_date;

    public String getCertificate_id() {
        return certificate_id;
    }

    public String getCertificate_name() {
        return certificate_name;
    }

    public String getCertificate_pic() {
        return certificate_pic;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getAward_date() {
        return award_date;
    }
}
