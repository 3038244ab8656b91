package com.velderel.pbook.bean.mscontest;

import java.io.Serializable;

import java.util.ArrayList;

/**
 * 我的比赛详情：order_status "1" 为正式（已报名），其它为试用；各轮考试在 exam_list。
 */
public class MsDetailInfo implements Serializable {
    private String competition_id;
    private String order_status;
    private String competition_level;
    private String exam_points;
    private String exam_completed_count;
    private String total_exam_count;
    private String customer_photo;
    private String medal_pic;
    private ArrayList<MyCompetitionListInfo> exam_list;

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getCompetition_level() {
        return competition_level;
    }

    public void setCompetition_level(String competition_level) {
        this.competition_level = competition_level;
    }

    public String getExam_points() {
        return exam_points;
    }

    public void setExam_points(String exam_points) {
        this.exam_points = exam_points;
    }

    public String getExam_completed_count() {
        return exam_completed_count;
    }

    public void setExam_completed_count(String exam_completed_count) {
        this.exam_completed_count = exam_completed_count;
    }

    public String getTotal_exam_count() {
        return total_exam_count;
    }

    public void setTotal_exam_count(String total_exam_count) {
        this.total_exam_count = total_exam_count;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public void setCustomer_photo(String customer_photo) {
        this.customer_photo = customer_photo;
    }

    public String getMedal_pic() {
        return medal_pic;
    }

    public void setMedal_pic(String medal_pic) {
        this.medal_pic = medal_pic;
    }

    public ArrayList<MyCompetitionListInfo> getExam_list() {
        return exam_list;
    }

    public void setExam_list(ArrayList<MyCompetitionListInfo> exam_list) {
        this.exam_list = exam_list;
    }

}
