package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 日历库的替身（stand-in，按调用处写成）：年视图的默认画法，月名加 7 列的小号日期格子，选中的月用强调色。
 */
public class DefaultYearView extends YearView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultYearView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDrawMonth(Canvas canvas, int year, int month, int days, int firstWeekday) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 7f;
        paint.setTextSize(Math.max(1f, cellH * 0.6f));
        paint.setColor(isSelectedMonth() ? Color.parseColor("#FF6F91") : Color.parseColor("#333333"));
        canvas.drawText(month + "月", getWidth() / 2f, cellH * 0.8f, paint);
        paint.setTextSize(Math.max(1f, cellH * 0.45f));
        for (int day = 1; day <= days; day++) {
            int cell = firstWeekday + day - 1;
            canvas.drawText(String.valueOf(day), cellW * (cell % 7) + cellW / 2, cellH * (cell / 7 + 1) + cellH * 0.8f, paint);
        }
    }
}
