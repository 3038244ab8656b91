package com.velderel.pbook.bean.course.scholarship;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

/**
 * 奖学金明细的应答：本页记录与总条数。
 */
public class Ans4ScholarshiplistBean extends Response {

    private Data rlt_data;

    public Data getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Data rlt_data) {
        this.rlt_data = rlt_data;
    }

    public static class Data {
        private ArrayList<ScholarshipItemBean> scholarshipList;
        private int total;

        public ArrayList<ScholarshipItemBean> getScholarshipList() {
            return scholarshipList;
        }

        public void setScholarshipList(ArrayList<ScholarshipItemBean> scholarshipList) {
            this.scholarshipList = scholarshipList;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
