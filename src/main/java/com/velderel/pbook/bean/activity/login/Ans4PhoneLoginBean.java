package com.velderel.pbook.bean.activity.login;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.entity.LoginBackVo;

/**
 * 手机号登录的应答：rlt_data 为登录用户
 */
public class Ans4PhoneLoginBean extends Response {

    private LoginBackVo rlt_data;

    public LoginBackVo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LoginBackVo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
