package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

/**
 * QueryPeriodInfoRequestBean 的应答。
 */
public class QueryPeriodInfoResultBean extends Response {
    private QueryPeriodInfoResultInfo rlt_data;

    public QueryPeriodInfoResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(QueryPeriodInfoResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
