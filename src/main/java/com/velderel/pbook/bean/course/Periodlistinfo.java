package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 课时列表条目 (one period of a course, from the server's period list). courseid, coursename and
 * istry are filled by the list screen; downloadStatus mirrors PeriodResStatusBean.downloadstate
 * (10 when nothing is stored).
 */
public class Periodlistinfo implements Serializable {
    private String period_id;
    private String period_name;
    private String period_pic;
    private String period_desc;
    // 完成进度，如 "50%"
    private String period_percent;
    // "1" 锁定
    private String period_lock;
    private String training_id;
    private String training_name;
    // 打卡状态 "0" 未打卡 "1" 已完成 "-1" 无
    private String training_period_status;
    private String training_period_date;

    public String courseid;
    public String coursename;
    public boolean istry;
    public int downloadStatus = 10;

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public String getPeriod_pic() {
        return period_pic;
    }

    public String getPeriod_desc() {
        return period_desc;
    }

    public String getPeriod_percent() {
        return period_percent;
    }

    public String getPeriod_lock() {
        return period_lock;
    }

    public String getTraining_id() {
        return training_id;
    }

    public String getTraining_name() {
        return training_name;
    }

    public String getTraining_period_status() {
        return training_period_status;
    }

    public String getTraining_period_date() {
        return training_period_date;
    }
}
