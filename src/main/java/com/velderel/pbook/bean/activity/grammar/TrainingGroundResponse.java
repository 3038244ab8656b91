package com.velderel.pbook.bean.activity.grammar;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

public class TrainingGroundResponse extends Response {
    private ArrayList<TrainingGroundBean> rlt_data;

    public ArrayList<TrainingGroundBean> getRlt_data() {
        return rlt_data;
    }
}
