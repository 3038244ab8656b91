package com.velderel.pbook.bean.home;

/**
 * 取消课程订单（/course/cancleorder.json）成功后交回的课程：id、名称、适龄。
 */
public class Query4CourseCancleBean {
    public String m_courseid;
    public String m_coursename;
    public String m_courseage;
}
