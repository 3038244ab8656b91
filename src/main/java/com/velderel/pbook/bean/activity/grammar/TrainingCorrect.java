package com.velderel.pbook.bean.activity.grammar;

import java.io.Serializable;

/**
 * 交卷后一个语法点的熟练度：all_correct_count 为累计答对数，last_correct_count 为本次答对数，
 * proficiency_lv_count 为当前级别起点，next_proficiency_lv_count 为下一级别起点。
 */
public class TrainingCorrect implements Serializable {
    private String training_name;
    private String training_proficiency_id;
    private String training_proficiency_name;
    private String all_correct_count;
    private String last_correct_count;
    private String proficiency_lv_count;
    private String next_proficiency_lv_count;

    public String getTraining_name() {
        return training_name;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    public String getTraining_proficiency_id() {
        return training_proficiency_id;
    }

    public void setTraining_proficiency_id(String training_proficiency_id) {
        this.training_proficiency_id = training_proficiency_id;
    }

    public String getTraining_proficiency_name() {
        return training_proficiency_name;
    }

    public void setTraining_proficiency_name(String training_proficiency_name) {
        this.training_proficiency_name = training_proficiency_name;
    }

    public String getAll_correct_count() {
        return all_correct_count;
    }

    public void setAll_correct_count(String all_correct_count) {
        this.all_correct_count = all_correct_count;
    }

    public String getLast_correct_count() {
        return last_correct_count;
    }

    public void setLast_correct_count(String last_correct_count) {
        this.last_correct_count = last_correct_count;
    }

    public String getProficiency_lv_count() {
        return proficiency_lv_count;
    }

    public void setProficiency_lv_count(String proficiency_lv_count) {
        this.proficiency_lv_count = proficiency_lv_count;
    }

    public String getNext_proficiency_lv_count() {
        return next_proficiency_lv_count;
    }

    public void setNext_proficiency_lv_count(String next_proficiency_lv_count) {
        this.next_proficiency_lv_count = next_proficiency_lv_count;
    }
}
