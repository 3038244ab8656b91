package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * UnGroupTaskListRequestBean 的应答。
 */
public class UnGroupTaskListResultBean extends Response {
    private List<Orgtasklist> rlt_data;

    public List<Orgtasklist> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<Orgtasklist> rlt_data) {
        this.rlt_data = rlt_data;
    }

}
