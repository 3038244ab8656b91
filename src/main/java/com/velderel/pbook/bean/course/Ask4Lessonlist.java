package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Request;

// 课程的课件列表（试听课程调用方改走 /course/triallessonlist.json）
public final class Ask4Lessonlist extends Request {

    public static final String NET_TYPE = "/course/lessonlist.json";
    private String customer_id;
    private String course_id;

    public Ask4Lessonlist() {
        initNetConfig(Ask4Lessonlist.class, Ans4Lessonlist.class, NET_TYPE);
    }

    public final void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public final void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
