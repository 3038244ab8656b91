package com.velderel.pbook.bean.activity.grammar;

import java.io.Serializable;

/**
 * 一个语法点（训练），或一个熟练度级别（ground/getproficiency.json 也用这个类）：
 * training_proficiency_id 为级别 id（"1" 陌生 … "4" 熟练），question_correct_count 为累计答对题数，
 * trial_status "1" 为试用可练。
 */
public class GrammarListBean implements Serializable {
    private String training_id;
    private String training_name;
    private String training_proficiency_id;
    private String training_proficiency_name;
    private String question_correct_count;
    private String trial_status;

    public String getTraining_id() {
        return training_id;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }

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

    public String getQuestion_correct_count() {
        return question_correct_count;
    }

    public void setQuestion_correct_count(String question_correct_count) {
        this.question_correct_count = question_correct_count;
    }

    public String getTrial_status() {
        return trial_status;
    }

    public void setTrial_status(String trial_status) {
        this.trial_status = trial_status;
    }
}
