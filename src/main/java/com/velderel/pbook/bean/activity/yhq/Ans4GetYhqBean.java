package com.velderel.pbook.bean.activity.yhq;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * Ans4GetYhqBean 的应答。
 */
public class Ans4GetYhqBean extends Response {
    private RltData rlt_data;

    public RltData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(RltData rlt_data) {
        this.rlt_data = rlt_data;
    }


    /** 券包：model_list 为可领取的券 */
    public static class RltData implements java.io.Serializable {
        private List<GetYhqItemBean> model_list;

        public List<GetYhqItemBean> getModel_list() {
            return model_list;
        }

        public void setModel_list(List<GetYhqItemBean> model_list) {
            this.model_list = model_list;
        }
    }
}
