package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * TaskGroupListRequestBean 的应答。
 */
public class TaskGroupListResultBean extends Response {
    private List<TaskGroupInfo> rlt_data;

    public List<TaskGroupInfo> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<TaskGroupInfo> rlt_data) {
        this.rlt_data = rlt_data;
    }

}
