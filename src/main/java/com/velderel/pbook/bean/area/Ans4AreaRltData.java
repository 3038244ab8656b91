package com.velderel.pbook.bean.area;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省、市、区三级地区数据
 */
public class Ans4AreaRltData implements Serializable {
    private List<ProvinceAreaItem> list;

    public List<ProvinceAreaItem> getList() {
        if (list == null) list = new ArrayList<>();
        return list;
    }
}
