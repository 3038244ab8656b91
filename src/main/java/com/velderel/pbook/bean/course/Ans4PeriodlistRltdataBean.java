package com.velderel.pbook.bean.course;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课程的课时列表：课时、是否可离线下载（"1"）、我的进度、详情图、评价与提示、引导页、试卷。
 */
public class Ans4PeriodlistRltdataBean implements Serializable {

    private ArrayList<Periodlistinfo> list;
    private String isdownload;
    private String myProcess;
    private String course_detail_pic;
    private String supportId;
    private String tips_url;
    private String guider_url;
    // 课程配的试卷
    private String paper_id;

    public ArrayList<Periodlistinfo> getList() {
        return list;
    }

    public void setList(ArrayList<Periodlistinfo> list) {
        this.list = list;
    }

    public String getIsdownload() {
        return isdownload;
    }

    public void setIsdownload(String isdownload) {
        this.isdownload = isdownload;
    }

    public String getMyProcess() {
        return myProcess;
    }

    public void setMyProcess(String myProcess) {
        this.myProcess = myProcess;
    }

    public String getCourse_detail_pic() {
        return course_detail_pic;
    }

    public void setCourse_detail_pic(String course_detail_pic) {
        this.course_detail_pic = course_detail_pic;
    }

    public String getSupportId() {
        return supportId;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }

    public String getTips_url() {
        return tips_url;
    }

    public void setTips_url(String tips_url) {
        this.tips_url = tips_url;
    }

    public String getGuider_url() {
        return guider_url;
    }

    public void setGuider_url(String guider_url) {
        this.guider_url = guider_url;
    }

    public String getPaper_id() {
        return paper_id;
    }
}
