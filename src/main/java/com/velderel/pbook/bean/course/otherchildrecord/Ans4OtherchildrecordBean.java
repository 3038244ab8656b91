package com.velderel.pbook.bean.course.otherchildrecord;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * 其他小朋友作业的应答：rlt_data 为录音作业列表。
 */
public class Ans4OtherchildrecordBean extends Response {

    private List<OtherChildRecordBean> rlt_data;

    public List<OtherChildRecordBean> getRlt_data() {
        return rlt_data;
    }
}
