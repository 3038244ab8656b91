package com.github.mikephil.charting.data;

/**
 * MPAndroidChart 雷达图的替身（stand-in，按唯一的调用处写成）：雷达图一个角上的值。
 */
public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(value);
    }

    public float getValue() {
        return getY();
    }
}
