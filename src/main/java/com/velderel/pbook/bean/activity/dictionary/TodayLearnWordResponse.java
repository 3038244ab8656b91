package com.velderel.pbook.bean.activity.dictionary;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

// 今日单词（新词与复习词）
public class TodayLearnWordResponse extends Response {
    private ArrayList<TodayLearnWordBean> rlt_data;

    public ArrayList<TodayLearnWordBean> getRlt_data() {
        return rlt_data;
    }
}
