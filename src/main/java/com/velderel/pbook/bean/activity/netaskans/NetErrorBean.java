package com.velderel.pbook.bean.activity.netaskans;

/**
 * 网络出错或服务器返回非 "00" 时交给监听者：code 为 rlt_code（断网为 "-10"），msg 为提示文字。
 */
public class NetErrorBean {

    public String code;
    public String msg;

    public NetErrorBean() {
    }

    public NetErrorBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
