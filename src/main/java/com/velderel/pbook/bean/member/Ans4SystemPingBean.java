package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * /system/ping.json 的应答：extend_obj 为启动图地址（只用第一个；空串表示删除已存的启动图）。
 */
public class Ans4SystemPingBean extends Response {

    private List<String> extend_obj;

    public List<String> getExtend_obj() {
        return extend_obj;
    }

    public void setExtend_obj(List<String> extend_obj) {
        this.extend_obj = extend_obj;
    }
}
