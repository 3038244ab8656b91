package com.github.mikephil.charting.data;

/**
 * MPAndroidChart 雷达图的替身（stand-in，按唯一的调用处写成）：一个数据点的值。
 */
public class Entry {
    private float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
