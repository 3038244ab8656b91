package com.velderel.pbook.bean.course;

/**
 * 缓存列表条目: a title row (istitle) or one course with its cached size (lessonsize, formatted).
 */
public class CourseCache4ListBean {
    public boolean istitle;
    public String title;
    public String courseid;
    public String coursename;
    public int type;
    public String lessonsize;
}
