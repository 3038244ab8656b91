package com.velderel.pbook.bean.activity.dictionary;

import com.velderel.pbook.bean.Response;

public class GetLearningIndexResponse extends Response {
    private LearningIndexBean rlt_data;

    public LearningIndexBean getRlt_data() {
        return rlt_data;
    }
}
