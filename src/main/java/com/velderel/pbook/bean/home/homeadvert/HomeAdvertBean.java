package com.velderel.pbook.bean.home.homeadvert;

import java.io.Serializable;

/**
 * 首页广告：advertisement_type 决定点击后的去向（"0" 网页 advertisement_url，"4" 试卷、"10" 课程、"21" 专栏、"600" 报名
 * 用 advertisement_detail_id，"100" 应用市场，"101" 奖学金）；advertisement_big_pic 为全屏大图。
 */
public class HomeAdvertBean implements Serializable {

    private String advertisement_id;
    private String advertisement_type;
    private String advertisement_url;
    private String advertisement_detail_id;
    private String advertisement_big_pic;

    public String getAdvertisement_id() {
        return advertisement_id;
    }

    public void setAdvertisement_id(String advertisement_id) {
        this.advertisement_id = advertisement_id;
    }

    public String getAdvertisement_type() {
        return advertisement_type;
    }

    public void setAdvertisement_type(String advertisement_type) {
        this.advertisement_type = advertisement_type;
    }

    public String getAdvertisement_url() {
        return advertisement_url;
    }

    public void setAdvertisement_url(String advertisement_url) {
        this.advertisement_url = advertisement_url;
    }

    public String getAdvertisement_detail_id() {
        return advertisement_detail_id;
    }

    public void setAdvertisement_detail_id(String advertisement_detail_id) {
        this.advertisement_detail_id = advertisement_detail_id;
    }

    public String getAdvertisement_big_pic() {
        return advertisement_big_pic;
    }

    public void setAdvertisement_big_pic(String advertisement_big_pic) {
        this.advertisement_big_pic = advertisement_big_pic;
    }
}
