package com.velderel.pbook.adapter.indexapt;

import android.content.Context;

import wheel.AbstractWheelAdapter;

/**
 * 数字滚轮：minValue 到 maxValue（含），按 format 格式化后接上 label，例如 "%02d" 与 "月" 得到 "03月"。
 */
public class NumericWheelAdapter extends AbstractWheelAdapter {
    public final Context context;
    public final int minValue;
    public final int maxValue;
    public final String format;
    public String label = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return text + label;
    }
}
