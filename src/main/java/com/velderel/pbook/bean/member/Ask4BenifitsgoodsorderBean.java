package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 领取一张卡券
 */
public class Ask4BenifitsgoodsorderBean extends Request {
    public static final String NET_TYPE = "/vip/benifitsgoodsorder2.json";
    private String customer_id;
    private String goods_id;

    public Ask4BenifitsgoodsorderBean() {
        initNetConfig(Ask4BenifitsgoodsorderBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
