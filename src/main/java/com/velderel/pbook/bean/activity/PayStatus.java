package com.velderel.pbook.bean.activity;

import java.io.Serializable;

/**
 * 当前支付流程的状态（未支付为默认值）。
 */
public class PayStatus implements Serializable {
    public String payId;
    public String payType;
    public boolean paid;
}
