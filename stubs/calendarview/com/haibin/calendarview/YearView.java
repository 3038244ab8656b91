package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * 日历库的替身（stand-in，按调用处写成）：年视图里的一个月。子类在 onDrawMonth 里画。
 */
public abstract class YearView extends View {
    protected CalendarViewDelegate mDelegate;
    protected int mYear;
    protected int mMonth;
    protected int mSelectedYear;
    protected int mSelectedMonth;

    public YearView(Context context) {
        super(context);
    }

    public final void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
    }

    /** 该视图显示的年、月 */
    public final void init(int year, int month) {
        mYear = year;
        mMonth = month;
        invalidate();
    }

    /** 当前选中的年、月，与本视图相同时画成选中 */
    public final void setSelectedMonth(int year, int month) {
        mSelectedYear = year;
        mSelectedMonth = month;
        invalidate();
    }

    protected final boolean isSelectedMonth() {
        return mYear == mSelectedYear && mMonth == mSelectedMonth;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMonth >= 1 && mMonth <= 12) {
            onDrawMonth(canvas, mYear, mMonth, CalendarView.daysIn(mYear, mMonth), CalendarView.firstWeekday(mYear, mMonth));
        }
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int days, int firstWeekday);
}
