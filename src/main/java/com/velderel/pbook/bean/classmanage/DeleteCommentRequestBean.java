/*
 * Builds the delete-comment request. The constructor pairs it with CommonResultBean and the
 * commentdel path, then fills version, device type, encryption flag and the current customer id.
 * Only comment_id is left for the caller to set.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;

import app.util.DeviceInfo2;
import app.util.HashUtil;

public class DeleteCommentRequestBean extends Request {

    public static final String  Delete_Comment = "/systemutil/common/commentdel.json";

    private String customer_id;
    private String comment_id;

    public DeleteCommentRequestBean() {
        initNetConfig(DeleteCommentRequestBean.class, CommonResultBean.class, Delete_Comment);
        setVersion(AppConfig.getVersionName());
        // Set through the setter, so a subclass overriding setCustomer_id would see this call
        // during construction.
        setCustomer_id(HashUtil.instance.getCustomerId());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
