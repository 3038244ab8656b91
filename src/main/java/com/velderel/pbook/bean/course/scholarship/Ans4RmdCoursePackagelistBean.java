package com.velderel.pbook.bean.course.scholarship;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * 推荐套餐列表的应答：本页套餐与总页数。
 */
public class Ans4RmdCoursePackagelistBean extends Response {

    private Data rlt_data;

    public Data getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Data rlt_data) {
        this.rlt_data = rlt_data;
    }

    public static class Data {
        private List<RmdCoursePackageItemBean> resultList;
        private Integer totalPages;

        public List<RmdCoursePackageItemBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<RmdCoursePackageItemBean> resultList) {
            this.resultList = resultList;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }
    }
}
