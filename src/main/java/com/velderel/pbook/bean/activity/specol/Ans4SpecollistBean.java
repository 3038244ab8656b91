package com.velderel.pbook.bean.activity.specol;

import com.velderel.pbook.bean.Response;

import java.io.Serializable;
import java.util.List;

/**
 * 专栏列表（/specol/specollist.json）：total 为专栏总数（字符串），specollist 为这一页。
 */
public class Ans4SpecollistBean extends Response {

    private RltData rlt_data;

    public RltData getRlt_data() {
        return rlt_data;
    }

    public static class RltData implements Serializable {
        private String total;
        private List<SpecollistItemBean> specollist;

        public String getTotal() {
            return total;
        }

        public List<SpecollistItemBean> getSpecollist() {
            return specollist;
        }
    }
}
