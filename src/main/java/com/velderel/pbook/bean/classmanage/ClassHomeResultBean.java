package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

/**
 * ClassHomeRequestBean 的应答。
 */
public class ClassHomeResultBean extends Response {
    private ClassHomeResultInfo rlt_data;

    public ClassHomeResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ClassHomeResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
