package com.velderel.pbook.bean.course.scholarship;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * 推荐课程列表的应答：本页课程与总条数。
 */
public class Ans4RmdCourselistBean extends Response {

    private Data rlt_data;

    public Data getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Data rlt_data) {
        this.rlt_data = rlt_data;
    }

    public static class Data {
        private List<RmdCourseItemBean> courseList;
        private Integer total;

        public List<RmdCourseItemBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<RmdCourseItemBean> courseList) {
            this.courseList = courseList;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
