package com.velderel.pbook.bean.course.scholarship;

import java.io.Serializable;

/**
 * 可推荐的一门课程：金额为分（recommend_bonus 推荐赏金，recommend_fee 报名费）。
 */
public class RmdCourseItemBean implements Serializable {
    private String course_id;
    private String course_name;
    private String course_list_pic;
    private String course_recommend_pic;
    private String recommend_bonus;
    private String recommend_fee;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_list_pic() {
        return course_list_pic;
    }

    public void setCourse_list_pic(String course_list_pic) {
        this.course_list_pic = course_list_pic;
    }

    public String getCourse_recommend_pic() {
        return course_recommend_pic;
    }

    public void setCourse_recommend_pic(String course_recommend_pic) {
        this.course_recommend_pic = course_recommend_pic;
    }

    public String getRecommend_bonus() {
        return recommend_bonus;
    }

    public void setRecommend_bonus(String recommend_bonus) {
        this.recommend_bonus = recommend_bonus;
    }

    public String getRecommend_fee() {
        return recommend_fee;
    }

    public void setRecommend_fee(String recommend_fee) {
        this.recommend_fee = recommend_fee;
    }
}
