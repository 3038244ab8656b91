package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回的数据项。
 */
public class QueryPeriodInfoResultInfo implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements java.io.Serializable {
        private String course_id;
        private String period_id;
        private String course_name;
        private String period_name;
        private String period_pic;
        private String training_id;
        private String training_name;

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getPeriod_id() {
            return period_id;
        }

        public void setPeriod_id(String period_id) {
            this.period_id = period_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getPeriod_name() {
            return period_name;
        }

        public void setPeriod_name(String period_name) {
            this.period_name = period_name;
        }

        public String getPeriod_pic() {
            return period_pic;
        }

        public void setPeriod_pic(String period_pic) {
            this.period_pic = period_pic;
        }

        public String getTraining_id() {
            return training_id;
        }

        public void setTraining_id(String training_id) {
            this.training_id = training_id;
        }

        public String getTraining_name() {
            return training_name;
        }

        public void setTraining_name(String training_name) {
            this.training_name = training_name;
        }

    }

}
