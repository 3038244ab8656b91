package com.velderel.pbook.activity.courseactivity.fillinblank.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一道填空题：content 里用 #答案# 标出空，answerList 为可选的词（selected 为已填进某个空）。
 */
public class FillInTheBlankInfo implements Serializable {

    public String content;
    public String hint;
    public String imageUrl;
    public String audioUrl;
    public boolean hornInContent;
    public List<AnswerInfo> answerList = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public String getHint() {
        return hint;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * 有声音而没有图时，喇叭放在句首
     */
    public boolean isHornInContent() {
        return hornInContent;
    }

    public List<AnswerInfo> getAnswerList() {
        return answerList;
    }

    public static class AnswerInfo implements Serializable {
        public String text;
        public boolean selected;

        public AnswerInfo(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
