package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;
import java.util.List;

/**
 * GetBookListRequest 的应答。
 */
public class GetBookListResponse extends Response {
    private List<BookInfo> rlt_data;

    public List<BookInfo> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<BookInfo> rlt_data) {
        this.rlt_data = rlt_data;
    }

}
