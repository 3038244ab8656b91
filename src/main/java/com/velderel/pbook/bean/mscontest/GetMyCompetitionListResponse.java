package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

/**
 * 我的考卷列表（getmyexaminationlist）与全部考卷列表（getallexaminationlist）共用的应答。
 */
public class GetMyCompetitionListResponse extends Response {
    private ArrayList<MyCompetitionListInfo> rlt_data;

    public ArrayList<MyCompetitionListInfo> getRlt_data() {
        return rlt_data;
    }
}
