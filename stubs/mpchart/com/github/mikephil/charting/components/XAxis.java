package com.github.mikephil.charting.components;

/**
 * MPAndroidChart 雷达图的替身（stand-in，按唯一的调用处写成）：雷达图的角（每条辐线一个标签）。
 */
public class XAxis extends AxisBase {
}
