package com.velderel.pbook.bean.home.homepage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 某天的任务；study_date 为空时是今天
 */
public class GetTodayTaskRequest extends Request {
    public static final String NET_TYPE = "org/user/gettaskpagewithtime_v3.json";
    private String customer_id;
    private String study_date;

    public GetTodayTaskRequest() {
        initNetConfig(GetTodayTaskRequest.class, GetTodayTaskResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // 构造时取当前用户
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getStudy_date() {
        return study_date;
    }

    public void setStudy_date(String study_date) {
        this.study_date = study_date;
    }
}
