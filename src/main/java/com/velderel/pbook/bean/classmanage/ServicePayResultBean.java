package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.Ans4servicepay;

/**
 * TODO
*/
public class ServicePayResultBean extends Response {
    private Ans4servicepay rlt_data;

    public Ans4servicepay getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Ans4servicepay rlt_data) {
        this.rlt_data = rlt_data;
    }

}
