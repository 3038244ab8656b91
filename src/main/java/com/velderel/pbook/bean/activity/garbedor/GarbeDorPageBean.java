package com.velderel.pbook.bean.activity.garbedor;

import com.velderel.pbook.bean.course.Gethomeworkinfo;

import java.io.Serializable;

/**
 * 翻页录音的一页：课文（txt）与每个词的时间（timestamp，逗号分隔）、配图、课文音频，已交的录音（homeworkItem）
 */
public class GarbeDorPageBean implements Serializable {
    public String model_id;
    public String txt;
    public String timestamp;
    public String imgurl;
    public String audiourl;
    public int pagePos;
    public boolean isTry;
    public Gethomeworkinfo homeworkItem;
}
