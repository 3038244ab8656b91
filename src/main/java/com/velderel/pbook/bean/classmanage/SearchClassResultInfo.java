package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回的数据项。
 */
public class SearchClassResultInfo implements Serializable {
    private String order_status;
    private String original_order_condition;
    private List<SearchClassResultInfo.CourseInfo> course_list;
    private VipInfoBean coursebean;
    private String class_classification;
    private String class_desc;
    private String class_name;
    private String class_pic;
    private String complete_percent;
    private String class_detail_pic;
    private String class_id;
    private String course_price;
    private String customer_status;
    private String order_condition;
    private String plan_interval;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOriginal_order_condition() {
        return original_order_condition;
    }

    public void setOriginal_order_condition(String original_order_condition) {
        this.original_order_condition = original_order_condition;
    }

    public List<SearchClassResultInfo.CourseInfo> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<SearchClassResultInfo.CourseInfo> course_list) {
        this.course_list = course_list;
    }

    public VipInfoBean getCoursebean() {
        return coursebean;
    }

    public void setCoursebean(VipInfoBean coursebean) {
        this.coursebean = coursebean;
    }

    public String getClass_classification() {
        return class_classification;
    }

    public void setClass_classification(String class_classification) {
        this.class_classification = class_classification;
    }

    public String getClass_desc() {
        return class_desc;
    }

    public void setClass_desc(String class_desc) {
        this.class_desc = class_desc;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_pic() {
        return class_pic;
    }

    public void setClass_pic(String class_pic) {
        this.class_pic = class_pic;
    }

    public String getComplete_percent() {
        return complete_percent;
    }

    public void setComplete_percent(String complete_percent) {
        this.complete_percent = complete_percent;
    }

    public String getClass_detail_pic() {
        return class_detail_pic;
    }

    public void setClass_detail_pic(String class_detail_pic) {
        this.class_detail_pic = class_detail_pic;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getCourse_price() {
        return course_price;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public String getCustomer_status() {
        return customer_status;
    }

    public void setCustomer_status(String customer_status) {
        this.customer_status = customer_status;
    }

    public String getOrder_condition() {
        return order_condition;
    }

    public void setOrder_condition(String order_condition) {
        this.order_condition = order_condition;
    }

    public String getPlan_interval() {
        return plan_interval;
    }

    public void setPlan_interval(String plan_interval) {
        this.plan_interval = plan_interval;
    }

    public static class CourseInfo implements java.io.Serializable {
        private String order_status;
        private String course_group;
        private String course_name;
        private String course_square_pic;
        private String course_sub_name;
        private String course_id;

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getCourse_group() {
            return course_group;
        }

        public void setCourse_group(String course_group) {
            this.course_group = course_group;
        }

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

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCourse_sub_name() {
            return course_sub_name;
        }

        public void setCourse_sub_name(String course_sub_name) {
            this.course_sub_name = course_sub_name;
        }

    }

}
