package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * /org/leader/getmyclasspage.json 的 rlt_data：老师名下班级的一页，total 为班级总数。
 */
public class ClassHomeResultInfo implements Serializable {
    private String total;
    private List<PlanInfoBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<PlanInfoBean> getList() {
        return list;
    }

    public void setList(List<PlanInfoBean> list) {
        this.list = list;
    }
}
