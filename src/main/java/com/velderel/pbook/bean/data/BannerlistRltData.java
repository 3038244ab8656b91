package com.velderel.pbook.bean.data;

import com.velderel.pbook.bean.Banners;

import java.io.Serializable;
import java.util.List;

/**
 * 首页轮播图数据：各张轮播图。
 */
public class BannerlistRltData implements Serializable {

    private List<Banners> list;

    public List<Banners> getList() {
        return list;
    }

    public void setList(List<Banners> list) {
        this.list = list;
    }
}
