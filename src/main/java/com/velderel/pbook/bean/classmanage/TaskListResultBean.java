package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

/**
 * /org/user/gettaskfeedbackpage.json 的应答：rlt_data 为一页打卡记录。
 */
public class TaskListResultBean extends Response {
    private TaskListResultInfo rlt_data;

    public TaskListResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(TaskListResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
