package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.course.Ans4Periodlist;

/**
 * TODO
*/
public class PeriodListRequestBean extends Request {
    public static final String NET_TYPE = "/course/trialperiodlist.json"; //请求服务器路径

    private String customer_id;
    private String course_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public PeriodListRequestBean() {
        initNetConfig(PeriodListRequestBean.class, Ans4Periodlist.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
