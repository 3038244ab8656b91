package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

/**
 * ScanBookRequest 的应答。
 */
public class ScanBookResponse extends Response {
    private BookInfo rlt_data;

    public BookInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(BookInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
