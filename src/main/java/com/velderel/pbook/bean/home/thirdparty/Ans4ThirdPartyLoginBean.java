package com.velderel.pbook.bean.home.thirdparty;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.entity.LoginBackVo;

/**
 * 第三方登录的应答：rlt_data 为已绑定的账号；rlt_code "01" 为尚未绑定手机号
 */
public class Ans4ThirdPartyLoginBean extends Response {

    private LoginBackVo rlt_data;

    public LoginBackVo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LoginBackVo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
