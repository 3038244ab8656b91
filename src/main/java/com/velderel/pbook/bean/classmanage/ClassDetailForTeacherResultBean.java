package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

/**
 * ClassDetailForTeacherRequestBean 的应答。
 */
public class ClassDetailForTeacherResultBean extends Response {
    private ClassDetailForTeacherResultInfo rlt_data;

    public ClassDetailForTeacherResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ClassDetailForTeacherResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
