/*
 * Holds the outcome of checking a promo code in public fields, with init setting the default texts
 * and copyToIt copying every field onto another instance.
 */
package com.velderel.pbook.bean.model;

//优惠码实体类
public class PromocodeModel {
    /**
     * 校验状态
     */
    public String status;

    /**
     * 可以显示的提示信息
     */
    public String codeInfo;

    /**
     * 验证优惠码后的结果
     */
    public String codeResult;

    /**
     * 验证优惠码折扣
     */
    public String discount;

    /**
     * 是否发送消息
     */
    public boolean isSendMsg;

    public PromocodeModel() {
        init();
    }

    /**
     * A null target is ignored; all five fields are copied, including status and discount, which
     * init leaves untouched.
     */
    public void copyToIt(PromocodeModel to) {
        if (to == null) {
            return;
        }
        to.isSendMsg = this.isSendMsg;
        to.codeResult = this.codeResult;
        to.codeInfo = this.codeInfo;
        to.status = this.status;
        to.discount = this.discount;
    }

    public void init() {
        codeResult = "此优惠码无效";
        codeInfo = "输入优惠码";
        isSendMsg = false;
    }
}
