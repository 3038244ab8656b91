package com.velderel.pbook.bean.home;

/**
 * 课程订单状态（/course/qrycourseorder.json 的 rlt_data）：course_order_status "0" 待支付、"1"/"3" 已开通、
 * "2" 不变、"-1" 无订单；left_second 为待支付剩余秒数。
 */
public class Query4orderBean {
    public String course_order_status;
    public String courseid;
    public String coursename;
    public String order_id;
    public String left_second;
    public String show_lesson;
}
