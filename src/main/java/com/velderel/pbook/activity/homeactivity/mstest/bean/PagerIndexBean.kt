package com.velderel.pbook.activity.homeactivity.mstest.bean

/** 题号条的一格：index 为题目下标，-1 为占位的空格。 */
class PagerIndexBean {
    var index: Int = -1
}
