package com.velderel.pbook.bean.credit;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * /points/getpoints.json 的应答：一页积分明细、页号与总条数
 */
public class Ans4MycreditBean extends Response {
    private Data rlt_data;

    public Data getRlt_data() {
        return rlt_data;
    }

    public static class Data {
        private List<MycreditItemBean> pointslist;
        private String page_id;
        private String total;

        public List<MycreditItemBean> getPointslist() {
            return pointslist;
        }

        public String getPage_id() {
            return page_id;
        }

        public String getTotal() {
            return total;
        }
    }
}
