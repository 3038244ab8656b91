/*
 * Holds one grammar question as shown and answered: its type, id, description, image, text, audio
 * and demand, the expected answer value and the list of GrammarAnswer choices. It also records the
 * time taken, the answer type and whether the question was answered correctly. Every field is a
 * plain get/set pair with no checks or derived values, and no rule here ties the fields together,
 * such as which choice matches answerValue. Being Serializable, it carries its answer list with
 * it, which works because GrammarAnswer is Serializable too.
 */
package com.velderel.pbook.bean.activity.grammar;

import java.io.Serializable;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description: 语法题目
 */
public final class GrammarExercise implements Serializable {
    @NotNull
    private String questionType;//题目类型
    @NotNull
    private String questionId;//题目ID
    @Nullable
    private String questionDesc;//题目描述
    @NotNull
    private String questionImage;//题目图片
    @NotNull
    private String questionText;//题目文本
    @Nullable
    private String questionAudio;//题目音频
    @Nullable
    private String questionDemand;//题目表述
    @Nullable
    private String answerValue;//题目答案
    /**
     * This is the only field the constructor leaves null, so getAnswerList returns null until
     * setAnswerList runs.
     */
    @Nullable
    private ArrayList<GrammarAnswer> answerList;//答案列表
    /**
     * Kept as a string, so any count or unit is whatever the caller writes; it starts empty.
     */
    @NotNull
    private String time;//答题耗时
    @NotNull
    private String answerType;//答题类型
    private boolean isCorrect;//答题正确与否

    /**
     * Sets every string field, nullable or not, to an empty string, so a fresh exercise reads as
     * blank rather than null.
     */
    public GrammarExercise() {
        super();
        questionType = "";
        questionId = "";
        questionDesc = "";
        questionImage = "";
        questionText = "";
        questionAudio = "";
        questionDemand = "";
        answerValue = "";
        time = "";
        answerType = "";
    }


    @NotNull
    public final String getQuestionType() {
        return questionType;
    }

    public final void setQuestionType(@NotNull String questionType) {
        this.questionType = questionType;
    }

    @NotNull
    public final String getQuestionId() {
        return questionId;
    }

    public final void setQuestionId(@NotNull String questionId) {
        this.questionId = questionId;
    }

    @Nullable
    public final String getQuestionDesc() {
        return questionDesc;
    }

    public final void setQuestionDesc(@Nullable String questionDesc) {
        this.questionDesc = questionDesc;
    }

    @NotNull
    public final String getQuestionImage() {
        return questionImage;
    }

    public final void setQuestionImage(@NotNull String questionImage) {
        this.questionImage = questionImage;
    }

    @NotNull
    public final String getQuestionText() {
        return questionText;
    }

    public final void setQuestionText(@NotNull String questionText) {
        this.questionText = questionText;
    }

    @Nullable
    public final String getQuestionAudio() {
        return questionAudio;
    }

    public final void setQuestionAudio(@Nullable String questionAudio) {
        this.questionAudio = questionAudio;
    }

    @Nullable
    public final String getQuestionDemand() {
        return questionDemand;
    }

    public final void setQuestionDemand(@Nullable String questionDemand) {
        this.questionDemand = questionDemand;
    }

    @Nullable
    public final String getAnswerValue() {
        return answerValue;
    }

    public final void setAnswerValue(@Nullable String answerValue) {
        this.answerValue = answerValue;
    }

    /**
     * Returns the stored list itself, so adding, removing or flagging answers through it changes
     * this exercise directly.
     */
    @Nullable
    public final ArrayList<GrammarAnswer> getAnswerList() {
        return answerList;
    }

    /**
     * Stores the given reference as is. Later changes to that list show through this exercise, and
     * passing null clears it.
     */
    public final void setAnswerList(@Nullable ArrayList<GrammarAnswer> answerList) {
        this.answerList = answerList;
    }

    @NotNull
    public final String getTime() {
        return time;
    }

    public final void setTime(@NotNull String time) {
        this.time = time;
    }

    @NotNull
    public final String getAnswerType() {
        return answerType;
    }

    public final void setAnswerType(@NotNull String answerType) {
        this.answerType = answerType;
    }

    public final boolean isCorrect() {
        return isCorrect;
    }

    public final void setCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }
}
