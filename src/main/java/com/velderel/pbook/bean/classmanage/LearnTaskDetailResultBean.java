/*
 * Response wrapper for the task-detail request; rlt_data holds one LearnTaskDetailResultInfo, or
 * null if none was set.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

public class LearnTaskDetailResultBean extends Response {

    private LearnTaskDetailResultInfo rlt_data;

    public LearnTaskDetailResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LearnTaskDetailResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
