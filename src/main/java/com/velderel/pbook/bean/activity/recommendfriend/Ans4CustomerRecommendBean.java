package com.velderel.pbook.bean.activity.recommendfriend;

import com.velderel.pbook.bean.Response;

/**
 * /user/customerrecommend.json 的应答
 */
public class Ans4CustomerRecommendBean extends Response {
    private CustomerRecommendRltDataBean rlt_data;

    public CustomerRecommendRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(CustomerRecommendRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
