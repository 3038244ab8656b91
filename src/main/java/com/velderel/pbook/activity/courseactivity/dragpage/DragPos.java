/*
 * Positions of the four tiles by row and side, plus none.
 */
package com.velderel.pbook.activity.courseactivity.dragpage;

/**
 * 拖动图在的位置：一行左和右，二行左右，none代表没有在拖动
 */
public enum DragPos {
    one_1,
    one_2,
    two_1,
    two_2,
    none;
}
