package com.velderel.pbook.bean.response;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.data.NewspaperListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 报刊列表应答：rlt_data 为总数和本页的报刊
 */
public class NewspaperListResponse extends Response {
    private RltData rlt_data;

    public RltData getRlt_data() {
        return rlt_data;
    }

    public static class RltData implements Serializable {
        private Integer total;
        private List<NewspaperListBean> paperbean;

        public Integer getTotal() {
            return total;
        }

        public List<NewspaperListBean> getPaperbean() {
            return paperbean;
        }
    }
}
