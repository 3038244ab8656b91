package com.velderel.pbook.bean.activity.sendflower;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;

import app.config.AppConfig;
import app.util.ApiPaths;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 给一份作业送花
 */
public class Ask4SendflowerBean extends Request {
    private String customer_id;
    private String hc_id;

    public Ask4SendflowerBean() {
        initNetConfig(Ask4SendflowerBean.class, Response.class, ApiPaths.COURSE_SEND_FLOWER);
        setVersion(AppConfig.getVersionName());
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public void setHc_id(String hc_id) {
        this.hc_id = hc_id;
    }
}
