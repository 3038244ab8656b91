package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 课程下的一个单元（lesson）：名称、简介、封面和所含课时数。
 */
public class Lessonlistinfo implements Serializable {

    private String lesson_id;
    private String lesson_name;
    private String lesson_desc;
    private String lesson_pic;
    private String period_count;

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getLesson_desc() {
        return lesson_desc;
    }

    public String getLesson_pic() {
        return lesson_pic;
    }

    public String getPeriod_count() {
        return period_count;
    }
}
