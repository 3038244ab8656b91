/*
 * Shared response type for the delete requests; rlt_data is an untyped Object, so callers must
 * cast or inspect it.
 */
package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

public class CommonResultBean extends Response {

    private Object rlt_data;

    public Object getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Object rlt_data) {
        this.rlt_data = rlt_data;
    }
}
