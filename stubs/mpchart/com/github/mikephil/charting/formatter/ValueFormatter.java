package com.github.mikephil.charting.formatter;

/**
 * MPAndroidChart 雷达图的替身（stand-in，按唯一的调用处写成）：把数值变成标签文字，子类覆写 getFormattedValue。
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
