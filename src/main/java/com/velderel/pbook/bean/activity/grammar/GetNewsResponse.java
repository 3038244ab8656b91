package com.velderel.pbook.bean.activity.grammar;

import com.velderel.pbook.bean.Response;

public class GetNewsResponse extends Response {
    private HeaderNewsData rlt_data;
    private PublishStatus extend_obj;

    public HeaderNewsData getRlt_data() {
        return rlt_data;
    }

    public PublishStatus getExtend_obj() {
        return extend_obj;
    }
}
