package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 用户课程进度记录（表 UserCourseProcessBean），由 CourseProcessDao 读写。type holds the name of an
 * IGxtConstants.UserCourseProcessType constant; createtime is in milliseconds, which deleteExpired
 * compares with its cutoff. value1..value10 are free slots; a table without the value10 column is
 * an old schema that DatabaseUpgrader drops and recreates.
 */
@Table(name = "UserCourseProcessBean")
public class UserCourseProcessBean {
    public int id;
    // 记录类型 UserCourseProcessType.name()
    public String type;
    public String customerid;
    public String courseid;
    public String periodid;
    public String stepid;
    // 创建时间 毫秒
    public long createtime = System.currentTimeMillis();
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
}
