package com.velderel.pbook.bean.area;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市：简称和下属区县
 */
public class CityAreaItem implements Serializable {
    private String area_code;
    private String short_name;
    private List<AreaItem> arealist;

    public String getShort_name() {
        return short_name;
    }

    public List<AreaItem> getArealist() {
        if (arealist == null) arealist = new ArrayList<>();
        return arealist;
    }
}
