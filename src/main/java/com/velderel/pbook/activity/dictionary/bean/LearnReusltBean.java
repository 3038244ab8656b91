package com.velderel.pbook.activity.dictionary.bean;

import java.io.Serializable;

/**
 * 一个单词的学习结果：lexicon_status "1" 认识（一次没错），"2" 答错过；is_review "1" 为复习词。
 */
public class LearnReusltBean implements Serializable {
    private String word_id;
    private String is_review;
    private String lexicon_status;

    public String getWord_id() {
        return word_id;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }

    public String getIs_review() {
        return is_review;
    }

    public void setIs_review(String is_review) {
        this.is_review = is_review;
    }

    public String getLexicon_status() {
        return lexicon_status;
    }

    public void setLexicon_status(String lexicon_status) {
        this.lexicon_status = lexicon_status;
    }
}
