package com.velderel.pbook.bean.wiki;

import java.io.Serializable;

/**
 * 任务内容/作答里的一段：文字 txt、图片 image、音频 audio（audioType、resource_name 为音频类别和名称）、
 * 视频 video（image 为其截图）、评量链接 test_url。整段以 JSON 数组存进任务的 task_info / feedback_info。
 */
public class QuestionOrReplyUploadInfo implements Serializable {
    private String txt;
    private String image;
    private String audio;
    private String audioType;
    private String resource_name;
    private String video;
    private String test_url;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudioType() {
        return audioType;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public String getResource_name() {
        return resource_name;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTest_url() {
        return test_url;
    }

    public void setTest_url(String test_url) {
        this.test_url = test_url;
    }
}
