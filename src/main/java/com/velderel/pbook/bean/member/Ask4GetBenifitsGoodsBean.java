package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 一项会员权益下的卡券
 */
public class Ask4GetBenifitsGoodsBean extends Request {
    public static final String NET_TYPE = "/vip/getbenifitsgoods2.json";
    private String customer_id;
    private String benifit_id;

    public Ask4GetBenifitsGoodsBean() {
        initNetConfig(Ask4GetBenifitsGoodsBean.class, Ans4GetBenifitsGoodsBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public void setBenifit_id(String benifit_id) {
        this.benifit_id = benifit_id;
    }
}
