package com.velderel.pbook.bean.home.radio;

import com.velderel.pbook.bean.Request;

/**
 * 发现页电台请求
 */
public class Ask4FMBean extends Request {
    public Ask4FMBean() {
        initNetConfig(Ask4FMBean.class, Ans4FMBean.class, "/readingpaper/fm.json");
    }
}
