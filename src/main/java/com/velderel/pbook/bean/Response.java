package com.velderel.pbook.bean;

import java.io.Serializable;

/**
 * 应答基类：rlt_code "00" 为成功，rlt_msg 为给用户看的说明；子类各自声明 rlt_data / extend_obj。
 */
public class Response implements Serializable {

    private String rlt_code;
    private String rlt_msg;

    public Response() {
    }

    public String getRlt_code() {
        return rlt_code;
    }

    public void setRlt_code(String rlt_code) {
        this.rlt_code = rlt_code;
    }

    public String getRlt_msg() {
        return rlt_msg;
    }

    public void setRlt_msg(String rlt_msg) {
        this.rlt_msg = rlt_msg;
    }
}
