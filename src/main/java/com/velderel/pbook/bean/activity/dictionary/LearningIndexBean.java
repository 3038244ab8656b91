package com.velderel.pbook.bean.activity.dictionary;

import java.io.Serializable;

/**
 * 我的学习：正在学的词库、已学单词数、每天新学数和今天要学的数。
 */
public class LearningIndexBean implements Serializable {
    private String lexicon_id;
    private String lexicon_name;
    private String lexicon_pic;
    private String word_count;
    private String learned_count;
    private String plan_count;
    private String review_count;
    private String today_count;

    public String getLexicon_id() {
        return lexicon_id;
    }

    public String getLexicon_name() {
        return lexicon_name;
    }

    public String getLexicon_pic() {
        return lexicon_pic;
    }

    public String getWord_count() {
        return word_count;
    }

    public String getLearned_count() {
        return learned_count;
    }

    public String getPlan_count() {
        return plan_count;
    }

    public String getReview_count() {
        return review_count;
    }

    public String getToday_count() {
        return today_count;
    }
}
