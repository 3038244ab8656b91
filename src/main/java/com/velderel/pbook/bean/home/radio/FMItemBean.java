package com.velderel.pbook.bean.home.radio;

import java.io.Serializable;

/**
 * 发现页的电台条目
 */
public class FMItemBean implements Serializable {
    private String paper_id;
    private String paper_title;
    private String paper_model_resources;

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public String getPaper_model_resources() {
        return paper_model_resources;
    }
}
