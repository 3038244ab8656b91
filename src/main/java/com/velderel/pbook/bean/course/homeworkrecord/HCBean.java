package com.velderel.pbook.bean.course.homeworkrecord;

import java.io.Serializable;

// 作业记录里的一份作业图片
public class HCBean implements Serializable {
    private String homework_desc;
    private String path;

    public String getHomework_desc() {
        return homework_desc;
    }

    public void setHomework_desc(String homework_desc) {
        this.homework_desc = homework_desc;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
