package com.velderel.pbook.bean.activity.grammar;

import java.io.Serializable;

/**
 * 一道语法题：answer1_text … answer4_text 为选项，空的选项不显示；正确选项不随题目下发，交卷后由应答给出。
 */
public class GrammarExerciseBean implements Serializable {
    private String question_id;
    private String question_text;
    private String question_demand;
    private String question_type;
    private String training_name;
    private String answer1_text;
    private String answer2_text;
    private String answer3_text;
    private String answer4_text;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_text() {
        return question_text;
    }

    public void setQuestion_text(String question_text) {
        this.question_text = question_text;
    }

    public String getQuestion_demand() {
        return question_demand;
    }

    public void setQuestion_demand(String question_demand) {
        this.question_demand = question_demand;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getTraining_name() {
        return training_name;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    public String getAnswer1_text() {
        return answer1_text;
    }

    public void setAnswer1_text(String answer1_text) {
        this.answer1_text = answer1_text;
    }

    public String getAnswer2_text() {
        return answer2_text;
    }

    public void setAnswer2_text(String answer2_text) {
        this.answer2_text = answer2_text;
    }

    public String getAnswer3_text() {
        return answer3_text;
    }

    public void setAnswer3_text(String answer3_text) {
        this.answer3_text = answer3_text;
    }

    public String getAnswer4_text() {
        return answer4_text;
    }

    public void setAnswer4_text(String answer4_text) {
        this.answer4_text = answer4_text;
    }
}
