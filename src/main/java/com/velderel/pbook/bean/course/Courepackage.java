package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 课程套餐：价格为分的字符串；package_delivery_status 为 "0" 时不需邮寄地址；isonclick 为选择框里是否选中。
 */
public class Courepackage implements Serializable {

    private String package_id;
    private String package_name;
    private String package_desc;
    private String package_price;
    private String package_delivery_status;
    private boolean isonclick;

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getPackage_desc() {
        return package_desc;
    }

    public void setPackage_desc(String package_desc) {
        this.package_desc = package_desc;
    }

    public String getPackage_price() {
        return package_price;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    public String getPackage_delivery_status() {
        return package_delivery_status;
    }

    public void setPackage_delivery_status(String package_delivery_status) {
        this.package_delivery_status = package_delivery_status;
    }

    public boolean isonclick() {
        return isonclick;
    }

    public void setIsonclick(boolean isonclick) {
        this.isonclick = isonclick;
    }
}
