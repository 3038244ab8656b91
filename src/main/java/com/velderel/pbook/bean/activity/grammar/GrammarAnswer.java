/*
 * Holds one answer choice of a grammar question: its text, audio, image and id. Three flags track
 * whether the choice is selected, correct and playing. GrammarExercise keeps a list of these, and
 * both classes are Serializable, so every field here, flags included, is written when an exercise
 * is serialized.
 */
package com.velderel.pbook.bean.activity.grammar;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description:语法测试的答案
 */
public final class GrammarAnswer implements Serializable {
    @Nullable
    private String answerText;
    @Nullable
    private String answerAudio;
    @Nullable
    private String answerImage;
    @NotNull
    private String answerId;
    /**
     * All three flags start false, and setting one never touches the others.
     */
    private boolean isSelected;//是否被选中
    private boolean isCorrect;
    private boolean isPlaying;

    /**
     * The three nullable media fields and the id start as empty strings, not null. The nullable
     * setters may later store null, so readers of text, audio or image still need a null check.
     */
    public GrammarAnswer() {
        super();
        answerText = "";
        answerAudio = "";
        answerImage = "";
        this.answerId = "";
    }

    @Nullable
    public final String getAnswerText() {
        return answerText;
    }

    public final void setAnswerText(@Nullable String answerText) {
        this.answerText = answerText;
    }

    @Nullable
    public final String getAnswerAudio() {
        return answerAudio;
    }

    public final void setAnswerAudio(@Nullable String answerAudio) {
        this.answerAudio = answerAudio;
    }

    @Nullable
    public final String getAnswerImage() {
        return answerImage;
    }

    public final void setAnswerImage(@Nullable String answerImage) {
        this.answerImage = answerImage;
    }

    @NotNull
    public final String getAnswerId() {
        return answerId;
    }

    public final void setAnswerId(@NotNull String answerId) {
        this.answerId = answerId;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean isCorrect() {
        return isCorrect;
    }

    public final void setCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public final boolean isPlaying() {
        return isPlaying;
    }

    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }
}
