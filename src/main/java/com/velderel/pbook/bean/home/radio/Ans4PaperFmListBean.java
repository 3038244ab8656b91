package com.velderel.pbook.bean.home.radio;

import com.velderel.pbook.bean.Response;

import java.io.Serializable;
import java.util.List;

/**
 * 电台节目分页应答：rlt_data 为总数和本页节目
 */
public class Ans4PaperFmListBean extends Response {
    private RltData rlt_data;

    public RltData getRlt_data() {
        return rlt_data;
    }

    public static class RltData implements Serializable {
        private String total;
        private List<PaperFmBean> paperFmBean;

        public String getTotal() {
            return total;
        }

        public List<PaperFmBean> getPaperFmBean() {
            return paperFmBean;
        }
    }
}
