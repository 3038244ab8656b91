package com.github.mikephil.charting.components;

/**
 * MPAndroidChart 雷达图的替身（stand-in，按唯一的调用处写成）：雷达图的径向值轴（网的圈数与取值范围）。
 */
public class YAxis extends AxisBase {
}
