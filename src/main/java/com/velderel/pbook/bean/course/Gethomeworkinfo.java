package com.velderel.pbook.bean.course;

import java.io.Serializable;

/**
 * 已交的一条作业（一个环节内容的录音、图片或视频）。step_properties_scores 为 "总分:分项..." 形式。
 */
public class Gethomeworkinfo implements Serializable {
    private String homework_id;
    private String model_id;
    private String path;
    private String merge_file;
    private String homework_desc;
    private String step_properties_scores;

    public String getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(String homework_id) {
        this.homework_id = homework_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMerge_file() {
        return merge_file;
    }

    public void setMerge_file(String merge_file) {
        this.merge_file = merge_file;
    }

    public String getHomework_desc() {
        return homework_desc;
    }

    public void setHomework_desc(String homework_desc) {
        this.homework_desc = homework_desc;
    }

    public String getStep_properties_scores() {
        return step_properties_scores;
    }

    public void setStep_properties_scores(String step_properties_scores) {
        this.step_properties_scores = step_properties_scores;
    }


}
