package com.velderel.pbook.bean.activity.intentbean;

import java.io.Serializable;

/**
 * 打开环节列表页（StepListActivity，键 "GEC_INTENT_KEY"）时带的课时信息。
 * istry 非空即试听；downLoadType "1"、"2" 时环节视频可下载。
 */
public class Intent2SteplistBean implements Serializable {
    public String courseid;
    public String coursename;
    public String lessonid;
    public String lessonpic;
    public String periodid;
    public String periodname;
    public String period_pic;
    public String periodlistshare;
    public String training_id;
    public String training_name;
    public String istry;
    public String downLoadType;
}
