package com.velderel.pbook.bean.home.wxregister;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.entity.LoginBackVo;

/**
 * 绑定微信的应答：rlt_data 为绑定后的账号
 */
public class Ans4Wxregister extends Response {

    private LoginBackVo rlt_data;

    public LoginBackVo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LoginBackVo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
