/*
 * Response wrapper for the task-list request; rlt_data holds the LearnTaskListResultInfo payload,
 * null until set.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

public class LearnTaskListResultBean extends Response {
    private LearnTaskListResultInfo rlt_data;

    public LearnTaskListResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LearnTaskListResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
