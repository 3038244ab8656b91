package com.velderel.pbook.bean.course.homeworkperiodlist;

import java.io.Serializable;

// 作业的课程(班级)名
public class MyhomeworkClassBean implements Serializable {
    public String course_id;
    public String name;
}
