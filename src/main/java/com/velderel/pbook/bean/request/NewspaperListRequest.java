package com.velderel.pbook.bean.request;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.response.NewspaperListResponse;

/**
 * 报刊列表分页请求
 */
public class NewspaperListRequest extends Request {
    private int page_id;
    private String paper_belong;

    public NewspaperListRequest() {
        initNetConfig(NewspaperListRequest.class, NewspaperListResponse.class, "/readingpaper/paperlist.json");
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setPaper_belong(String paper_belong) {
        this.paper_belong = paper_belong;
    }
}
