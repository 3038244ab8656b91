package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;

/**
 * 请求 org/readinglevel/scanbook.json（customer_id 在构造时取当前用户）。
 */
public class ScanBookRequest extends Request {
    public static final String NET_TYPE = "org/readinglevel/scanbook.json"; //请求服务器路径

    private String customer_id;
    private String book_code;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getBook_code() {
        return book_code;
    }

    public void setBook_code(String book_code) {
        this.book_code = book_code;
    }

    public ScanBookRequest() {
        initNetConfig(ScanBookRequest.class, ScanBookResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
