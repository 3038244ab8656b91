package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 学习步骤停留时间记录（表 CourseStepStatisBean）。Times are "yyyy-MM-dd HH:mm:ss.SSS" text; an
 * endtime of "-1" marks a step still open, which is how a new record starts.
 */
@Table(name = "CourseStepStatisBean")
public class CourseStepStatisBean {
    private int id;
    public String customerid;
    public String course_id;
    public String period_id;
    public String stepid;
    public String step_type;
    public String createtime;
    public String startime;
    // 结束时间，-1 表示未结束
    public String endtime = "-1";
    public String updatetime;

    public int getId() {
        return id;
    }
}
