package com.velderel.pbook.bean.request;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.course.StudytimelistBean;

import java.util.List;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 上传环节学习时间
public final class Ask4StudytimeBean extends Request {

    public static final String NET_TYPE = "/course/studytime.json";
    private String customer_id;
    private List<StudytimelistBean> studytimelist;

    public Ask4StudytimeBean() {
        initNetConfig(Ask4StudytimeBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final void setStudytimelist(List<StudytimelistBean> list) {
        this.studytimelist = list;
    }
}
