package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课件列表应答（/course/lessonlist.json、/course/triallessonlist.json）。
 */
public class Ans4Lessonlist extends Response {

    private RltData rlt_data;

    public RltData getRlt_data() {
        return rlt_data;
    }

    /**
     * 课程的课件：课件、我的进度、详情图、辅导老师、学习技能与在线老师的网页。
     */
    public static class RltData implements Serializable {
        private ArrayList<Lessonlistinfo> list;
        private String myProcess;
        private String course_detail_pic;
        private String supportId;
        private String tips_url;
        private String guider_url;

        public ArrayList<Lessonlistinfo> getList() {
            return list;
        }

        public String getMyProcess() {
            return myProcess;
        }

        public String getCourse_detail_pic() {
            return course_detail_pic;
        }

        public String getSupportId() {
            return supportId;
        }

        public String getTips_url() {
            return tips_url;
        }

        public String getGuider_url() {
            return guider_url;
        }
    }
}
