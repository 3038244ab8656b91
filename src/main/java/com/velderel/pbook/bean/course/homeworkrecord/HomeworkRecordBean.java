package com.velderel.pbook.bean.course.homeworkrecord;

import com.velderel.pbook.bean.course.homework.SteppropertylistBean;

import java.io.Serializable;
import java.util.List;

// 作业记录里的一次提交：状态（0 未提交 1、2 已提交 3 待批阅 4 已批阅）、提交时间、作业内容（合成音频或图片/文字）和老师的批改
public class HomeworkRecordBean implements Serializable {
    private String status;
    private String customer_submit_date;
    private String merge_file;
    private List<HCBean> list;
    private String teacher_name;
    private String teacher_pic;
    private String teacher_desc;
    private String teacher_file_path;
    private List<SteppropertylistBean> steppropertylist;

    public String getStatus() {
        return status;
    }

    public String getCustomer_submit_date() {
        return customer_submit_date;
    }

    public String getMerge_file() {
        return merge_file;
    }

    public List<HCBean> getList() {
        return list;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_pic() {
        return teacher_pic;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public String getTeacher_file_path() {
        return teacher_file_path;
    }

    public List<SteppropertylistBean> getSteppropertylist() {
        return steppropertylist;
    }
}
