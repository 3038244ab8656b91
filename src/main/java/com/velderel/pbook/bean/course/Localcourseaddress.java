package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 本地课程资源的存放位置。
 */
public class Localcourseaddress implements Serializable {
    public String course_id;
    public String address;
}
