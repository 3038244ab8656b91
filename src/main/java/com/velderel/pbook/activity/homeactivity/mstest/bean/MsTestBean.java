package com.velderel.pbook.activity.homeactivity.mstest.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 答题页的一道题（由 Question 转来，经 Bundle 传给各题型页）。
 * answerType：选项是 "1" 文字、"2" 图片、"3" 音频；answerMode："1" 答题（选中即作答），
 * "2" 查看（只标出标准答案与用户的选择）；time 为本题限时（分钟）。
 * 文字字段取不到时给空串。
 */
public class MsTestBean implements Serializable {
    private String questionId;
    private String questionType;
    private String questionDesc;
    private String questionText;
    private String questionImage;
    private String questionAudio;
    private String time;
    private String answerType;
    private String answerMode = "1";
    private String answerValue;
    private ArrayList<AnswerInfo> answerList;

    @NotNull
    private static String nn(String s) {
        return s == null ? "" : s;
    }

    public String getQuestionId() {
        return nn(questionId);
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionType() {
        return nn(questionType);
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionDesc() {
        return nn(questionDesc);
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getQuestionText() {
        return nn(questionText);
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionImage() {
        return nn(questionImage);
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public String getQuestionAudio() {
        return nn(questionAudio);
    }

    public void setQuestionAudio(String questionAudio) {
        this.questionAudio = questionAudio;
    }

    public String getTime() {
        return nn(time);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAnswerType() {
        return nn(answerType);
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getAnswerMode() {
        return nn(answerMode);
    }

    public void setAnswerMode(String answerMode) {
        this.answerMode = answerMode;
    }

    public String getAnswerValue() {
        return nn(answerValue);
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    @Nullable
    public ArrayList<AnswerInfo> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(@Nullable ArrayList<AnswerInfo> answerList) {
        this.answerList = answerList;
    }
}
