package com.velderel.pbook.bean.activity.grammar;

import com.velderel.pbook.bean.Response;

public class TrainingGroundIndexResponse extends Response {
    private TrainingGroundIndexBean rlt_data;

    public TrainingGroundIndexBean getRlt_data() {
        return rlt_data;
    }
}
