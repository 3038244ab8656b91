package com.velderel.pbook.bean.home.homepage.garden;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 领取掉落的种子和奖励
 */
public class GetSeedRequest extends Request {
    public static final String NET_TYPE = "garden/getUnclaimedPlant.json";
    private String customer_id;

    public GetSeedRequest() {
        initNetConfig(GetSeedRequest.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // 构造时取当前用户
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
