package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回的数据项。
 */
public class TaskListResultInfo implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements java.io.Serializable {
        private String admiration_count;
        private String admiration_status;
        private String customer_photo;
        private String feedback_info;
        private String comment_count;
        private String customer_id;
        private String customer_name;
        private String feedback_date;
        private String feedback_id;
        private String task_id;

        public String getTask_id() {
            return task_id;
        }

        public String getAdmiration_count() {
            return admiration_count;
        }

        public void setAdmiration_count(String admiration_count) {
            this.admiration_count = admiration_count;
        }

        public String getAdmiration_status() {
            return admiration_status;
        }

        public void setAdmiration_status(String admiration_status) {
            this.admiration_status = admiration_status;
        }

        public String getCustomer_photo() {
            return customer_photo;
        }

        public void setCustomer_photo(String customer_photo) {
            this.customer_photo = customer_photo;
        }

        public String getFeedback_info() {
            return feedback_info;
        }

        public void setFeedback_info(String feedback_info) {
            this.feedback_info = feedback_info;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getFeedback_date() {
            return feedback_date;
        }

        public void setFeedback_date(String feedback_date) {
            this.feedback_date = feedback_date;
        }

        public String getFeedback_id() {
            return feedback_id;
        }

        public void setFeedback_id(String feedback_id) {
            this.feedback_id = feedback_id;
        }

    }

}
