package com.velderel.pbook.entity;

import java.io.Serializable;

// 消息：系统消息和用户消息(回复、点赞)的一条
public class PushMessageBean implements Serializable {
    private String message_id;
    private String message_type;
    private String title;
    private String message;
    private String status;
    private int deletestaus;
    private String send_date;
    private String elapsed_time;
    private String activity;
    private String extend_message;
    private String extend_origin_message;
    private String extend_origin_photo;
    private String replay_customer_name;
    private String replay_customer_photo;

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getDeletestaus() {
        return deletestaus;
    }

    public void setDeletestaus(int deletestaus) {
        this.deletestaus = deletestaus;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getElapsed_time() {
        return elapsed_time;
    }

    public void setElapsed_time(String elapsed_time) {
        this.elapsed_time = elapsed_time;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getExtend_message() {
        return extend_message;
    }

    public void setExtend_message(String extend_message) {
        this.extend_message = extend_message;
    }

    public String getExtend_origin_message() {
        return extend_origin_message;
    }

    public void setExtend_origin_message(String extend_origin_message) {
        this.extend_origin_message = extend_origin_message;
    }

    public String getExtend_origin_photo() {
        return extend_origin_photo;
    }

    public void setExtend_origin_photo(String extend_origin_photo) {
        this.extend_origin_photo = extend_origin_photo;
    }

    public String getReplay_customer_name() {
        return replay_customer_name;
    }

    public void setReplay_customer_name(String replay_customer_name) {
        this.replay_customer_name = replay_customer_name;
    }

    public String getReplay_customer_photo() {
        return replay_customer_photo;
    }

    public void setReplay_customer_photo(String replay_customer_photo) {
        this.replay_customer_photo = replay_customer_photo;
    }
}
