package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Response;

/** 我的门萨赛详情（getmycompetition）。 */
public class GetMyCompetitionDetailResponse extends Response {
    private MyCompetitionDetailInfo rlt_data;

    public MyCompetitionDetailInfo getRlt_data() {
        return rlt_data;
    }
}
