package com.velderel.pbook.bean.course.homeworkrecord;

import java.io.Serializable;
import java.util.List;

// 作业记录图片大图浏览：全部图片和打开时所在的那一张
public class HMRGalleryBean implements Serializable {
    public List<HCBean> list;
    public int loc;
}
