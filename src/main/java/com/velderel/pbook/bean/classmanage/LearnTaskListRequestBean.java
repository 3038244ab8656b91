/*
 * Builds the paged task-list request. The constructor binds LearnTaskListResultBean and the
 * gettaskpage path, then sets version, customer id, a count of 999, device type and encryption
 * flag. Callers supply page_id and the class_id or class_code to list, and may set customer_phone.
 * All of these stay null until set.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;

import app.util.DeviceInfo2;
import app.util.HashUtil;

public class LearnTaskListRequestBean extends Request {
    private String customer_id; //用户ID
    private String customer_phone;//用户手机号码
    private String page_id; //用户所处的分页ID
    private String count;
    private String class_id;
    private String class_code;

    public static final String NET_TYPE = "/org/user/gettaskpage.json"; //请求服务器路径

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getCount()
    {
        return count;
    }

    public void setCount(String count)
    {
        this.count = count;
    }

    public String getClass_code()
    {
        return class_code;
    }

    public void setClass_code(String class_code)
    {
        this.class_code = class_code;
    }

    public String getClass_id()
    {
        return class_id;
    }

    public void setClass_id(String class_id)
    {
        this.class_id = class_id;
    }

    public LearnTaskListRequestBean()
    {
        initNetConfig(LearnTaskListRequestBean.class, LearnTaskListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        setCustomer_id(HashUtil.instance.getCustomerId());
        // Default count of 999, far above the 5 and 10 used by the comment and detail requests;
        // callers wanting smaller pages must call setCount after construction.
        setCount("999");
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }
}
