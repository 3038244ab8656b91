package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;

/**
 * 接口返回的数据项。
 */
public class PlanOrderInfo implements Serializable {
    private String order_status;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

}
