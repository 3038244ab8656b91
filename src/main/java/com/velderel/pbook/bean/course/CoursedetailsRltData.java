package com.velderel.pbook.bean.course;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课程详情：名称、价格说明、已购人数、说明与三张说明图、相关文章、套餐。
 */
public class CoursedetailsRltData implements Serializable {

    private String course_id;
    private String course_name;
    private String course_sub_name;
    private String course_sub_desc;
    private String course_price_desc;
    private String course_order_count;
    private String course_pic;
    private String course_desc_pic;
    private String course_desc_pic2;
    private String course_desc_pic3;
    private String course_order_status;
    private String paper_id;
    private String show_lesson;
    private ArrayList<CoursedetailsPaperBean> paper_list;
    private ArrayList<Courepackage> package_list;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_sub_name() {
        return course_sub_name;
    }

    public void setCourse_sub_name(String course_sub_name) {
        this.course_sub_name = course_sub_name;
    }

    public String getCourse_sub_desc() {
        return course_sub_desc;
    }

    public void setCourse_sub_desc(String course_sub_desc) {
        this.course_sub_desc = course_sub_desc;
    }

    public String getCourse_price_desc() {
        return course_price_desc;
    }

    public void setCourse_price_desc(String course_price_desc) {
        this.course_price_desc = course_price_desc;
    }

    public String getCourse_order_count() {
        return course_order_count;
    }

    public void setCourse_order_count(String course_order_count) {
        this.course_order_count = course_order_count;
    }

    public String getCourse_pic() {
        return course_pic;
    }

    public void setCourse_pic(String course_pic) {
        this.course_pic = course_pic;
    }

    public String getCourse_desc_pic() {
        return course_desc_pic;
    }

    public void setCourse_desc_pic(String course_desc_pic) {
        this.course_desc_pic = course_desc_pic;
    }

    public String getCourse_desc_pic2() {
        return course_desc_pic2;
    }

    public void setCourse_desc_pic2(String course_desc_pic2) {
        this.course_desc_pic2 = course_desc_pic2;
    }

    public String getCourse_desc_pic3() {
        return course_desc_pic3;
    }

    public void setCourse_desc_pic3(String course_desc_pic3) {
        this.course_desc_pic3 = course_desc_pic3;
    }

    public String getCourse_order_status() {
        return course_order_status;
    }

    public void setCourse_order_status(String course_order_status) {
        this.course_order_status = course_order_status;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getShow_lesson() {
        return show_lesson;
    }

    public void setShow_lesson(String show_lesson) {
        this.show_lesson = show_lesson;
    }

    public ArrayList<CoursedetailsPaperBean> getPaper_list() {
        return paper_list;
    }

    public void setPaper_list(ArrayList<CoursedetailsPaperBean> paper_list) {
        this.paper_list = paper_list;
    }

    public ArrayList<Courepackage> getPackage_list() {
        return package_list;
    }

    public void setPackage_list(ArrayList<Courepackage> package_list) {
        this.package_list = package_list;
    }
}
