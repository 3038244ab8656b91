package com.velderel.pbook.my;

import com.velderel.pbook.entity.LoginBackVo;

import app.core.UserSession;

/** The session a login leaves behind (the login screens are not in the build yet): a seed user of the backend stand-in. */
final class SignedIn {

    private SignedIn() {
    }

    static LoginBackVo as(String customerId, String name, String phone) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_name(name);
        vo.setCustomer_phone(phone);
        vo.setCustomer_status("1");
        UserSession.saveLoginInfo(vo);
        return vo;
    }

    static LoginBackVo parent() {
        return as("10001", "小明妈妈", "13800000001");
    }
}
