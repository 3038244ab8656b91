package com.velderel.pbook.bean.request;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.response.PaperDetailResponse;

/**
 * 报刊详情请求
 */
public class PaperDetailRequest extends Request {
    private String paper_id;

    public PaperDetailRequest(String paperId) {
        this.paper_id = paperId;
        initNetConfig(PaperDetailRequest.class, PaperDetailResponse.class, "/readingpaper/paperdetail.json");
    }
}
