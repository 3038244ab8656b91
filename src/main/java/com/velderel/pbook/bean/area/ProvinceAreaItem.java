package com.velderel.pbook.bean.area;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省份：简称和下属城市
 */
public class ProvinceAreaItem implements Serializable {
    private String area_code;
    private String short_name;
    private List<CityAreaItem> arealist;

    public String getShort_name() {
        return short_name;
    }

    public List<CityAreaItem> getArealist() {
        if (arealist == null) arealist = new ArrayList<>();
        return arealist;
    }
}
