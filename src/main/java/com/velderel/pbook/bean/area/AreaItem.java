package com.velderel.pbook.bean.area;

import java.io.Serializable;

/**
 * 区县：编码与简称
 */
public class AreaItem implements Serializable {
    private String area_code;
    private String short_name;

    public String getArea_code() {
        return area_code;
    }

    public String getShort_name() {
        return short_name;
    }
}
