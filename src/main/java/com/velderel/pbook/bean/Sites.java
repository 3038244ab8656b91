package com.velderel.pbook.bean;

import java.io.Serializable;

/**
 * 取书网点（用户默认的取书点）：编号、名称、地址和经纬度
 */
public class Sites implements Serializable {

    private String site_id;
    private String site_name;
    private String site_address;
    private String site_latitude;
    private String site_longitude;

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_address() {
        return site_address;
    }

    public void setSite_address(String site_address) {
        this.site_address = site_address;
    }

    public String getSite_latitude() {
        return site_latitude;
    }

    public void setSite_latitude(String site_latitude) {
        this.site_latitude = site_latitude;
    }

    public String getSite_longitude() {
        return site_longitude;
    }

    public void setSite_longitude(String site_longitude) {
        this.site_longitude = site_longitude;
    }
}
