package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

public class GetCompetitionListResponse extends Response {
    private ArrayList<CompetitionInfo> rlt_data;

    public ArrayList<CompetitionInfo> getRlt_data() {
        return rlt_data;
    }
}
