package com.velderel.pbook.bean.response;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.data.ActivitydetailRltData;

/**
 * 活动详情应答
 */
public class ActivitydetailResponse extends Response {
    private ActivitydetailRltData rlt_data;

    public ActivitydetailRltData getRlt_data() {
        return rlt_data;
    }
}
