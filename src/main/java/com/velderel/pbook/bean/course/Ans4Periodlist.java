package com.velderel.pbook.bean.course;

import com.velderel.pbook.bean.Response;

/**
 * 课时列表应答（/course/periodlist.json、/course/trialperiodlist.json）。
 */
public class Ans4Periodlist extends Response {

    private Ans4PeriodlistRltdataBean rlt_data;

    public Ans4PeriodlistRltdataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Ans4PeriodlistRltdataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
