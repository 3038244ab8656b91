package com.velderel.pbook.bean.activity.specol;

import com.velderel.pbook.bean.Response;

/**
 * 专栏详情（/specol/specoldetail.json）。
 */
public class Ans4SpecoldetailsBean extends Response {

    private SpecolDetailItemBean rlt_data;

    public SpecolDetailItemBean getRlt_data() {
        return rlt_data;
    }
}
