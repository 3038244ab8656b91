package com.velderel.pbook.bean.course.scholarship;

import java.io.Serializable;

/**
 * 可推荐的一个课程套餐：金额为分（recommend_bonus 推荐赏金，recommend_fee 报名费）。
 */
public class RmdCoursePackageItemBean implements Serializable {
    private String group_id;
    private String group_name;
    private String group_list_pic;
    private String group_recommend_pic;
    private String recommend_bonus;
    private String recommend_fee;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_list_pic() {
        return group_list_pic;
    }

    public void setGroup_list_pic(String group_list_pic) {
        this.group_list_pic = group_list_pic;
    }

    public String getGroup_recommend_pic() {
        return group_recommend_pic;
    }

    public void setGroup_recommend_pic(String group_recommend_pic) {
        this.group_recommend_pic = group_recommend_pic;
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
