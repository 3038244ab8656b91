package com.velderel.pbook.bean.home.radio;

import com.velderel.pbook.bean.Request;

/**
 * 本周精选请求
 */
public class Ask4StarpaperBean extends Request {
    public Ask4StarpaperBean() {
        initNetConfig(Ask4StarpaperBean.class, Ans4StarpaperBean.class, "/readingpaper/starpaper.json");
    }
}
