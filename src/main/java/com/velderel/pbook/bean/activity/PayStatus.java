package com.velderel.pbook.bean.activity;

import java.io.Serializable;

/**
 * 当前支付流程的状态（未支付为默认值）。
 */
public class PayStatus implements Serializable {
    public String payId;
    public String payType;
    public boolean paid;
    // 微信支付的结果：1 成功，-1 失败，0 未知
    public int status;
    // 当前支付单（报名活动的支付成功后打开报名详情）
    public Ans4servicepay ans4servicepay;
}
