package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Response;

/**
 * /user/vipinfo2.json 的应答
 */
public class Ans4VipinfoBean extends Response {
    private VipinfoRltDataBean rlt_data;

    public VipinfoRltDataBean getRlt_data() {
        return rlt_data;
    }
}
