package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Response;

public class GetMsDetailResponse extends Response {
    private MsDetailInfo rlt_data;

    public MsDetailInfo getRlt_data() {
        return rlt_data;
    }
}
