package com.velderel.pbook.bean.activity.grammar;

import java.io.Serializable;

/**
 * 训练场首页的横幅图和点开后的大图。
 */
public class TrainingGroundIndexBean implements Serializable {
    private String banner_pic;
    private String banner_detail_pic;

    public String getBanner_pic() {
        return banner_pic;
    }

    public void setBanner_pic(String banner_pic) {
        this.banner_pic = banner_pic;
    }

    public String getBanner_detail_pic() {
        return banner_detail_pic;
    }

    public void setBanner_detail_pic(String banner_detail_pic) {
        this.banner_detail_pic = banner_detail_pic;
    }
}
