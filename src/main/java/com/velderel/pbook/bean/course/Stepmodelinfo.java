package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 环节里的一条内容（一页、一句、一题）：服务器的环节内容列表条目。
 * customModelInfoBean 不来自服务器，是页面给这条内容记的播放、录音与作业状态。
 */
public class Stepmodelinfo implements Serializable {
    private String model_id;
    private String model_name;
    private String model_type;
    private String model_text;
    private String model_pic;
    private String model_audio;
    private String model_url;
    private String model_resources;
    private String model_group;
    private String model_validity;
    private String model_practice_group;
    private String model_practice_type;
    private String model_extend_text;
    private String model_action;
    private String model_color;
    private String model_coordinate;
    private String model_time;
    private String model_timestamp;
    private String course_id;
    private String step_id;
    private boolean istry;
    private CustomModelInfoBean customModelInfoBean = new CustomModelInfoBean();

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getModel_type() {
        return model_type;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public String getModel_text() {
        return model_text;
    }

    public void setModel_text(String model_text) {
        this.model_text = model_text;
    }

    public String getModel_pic() {
        return model_pic;
    }

    public void setModel_pic(String model_pic) {
        this.model_pic = model_pic;
    }

    public String getModel_audio() {
        return model_audio;
    }

    public void setModel_audio(String model_audio) {
        this.model_audio = model_audio;
    }

    public String getModel_url() {
        return model_url;
    }

    public void setModel_url(String model_url) {
        this.model_url = model_url;
    }

    public String getModel_resources() {
        return model_resources;
    }

    public void setModel_resources(String model_resources) {
        this.model_resources = model_resources;
    }

    public String getModel_group() {
        return model_group;
    }

    public void setModel_group(String model_group) {
        this.model_group = model_group;
    }

    public String getModel_validity() {
        return model_validity;
    }

    public void setModel_validity(String model_validity) {
        this.model_validity = model_validity;
    }

    public String getModel_practice_group() {
        return model_practice_group;
    }

    public void setModel_practice_group(String model_practice_group) {
        this.model_practice_group = model_practice_group;
    }

    public String getModel_practice_type() {
        return model_practice_type;
    }

    public void setModel_practice_type(String model_practice_type) {
        this.model_practice_type = model_practice_type;
    }

    public String getModel_extend_text() {
        return model_extend_text;
    }

    public void setModel_extend_text(String model_extend_text) {
        this.model_extend_text = model_extend_text;
    }

    public String getModel_action() {
        return model_action;
    }

    public void setModel_action(String model_action) {
        this.model_action = model_action;
    }

    public String getModel_color() {
        return model_color;
    }

    public void setModel_color(String model_color) {
        this.model_color = model_color;
    }

    public String getModel_coordinate() {
        return model_coordinate;
    }

    public void setModel_coordinate(String model_coordinate) {
        this.model_coordinate = model_coordinate;
    }

    public String getModel_time() {
        return model_time;
    }

    public void setModel_time(String model_time) {
        this.model_time = model_time;
    }

    public String getModel_timestamp() {
        return model_timestamp;
    }

    public void setModel_timestamp(String model_timestamp) {
        this.model_timestamp = model_timestamp;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public boolean istry() {
        return istry;
    }

    public void setIstry(boolean istry) {
        this.istry = istry;
    }

    public CustomModelInfoBean getCustomModelInfoBean() {
        if (customModelInfoBean == null) {// 由 Gson 造出时字段初值不在
            customModelInfoBean = new CustomModelInfoBean();
        }
        return customModelInfoBean;
    }

    /**
     * 页面记的状态：index 为这条在列表中的序号；*_startime 为开始播放/录音的时刻，-1 表示未开始；
     * title_play_status 为原音播放动画的帧（0-3）；homeworkItem 为这条已交的作业。
     */
    public static class CustomModelInfoBean implements Serializable {
        public int index;
        public int playingimg;
        public int title_play_status;
        public boolean is_autopage_open;
        public boolean isHomeworkFinished;
        public long playing_startime = -1;
        public long recording_startime = -1;
        public String recording_updatetime;
        public String iatResult;
        public String total_score = "0";
        public Gethomeworkinfo homeworkItem;
    }
}
