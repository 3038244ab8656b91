package com.github.mikephil.charting.components;

/**
 * MPAndroidChart 雷达图的替身（stand-in，按唯一的调用处写成）：图表角上的描述文字。
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
