package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 课程详情里的一篇相关文章：id 和长条图。
 */
public class CoursedetailsPaperBean implements Serializable {

    private String paper_id;
    private String paper_list_long_pic;

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getPaper_list_long_pic() {
        return paper_list_long_pic;
    }

    public void setPaper_list_long_pic(String paper_list_long_pic) {
        this.paper_list_long_pic = paper_list_long_pic;
    }
}
