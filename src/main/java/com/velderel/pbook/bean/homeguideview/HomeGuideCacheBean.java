package com.velderel.pbook.bean.homeguideview;

import java.io.Serializable;

/**
 * 新手引导看过哪几步：课程详情列表的“离线下载”和“打开课时”两步。
 */
public class HomeGuideCacheBean implements Serializable {
    private boolean courseDetailistDownload;
    private boolean courseDetailistOpen;

    public boolean getCourseDetailistDownload() {
        return courseDetailistDownload;
    }

    public boolean getCourseDetailistOpen() {
        return courseDetailistOpen;
    }
}
