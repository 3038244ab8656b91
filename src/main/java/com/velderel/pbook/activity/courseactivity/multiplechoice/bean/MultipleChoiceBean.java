/*
 * Holds one multiple-choice question: its prompt media as text, image, audio and video strings,
 * its answer options, and two flags. The answer adapters set locked on a tap and clear it only
 * after a wrong answer's animation. The reviewed flag starts false. Being Serializable lets the
 * pager put a whole question, with its AnswerBean list, into a fragment's Bundle.
 */
package com.velderel.pbook.activity.courseactivity.multiplechoice.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MultipleChoiceBean implements Serializable {
    public List<AnswerBean> answers;

    public String text;

    public String image;

    public String audio;

    public String video;
    public boolean locked;
    public boolean reviewed = false;

    /**
     * True when exactly one of text, audio and video is non-empty, with null counting as empty.
     * Image is not considered, so text plus image still counts as one medium.
     */
    public boolean hasOnlyOneMedia() {
        return ((!TextUtils.isEmpty(text) && TextUtils.isEmpty(audio) && TextUtils.isEmpty(video)) || (!TextUtils.isEmpty(audio) && TextUtils.isEmpty(text) && TextUtils.isEmpty(video)) || (!TextUtils.isEmpty(video) && TextUtils.isEmpty(audio) && TextUtils.isEmpty(text)));
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public String getText() {
        return text;
    }

    public String getVideo() {
        return video;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    /**
     * True only when text, audio and video are all non-empty; image is not checked.
     */
    public boolean isComplete() {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(audio) && !TextUtils.isEmpty(video);
    }

    public void setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public static class AnswerBean implements Serializable {
        /**
         * The adapters compare this with "1" to decide whether this option is correct.
         */
        public String correct;
        public String image;
        public String text;

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        public String getCorrect() {
            return correct;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

    }


}
