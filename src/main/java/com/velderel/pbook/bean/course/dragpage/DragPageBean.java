package com.velderel.pbook.bean.course.dragpage;

import com.velderel.pbook.bean.course.Stepinfo;

import java.io.Serializable;

/**
 * 拖拽组词的一页：两行题目图(one_img、two_img)，每行两张可拖的字图(one_1/one_2、two_1/two_2)，
 * 整体图 all_img 和背景图 bgimg；stepinfo 为所属步骤
 */
public class DragPageBean implements Serializable {
    public DragPageItemBean one_1;
    public DragPageItemBean one_2;
    public DragPageItemBean two_1;
    public DragPageItemBean two_2;
    public DragPageItemBean one_img;
    public DragPageItemBean two_img;
    public DragPageItemBean all_img;
    public String bgimg;
    public Stepinfo stepinfo;
}
