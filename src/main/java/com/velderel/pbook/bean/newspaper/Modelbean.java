package com.velderel.pbook.bean.newspaper;

import com.velderel.pbook.bean.activity.paperdetails.PaperInfoHeadItemBean;

import java.io.Serializable;

/**
 * 报刊的一个内容块。paper_model_type：1 音频，2 文字，3 图片，5/8 视频，6 图片链接，7 文字链接；
 * resources 是音频/图片/视频地址，link 是链接块点开的地址
 */
public class Modelbean implements Serializable {
    public String paper_model_type;
    public String paper_model_name;
    public String paper_model_subname;
    public String paper_model_text;
    public String paper_model_resources;
    public String paper_model_time;
    public String paper_model_link;
    /** 所属报刊(列表组装时填) */
    public transient PaperInfoHeadItemBean paperInfoHeadItemBean;

    public String getPaper_model_type() {
        return paper_model_type;
    }

    public String getPaper_model_name() {
        return paper_model_name;
    }

    public String getPaper_model_subname() {
        return paper_model_subname;
    }

    public String getPaper_model_text() {
        return paper_model_text;
    }

    public String getPaper_model_resources() {
        return paper_model_resources;
    }

    public String getPaper_model_time() {
        return paper_model_time;
    }

    public String getPaper_model_link() {
        return paper_model_link;
    }
}
