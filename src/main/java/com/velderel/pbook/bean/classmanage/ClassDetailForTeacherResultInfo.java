package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回的数据项。
 */
public class ClassDetailForTeacherResultInfo implements Serializable {
    private List<CourseListBean> course_list;

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    public static class CourseListBean implements java.io.Serializable {
        private String course_square_pic;
        private boolean select;
        private String course_id;
        private String course_name;

        public String getCourse_square_pic() {
            return course_square_pic;
        }

        public void setCourse_square_pic(String course_square_pic) {
            this.course_square_pic = course_square_pic;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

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

    }

}
