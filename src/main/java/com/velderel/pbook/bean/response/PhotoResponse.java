package com.velderel.pbook.bean.response;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.entity.LoginBackVo;

/**
 * 上传头像的应答：rlt_data 为更新后的用户信息
 */
public class PhotoResponse extends Response {

    private LoginBackVo rlt_data;

    public LoginBackVo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LoginBackVo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
