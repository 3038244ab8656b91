package com.velderel.pbook.bean.mscontest;

import java.io.Serializable;

/**
 * 比赛里的一轮考试：result_status "1" 为已考完；beGoingTo 为下一轮要考的（本地标记）。
 */
public class MyCompetitionListInfo implements Serializable {
    private String competition_id;
    private String examination_id;
    private String examination_name;
    private String examination_date;
    private String examination_level_pic;
    private String examination_homework;
    private String examination_video_url;
    private String full_points;
    private String result_medal;
    private String result_points;
    private String result_status;
    private boolean beGoingTo;

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getExamination_id() {
        return examination_id;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    public String getExamination_name() {
        return examination_name;
    }

    public void setExamination_name(String examination_name) {
        this.examination_name = examination_name;
    }

    public String getExamination_date() {
        return examination_date;
    }

    public void setExamination_date(String examination_date) {
        this.examination_date = examination_date;
    }

    public String getExamination_level_pic() {
        return examination_level_pic;
    }

    public void setExamination_level_pic(String examination_level_pic) {
        this.examination_level_pic = examination_level_pic;
    }

    public String getExamination_homework() {
        return examination_homework;
    }

    public void setExamination_homework(String examination_homework) {
        this.examination_homework = examination_homework;
    }

    public String getExamination_video_url() {
        return examination_video_url;
    }

    public void setExamination_video_url(String examination_video_url) {
        this.examination_video_url = examination_video_url;
    }

    public String getFull_points() {
        return full_points;
    }

    public void setFull_points(String full_points) {
        this.full_points = full_points;
    }

    public String getResult_medal() {
        return result_medal;
    }

    public void setResult_medal(String result_medal) {
        this.result_medal = result_medal;
    }

    public String getResult_points() {
        return result_points;
    }

    public void setResult_points(String result_points) {
        this.result_points = result_points;
    }

    public String getResult_status() {
        return result_status;
    }

    public void setResult_status(String result_status) {
        this.result_status = result_status;
    }

    public boolean isBeGoingTo() {
        return beGoingTo;
    }

    public boolean getBeGoingTo() {
        return beGoingTo;
    }

    public void setBeGoingTo(boolean beGoingTo) {
        this.beGoingTo = beGoingTo;
    }

}
