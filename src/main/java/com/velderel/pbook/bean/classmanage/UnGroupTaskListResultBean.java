package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

/**
 * UnGroupTaskListRequestBean 的应答。
 */
public class UnGroupTaskListResultBean extends Response {
    private String rlt_data;

    public String getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(String rlt_data) {
        this.rlt_data = rlt_data;
    }

}
