package com.velderel.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 学习周报里饼图的位置（页面尚未给它数据，只占位）
 */
public class PieChartView extends View {
    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
