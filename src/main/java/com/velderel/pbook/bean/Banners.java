package com.velderel.pbook.bean;

import java.io.Serializable;

/**
 * 轮播图：图片地址，点击时打开的报刊(paper_id)或网页(banner_url)
 */
public class Banners implements Serializable {
    private String banner_pic_url;
    private String banner_title;
    private String paper_id;
    private String banner_url;

    public String getBanner_pic_url() {
        return banner_pic_url;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getBanner_url() {
        return banner_url;
    }
}
