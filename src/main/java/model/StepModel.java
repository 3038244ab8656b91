package model;

/**
 * 阅读页里一个标出的单词：单词（或短语）和它的读音地址。
 */
public class StepModel {

    private String text;
    private String audioUrl;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
