package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;
import java.util.List;

/**
 * GetBookTypeRequest 的应答。
 */
public class GetBookTypeResponse extends Response {
    private List<BookTabType> rlt_data;

    public List<BookTabType> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<BookTabType> rlt_data) {
        this.rlt_data = rlt_data;
    }

}
