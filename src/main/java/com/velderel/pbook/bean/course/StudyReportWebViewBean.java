package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 打开学习报告页带的信息：课程、学员。
 */
public class StudyReportWebViewBean implements Serializable {
    public String courseid;
    public String customer_id;
    public String coursepic;
    public String customername;
    public String coursename;
}
