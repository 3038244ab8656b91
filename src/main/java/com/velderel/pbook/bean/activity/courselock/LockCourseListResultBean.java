package com.velderel.pbook.bean.activity.courselock;

import com.velderel.pbook.bean.Response;

/**
 * LockCourseListRequestBean 的应答。
 */
public class LockCourseListResultBean extends Response {
    private LockCourseListBean rlt_data;

    public LockCourseListBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LockCourseListBean rlt_data) {
        this.rlt_data = rlt_data;
    }

}
