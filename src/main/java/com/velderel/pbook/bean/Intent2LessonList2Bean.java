package com.velderel.pbook.bean;

import java.io.Serializable;

/**
 * 打开课件课表（Lessionlist2Activity）时带的参数：课程 id、课程名、是否试听。
 */
public class Intent2LessonList2Bean implements Serializable {
    public String courseId;
    public String courseName;
    public boolean istry;
}
