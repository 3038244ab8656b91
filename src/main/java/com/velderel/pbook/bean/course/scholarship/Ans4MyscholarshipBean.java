package com.velderel.pbook.bean.course.scholarship;

import com.velderel.pbook.bean.Response;

/**
 * 我的奖学金的应答。
 */
public class Ans4MyscholarshipBean extends Response {

    private MyscholarshipDataBean rlt_data;

    public MyscholarshipDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(MyscholarshipDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
