package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Response;

/**
 * 作业查询的应答。
 */
public class Ans4Gethomework extends Response {

    private GethomeworkRltData rlt_data;

    public GethomeworkRltData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(GethomeworkRltData rlt_data) {
        this.rlt_data = rlt_data;
    }

    // 没有结果或一条作业也没有
    public boolean isEmptyData() {
        return rlt_data == null || rlt_data.getList() == null || rlt_data.getList().isEmpty();
    }
}
