package com.velderel.pbook.bean.activity.grammar;

import java.io.Serializable;

/**
 * 一个训练场：order_status "1" 为已开通，publish_status "1" 为已上线，ground_color 为 #RRGGBB。
 */
public class TrainingGroundBean implements Serializable {
    private String ground_id;
    private String ground_name;
    private String ground_desc;
    private String ground_pic;
    private String ground_background_pic;
    private String ground_color;
    private String publish_status;
    private String order_status;
    private String order_expire_date;
    private String left_training_times;
    private String min_training_num;
    private String max_training_num;

    public String getGround_id() {
        return ground_id;
    }

    public void setGround_id(String ground_id) {
        this.ground_id = ground_id;
    }

    public String getGround_name() {
        return ground_name;
    }

    public void setGround_name(String ground_name) {
        this.ground_name = ground_name;
    }

    public String getGround_desc() {
        return ground_desc;
    }

    public void setGround_desc(String ground_desc) {
        this.ground_desc = ground_desc;
    }

    public String getGround_pic() {
        return ground_pic;
    }

    public void setGround_pic(String ground_pic) {
        this.ground_pic = ground_pic;
    }

    public String getGround_background_pic() {
        return ground_background_pic;
    }

    public void setGround_background_pic(String ground_background_pic) {
        this.ground_background_pic = ground_background_pic;
    }

    public String getGround_color() {
        return ground_color;
    }

    public void setGround_color(String ground_color) {
        this.ground_color = ground_color;
    }

    public String getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_expire_date() {
        return order_expire_date;
    }

    public void setOrder_expire_date(String order_expire_date) {
        this.order_expire_date = order_expire_date;
    }

    public String getLeft_training_times() {
        return left_training_times;
    }

    public void setLeft_training_times(String left_training_times) {
        this.left_training_times = left_training_times;
    }

    public String getMin_training_num() {
        return min_training_num;
    }

    public void setMin_training_num(String min_training_num) {
        this.min_training_num = min_training_num;
    }

    public String getMax_training_num() {
        return max_training_num;
    }

    public void setMax_training_num(String max_training_num) {
        this.max_training_num = max_training_num;
    }
}
