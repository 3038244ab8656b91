package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

/**
 * SearchClassRequestBean 的应答。
 */
public class SearchClassResultBean extends Response {
    private SearchClassResultInfo rlt_data;

    public SearchClassResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(SearchClassResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
