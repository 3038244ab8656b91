package com.velderel.pbook.bean.activity.wordmem;

/**
 * 在代码里搭界面时的控件种类（ViewBuilder.create 的第一个参数）。
 */
public enum EType {
    txt,
    img,
    relativeLayout
}
