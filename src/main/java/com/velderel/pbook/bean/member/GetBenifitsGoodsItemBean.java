package com.velderel.pbook.bean.member;

import java.io.Serializable;

/**
 * 一张卡券；delivery_status 空为未领取，"0" 已领取，"1" 已发放；self_type "-1" 为列表尾的说明行
 */
public class GetBenifitsGoodsItemBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String delivery_status;
    // "1" 时可领取
    private String can_delivery;
    private String self_type;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public boolean isCanDelivery() {
        return "1".equals(can_delivery);
    }

    public String getSelf_type() {
        return self_type;
    }

    public void setSelf_type(String self_type) {
        this.self_type = self_type;
    }
}
