package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Response;

/**
 * 课程详情应答（/course/coursedetail.json）。
 */
public class Ans4Coursedetails extends Response {

    private CoursedetailsRltData rlt_data;

    public CoursedetailsRltData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(CoursedetailsRltData rlt_data) {
        this.rlt_data = rlt_data;
    }
}
