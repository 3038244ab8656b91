package com.velderel.pbook.bean.home.radio;

import java.io.Serializable;

/**
 * 本周精选的报刊
 */
public class StarpaperItemBean implements Serializable {
    private String paper_id;
    private String paper_title;
    private String paper_type_name;
    private String custom_img;
    private String paper_banner_pic_b;

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public String getPaper_type_name() {
        return paper_type_name;
    }

    public String getCustom_img() {
        return custom_img;
    }

    public String getPaper_banner_pic_b() {
        return paper_banner_pic_b;
    }
}
