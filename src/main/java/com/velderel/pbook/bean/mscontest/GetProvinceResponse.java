package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Response;

import java.util.ArrayList;

/** 省份列表（area/getAjaxareaProvince）。 */
public class GetProvinceResponse extends Response {
    private ArrayList<ProvinceInfo> rlt_data;

    public ArrayList<ProvinceInfo> getRlt_data() {
        return rlt_data;
    }
}
