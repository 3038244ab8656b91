package com.github.mikephil.charting.components;

/**
 * MPAndroidChart 雷达图的替身（stand-in，按唯一的调用处写成）：图例（各数据组的颜色与名称）。
 */
public class Legend extends ComponentBase {
}
