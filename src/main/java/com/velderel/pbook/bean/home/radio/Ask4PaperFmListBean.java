package com.velderel.pbook.bean.home.radio;

import com.velderel.pbook.bean.Request;

/**
 * 某一类电台节目的分页请求
 */
public class Ask4PaperFmListBean extends Request {
    private int page_id;
    private String paper_type;

    public Ask4PaperFmListBean() {
        initNetConfig(Ask4PaperFmListBean.class, Ans4PaperFmListBean.class, "/readingpaper/fmlist.json");
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }
}
