package com.velderel.pbook.bean.mscontest;

import java.io.Serializable;

/**
 * 我的门萨赛：本赛季的成绩、排名与各维度积点（dimension1 本赛季，dimension2 上赛季）；
 * can_change_* 为还能修改级别的报名。
 */
public class MyCompetitionDetailInfo implements Serializable {
    private String can_change_competition_id;
    private String can_change_order_id;
    private String customer_name;
    private String customer_photo;
    private String competition_group_name;
    private String competition_area;
    private String competition_level;
    private String exam_completed_count;
    private String total_exam_count;
    private String exam_medal;
    private String exam_points;
    private String exam_rank;
    private String competition_rank_all;
    private Dimension dimension1;
    private Dimension dimension2;

    public String getCan_change_competition_id() {
        return can_change_competition_id;
    }

    public String getCan_change_order_id() {
        return can_change_order_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getCompetition_group_name() {
        return competition_group_name;
    }

    public String getCompetition_area() {
        return competition_area;
    }

    public String getCompetition_level() {
        return competition_level;
    }

    public String getExam_completed_count() {
        return exam_completed_count;
    }

    public String getTotal_exam_count() {
        return total_exam_count;
    }

    public String getExam_medal() {
        return exam_medal;
    }

    public String getExam_points() {
        return exam_points;
    }

    public String getExam_rank() {
        return exam_rank;
    }

    public String getCompetition_rank_all() {
        return competition_rank_all;
    }

    public Dimension getDimension1() {
        return dimension1;
    }

    public Dimension getDimension2() {
        return dimension2;
    }
}
