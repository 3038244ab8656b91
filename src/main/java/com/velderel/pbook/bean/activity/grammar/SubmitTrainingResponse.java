package com.velderel.pbook.bean.activity.grammar;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 交卷应答：rlt_data 为各语法点的熟练度，extend_obj 为 题目 id → 正确选项 id（"1" … "4"）。
 */
public class SubmitTrainingResponse extends Response {
    private ArrayList<TrainingCorrect> rlt_data;
    private HashMap<String, String> extend_obj;

    public ArrayList<TrainingCorrect> getRlt_data() {
        return rlt_data;
    }

    public HashMap<String, String> getExtend_obj() {
        return extend_obj;
    }
}
