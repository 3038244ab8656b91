package com.velderel.pbook.bean.home.radio;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.response.BannerlistResponse;

/**
 * 轮播图请求：banner_type 为轮播的位置
 */
public class Ask4BannerListBean extends Request {
    private String banner_type;

    public Ask4BannerListBean(String bannerType) {
        this.banner_type = bannerType;
        initNetConfig(Ask4BannerListBean.class, BannerlistResponse.class, "/banner/bannerlist.json");
    }
}
