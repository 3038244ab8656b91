package com.velderel.pbook.bean.course.groupingcourse;

/**
 * Where a dragged picture started, so it can be sent back there.
 */
public final class GroupingCoursePositon {

    public int x;

    public int y;

    public final int getX() {
        return this.x;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final int getY() {
        return this.y;
    }

    public final void setY(int y) {
        this.y = y;
    }
}
