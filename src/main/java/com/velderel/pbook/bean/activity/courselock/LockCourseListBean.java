package com.velderel.pbook.bean.activity.courselock;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回的数据项。
 */
public class LockCourseListBean implements Serializable {
    private List<LockCourseListBean.ListBean> list;
    private String total;

    public List<LockCourseListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<LockCourseListBean.ListBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class ListBean implements java.io.Serializable {
        private String course_name;
        private String course_square_pic;
        private String course3apple;
        private String period_unlock;
        private String video_auto_play;
        private String order_id;

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getCourse_square_pic() {
            return course_square_pic;
        }

        public void setCourse_square_pic(String course_square_pic) {
            this.course_square_pic = course_square_pic;
        }

        public String getCourse3apple() {
            return course3apple;
        }

        public void setCourse3apple(String course3apple) {
            this.course3apple = course3apple;
        }

        public String getPeriod_unlock() {
            return period_unlock;
        }

        public void setPeriod_unlock(String period_unlock) {
            this.period_unlock = period_unlock;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getVideo_auto_play() {
            return video_auto_play;
        }

        public void setVideo_auto_play(String video_auto_play) {
            this.video_auto_play = video_auto_play;
        }

    }

}
