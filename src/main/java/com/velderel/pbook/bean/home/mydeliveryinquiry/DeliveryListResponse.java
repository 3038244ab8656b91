package com.velderel.pbook.bean.home.mydeliveryinquiry;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

/**
 * 我的投递的应答：本页记录与总条数。
 */
public class DeliveryListResponse extends Response {

    private Data rlt_data;

    public Data getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Data rlt_data) {
        this.rlt_data = rlt_data;
    }

    public static class Data {
        private ArrayList<DeliveryItemBean> list;
        private int total;

        public ArrayList<DeliveryItemBean> getList() {
            return list;
        }

        public void setList(ArrayList<DeliveryItemBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
