/*
 * Carries a member's VIP record: a list of VipBenifitsItem benefits plus text fields for the
 * level, price, images, order, service and customer ids, status and several dates. Every field is
 * set and read through plain getters and setters; nothing here parses, checks or derives a value,
 * so dates and prices stay as the strings they were given. Several dates come as a pair, such as
 * dead_date and dead_date_s, and the two are stored independently with no link kept between them.
 */
package com.velderel.pbook.bean.member;

import java.util.List;

public class VipinfoRltDataBean {
    /**
     * The only field that is not text; the getter hands back the same list object the setter
     * stored, so changes to it are seen by every holder, and it reads null until set.
     */
    private List<VipBenifitsItem> vipBenifitslist;

    // 会员中心vip 专属头像
    private String vip_pic;
    // VIP 运营时间截止
    private String dead_date;
    /**
     * Renewal status, kept as text with no accepted values enforced here.
     */
    private String renew_status;
    // VIP 等级价格
    private String vip_price;
    // VIP 等级编号
    private String vip_no;
    // VIP 运营时间截止
    private String dead_date_s;
    // VIP 创建时间
    private String create_date;
    // VIP 创建时间
    private String create_date_s;
    // VIP 支付时间
    private String order_date;
    // VIP 支付时间
    private String order_date_s;
    // VIP 运营状态
    private String order_status;
    // VIP 运营客户Id
    private String customer_id;
    // VIP 服务Id
    private String service_id;
    // VIP 运营id
    private String order_id;
    //VIP 提权说明图片
    private String vip_right_image;
    // VIP 提权说明分享
    private String shareImage;


    /**
     * Getters are listed in name order rather than field order; each returns its field unchanged,
     * or null if it was never set.
     */
    public String getCreate_date() {
        return create_date;
    }

    public String getCreate_date_s() {
        return create_date_s;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getDead_date() {
        return dead_date;
    }

    public String getDead_date_s() {
        return dead_date_s;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_date_s() {
        return order_date_s;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getRenew_status() {
        return renew_status;
    }

    public String getService_id() {
        return service_id;
    }

    public String getShareImage() {
        return shareImage;
    }

    public List<VipBenifitsItem> getVipBenifitslist() {
        return vipBenifitslist;
    }

    public String getVip_no() {
        return vip_no;
    }

    public String getVip_pic() {
        return vip_pic;
    }

    public String getVip_price() {
        return vip_price;
    }

    public String getVip_right_image() {
        return vip_right_image;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreate_date_s(String create_date_s) {
        this.create_date_s = create_date_s;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setDead_date(String dead_date) {
        this.dead_date = dead_date;
    }

    public void setDead_date_s(String dead_date_s) {
        this.dead_date_s = dead_date_s;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_date_s(String order_date_s) {
        this.order_date_s = order_date_s;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setRenew_status(String renew_status) {
        this.renew_status = renew_status;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    /**
     * shareImage is the only field named in camel case, so its accessor names follow that form
     * rather than the underscore style.
     */
    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    /**
     * Stores the caller's list reference as is, without copying; passing null makes
     * getVipBenifitslist return null, so code that walks the benefits must allow for that.
     */
    public void setVipBenifitslist(List<VipBenifitsItem> vipBenifitslist) {
        this.vipBenifitslist = vipBenifitslist;
    }

    public void setVip_no(String vip_no) {
        this.vip_no = vip_no;
    }

    public void setVip_pic(String vip_pic) {
        this.vip_pic = vip_pic;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public void setVip_right_image(String vip_right_image) {
        this.vip_right_image = vip_right_image;
    }
}
