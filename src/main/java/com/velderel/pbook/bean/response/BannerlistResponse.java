package com.velderel.pbook.bean.response;

import com.velderel.pbook.bean.Banners;
import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * 轮播图应答
 */
public class BannerlistResponse extends Response {
    private List<Banners> rlt_data;

    public List<Banners> getRlt_data() {
        return rlt_data;
    }
}
