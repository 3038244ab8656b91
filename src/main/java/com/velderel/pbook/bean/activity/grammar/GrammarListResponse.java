package com.velderel.pbook.bean.activity.grammar;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

public class GrammarListResponse extends Response {
    private ArrayList<GrammarListBean> rlt_data;

    public ArrayList<GrammarListBean> getRlt_data() {
        return rlt_data;
    }
}
