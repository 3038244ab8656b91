package com.velderel.pbook.bean.home.studyplan;

import java.io.Serializable;

/**
 * 今日单词学习任务：词库、计划新学和复习的个数。
 */
public class ThesaurusTaskBean implements Serializable {
    private String lexicon_id;
    private String lexicon_name;
    private String planlearn_num;
    private String planreview_num;
    private String is_completed;

    public String getLexicon_id() {
        return lexicon_id;
    }

    public String getLexicon_name() {
        return lexicon_name;
    }

    public String getPlanlearn_num() {
        return planlearn_num;
    }

    public String getPlanreview_num() {
        return planreview_num;
    }

    public boolean isCompleted() {
        return "1".equals(is_completed);
    }

    public void setComplete(boolean complete) {
        this.is_completed = complete ? "1" : "0";
    }
}
