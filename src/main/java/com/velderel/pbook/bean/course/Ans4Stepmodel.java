package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * 环节内容列表的应答：rlt_data 为该环节的各条内容。
 */
public class Ans4Stepmodel extends Response {

    private List<Stepmodelinfo> rlt_data;

    public List<Stepmodelinfo> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<Stepmodelinfo> rlt_data) {
        this.rlt_data = rlt_data;
    }
}
