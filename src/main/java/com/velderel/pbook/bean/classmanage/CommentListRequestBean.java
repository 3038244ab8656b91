/*
 * Describes the comment-list request. The constructor passes the request class, the
 * Ans4TrainingCommentlistBean response type and the NET_TYPE path to initNetConfig. It then fills
 * the shared version, device type and encryption flag, plus the customer id and a page size of 5.
 * Callers set product_type, product_detail_id and page_id before sending, and each stays null
 * until they do.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.activity.trainging.trainingcommentlist.Ans4TrainingCommentlistBean;

import app.config.AppConfig;

import app.util.DeviceInfo2;
import app.util.HashUtil;

public class CommentListRequestBean extends Request {

    public static final String NET_TYPE = "/systemutil/common/commentlist.json";
    private String product_type;
    private String product_detail_id;
    private String customer_id;
    private String count;
    private String page_id;

    public CommentListRequestBean() {
        initNetConfig(CommentListRequestBean.class, Ans4TrainingCommentlistBean.class, NET_TYPE);
        // The customer id is read once here, so a bean built before the id changes keeps the old
        // value unless setCustomer_id is called.
        this.customer_id = HashUtil.instance.getCustomerId();
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
        // Default page size of 5; setCount replaces it.
        setCount("5");
    }

    public String getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }
}
