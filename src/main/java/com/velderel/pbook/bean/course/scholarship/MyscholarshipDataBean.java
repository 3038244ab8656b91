package com.velderel.pbook.bean.course.scholarship;

import java.io.Serializable;

/**
 * 奖学金汇总：scholarship_fee_sum 是余额，单位分；customer_sum 是成功邀请的人数。
 */
public class MyscholarshipDataBean implements Serializable {

    private String scholarship_fee_sum;
    private String customer_sum;

    public String getScholarship_fee_sum() {
        return scholarship_fee_sum;
    }

    public void setScholarship_fee_sum(String scholarship_fee_sum) {
        this.scholarship_fee_sum = scholarship_fee_sum;
    }

    public String getCustomer_sum() {
        return customer_sum;
    }

    public void setCustomer_sum(String customer_sum) {
        this.customer_sum = customer_sum;
    }
}
