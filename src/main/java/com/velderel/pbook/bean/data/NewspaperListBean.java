package com.velderel.pbook.bean.data;

import java.io.Serializable;

// 报刊列表的一篇
public class NewspaperListBean implements Serializable {
    private String paper_id;
    private String paper_title;
    private String paper_author;
    private String paper_list_pic;
    private String paper_comment_count;
    private String paper_review_times;
    private com.velderel.pbook.bean.Paperclassinfo classinfo;

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public void setPaper_title(String paper_title) {
        this.paper_title = paper_title;
    }

    public String getPaper_author() {
        return paper_author;
    }

    public void setPaper_author(String paper_author) {
        this.paper_author = paper_author;
    }

    public String getPaper_list_pic() {
        return paper_list_pic;
    }

    public void setPaper_list_pic(String paper_list_pic) {
        this.paper_list_pic = paper_list_pic;
    }

    public String getPaper_comment_count() {
        return paper_comment_count;
    }

    public void setPaper_comment_count(String paper_comment_count) {
        this.paper_comment_count = paper_comment_count;
    }

    public String getPaper_review_times() {
        return paper_review_times;
    }

    public void setPaper_review_times(String paper_review_times) {
        this.paper_review_times = paper_review_times;
    }

    public com.velderel.pbook.bean.Paperclassinfo getClassinfo() {
        return classinfo;
    }

    public void setClassinfo(com.velderel.pbook.bean.Paperclassinfo classinfo) {
        this.classinfo = classinfo;
    }
}
