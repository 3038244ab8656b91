package com.velderel.pbook.bean.response;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.Sites;

/**
 * 网点详情应答：rlt_data 为网点
 */
public class SitedetailsResponse extends Response {

    private Sites rlt_data;

    public Sites getRlt_data() {
        return rlt_data;
    }
}
