package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 上传学习时间的一条：某课程某课时某环节从 begin_time 学到 end_time（yyyy-MM-dd HH:mm:ss）。
 */
public class StudytimelistBean implements Serializable {

    private String course_id;
    private String period_id;
    private String step_id;
    private String begin_time;
    private String end_time;

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
