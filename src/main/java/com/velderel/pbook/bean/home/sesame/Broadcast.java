package com.velderel.pbook.bean.home.sesame;

import java.io.Serializable;

/**
 * 一节课程直播。status "2" 为已结束；is_living "1" 为正在直播；product_id "6" 的直播要先买课程。
 */
public class Broadcast implements Serializable {
    private String broadcast_id;
    private String broadcast_title;
    private String broadcast_anchor;
    private String broadcast_date;
    private String status;
    private String is_living;
    private String product_id;
    private String liveId;
    private String anchorId;
    private CourseBean course_bean;

    public String getBroadcast_id() {
        return broadcast_id;
    }

    public String getBroadcast_title() {
        return broadcast_title;
    }

    public String getBroadcast_anchor() {
        return broadcast_anchor;
    }

    public String getBroadcast_date() {
        return broadcast_date;
    }

    public String getStatus() {
        return status;
    }

    public boolean isLiving() {
        return "1".equals(is_living);
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public CourseBean getCourse_bean() {
        return course_bean;
    }

    /**
     * 直播所属的课程
     */
    public static class CourseBean implements Serializable {
        private String course_id;
        private String course_name;

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }
    }
}
