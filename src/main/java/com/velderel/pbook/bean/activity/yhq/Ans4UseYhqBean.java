package com.velderel.pbook.bean.activity.yhq;

import com.velderel.pbook.bean.Response;
import java.util.List;

/**
 * Ans4UseYhqBean 的应答。
 */
public class Ans4UseYhqBean extends Response {
    private List<UseYhqItemBean> rlt_data;

    public List<UseYhqItemBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<UseYhqItemBean> rlt_data) {
        this.rlt_data = rlt_data;
    }

}
