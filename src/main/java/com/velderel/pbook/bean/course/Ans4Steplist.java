package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

/**
 * 课时的环节列表应答：rlt_data 为各环节。
 */
public class Ans4Steplist extends Response {

    private ArrayList<Stepinfo> rlt_data;

    public ArrayList<Stepinfo> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ArrayList<Stepinfo> rlt_data) {
        this.rlt_data = rlt_data;
    }
}
