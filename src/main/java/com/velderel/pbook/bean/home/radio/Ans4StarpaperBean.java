package com.velderel.pbook.bean.home.radio;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * 本周精选应答
 */
public class Ans4StarpaperBean extends Response {
    private List<StarpaperItemBean> rlt_data;

    public List<StarpaperItemBean> getRlt_data() {
        return rlt_data;
    }
}
