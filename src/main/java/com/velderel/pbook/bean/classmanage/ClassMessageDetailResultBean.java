package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

/**
 * ClassMessageDetailRequestBean 的应答。
 */
public class ClassMessageDetailResultBean extends Response {
    private ClassMessageInfo rlt_data;

    public ClassMessageInfo getRlt_data() {
        return rlt_data;
    }
}
