package com.velderel.pbook.bean.response;

import com.velderel.pbook.bean.Paperclassinfo;
import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * 报刊分类应答
 */
public class PaperclassinfoResponse extends Response {
    private List<Paperclassinfo> rlt_data;

    public List<Paperclassinfo> getRlt_data() {
        return rlt_data;
    }
}
