package com.velderel.pbook.bean.course.scholarship;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 奖学金明细（分页，page_id 从 1 起；source_type "0" 为全部来源）
public final class Ask4ScholarshiplistBean extends Request {

    public static final String NET_TYPE = "scholarship/scholarshiplist.json";
    private String customer_id;
    private String source_type = "0";
    private int page_id = 1;

    public Ask4ScholarshiplistBean() {
        initNetConfig(Ask4ScholarshiplistBean.class, Ans4ScholarshiplistBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final String getSource_type() {
        return source_type;
    }

    public final void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public final int getPage_id() {
        return page_id;
    }

    public final void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
