package com.velderel.pbook.controller.coursecache.coursevideocache;

import com.velderel.pbook.bean.course.Stepinfo;

import java.io.Serializable;

/**
 * 一次课程视频缓存：哪个环节、视频地址、视频名。
 */
public class CVCDownLoadBean implements Serializable {
    public Stepinfo stepInfo;
    public String videoUrl;
    public String videoName;
}
