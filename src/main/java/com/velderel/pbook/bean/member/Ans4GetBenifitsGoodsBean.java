package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * /vip/getbenifitsgoods2.json 的应答
 */
public class Ans4GetBenifitsGoodsBean extends Response {
    private List<GetBenifitsGoodsItemBean> rlt_data;

    public List<GetBenifitsGoodsItemBean> getRlt_data() {
        return rlt_data;
    }
}
