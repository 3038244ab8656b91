package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Response;

/** 比赛详情（getcompetitiondetail）：报名页读它。 */
public class GetCompetitionDetailResponse extends Response {
    private CompetitionInfo rlt_data;

    public CompetitionInfo getRlt_data() {
        return rlt_data;
    }
}
