package com.velderel.pbook.bean.request;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.response.PaperclassinfoResponse;

/**
 * 报刊分类请求：paper_belong 为空时取全部分类
 */
public class PaperClassInfoRequest extends Request {
    private String paper_belong;

    public PaperClassInfoRequest(String paperBelong) {
        this.paper_belong = paperBelong;
        initNetConfig(PaperClassInfoRequest.class, PaperclassinfoResponse.class, "/readingpaper/paperclassinfo.json");
    }
}
