package com.velderel.pbook.bean.home.homepage;

import com.velderel.pbook.bean.Response;

/**
 * 应答的 rlt_data 只是一段文字（如系统时间 "yyyy-MM-dd HH:mm:ss"、快递轨迹）。
 */
public class StringResultBean extends Response {
    private String rlt_data;

    public String getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(String rlt_data) {
        this.rlt_data = rlt_data;
    }
}
