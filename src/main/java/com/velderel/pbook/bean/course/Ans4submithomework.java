package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Response;

/**
 * 作业提交的应答，rlt_data 为服务端给的结果文字。
 */
public class Ans4submithomework extends Response {

    private String rlt_data;

    public String getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(String rlt_data) {
        this.rlt_data = rlt_data;
    }
}
