package com.velderel.pbook.bean.activity.grammar;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

public class GrammarExerciseResponse extends Response {
    private ArrayList<GrammarExerciseBean> rlt_data;

    public ArrayList<GrammarExerciseBean> getRlt_data() {
        return rlt_data;
    }
}
