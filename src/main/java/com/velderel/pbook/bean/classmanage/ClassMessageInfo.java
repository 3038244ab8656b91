package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;

/**
 * 班级留言（老师发给班级的一条消息）。
 */
public class ClassMessageInfo implements Serializable {
    private String message_id;
    private String message_title;
    private String message_content;
    private String publish_date;

    public String getMessage_id() {
        return message_id;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getPublish_date() {
        return publish_date;
    }
}
