package com.velderel.pbook.bean.wiki;

import com.velderel.pbook.bean.classmanage.BookInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 阅读打卡的 feedback_info：{"data":[BookInfo...]}，打卡读过的书；快速打卡时为空列表。
 */
public class ClockInUploadBean implements Serializable {
    private ArrayList<BookInfo> data;

    public ArrayList<BookInfo> getData() {
        return data;
    }

    public void setData(ArrayList<BookInfo> data) {
        this.data = data;
    }
}
