package com.velderel.pbook.activity.courseactivity.dragpage;

/**
 * 连线所在的行：一行、二行，none 表示当前没有行
 */
public enum DragLine {
    one,
    two,
    none;
}
