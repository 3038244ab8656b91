package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 日历库的替身（stand-in，按调用处写成）：一个月的日期格子（周日起，6 行），
 * 带标记（scheme）的日子在数字下画圆点；点选、翻月、定位到某天都回调 OnCalendarSelectListener。
 * 标记值 "1" 画完成色，其余画未完成色。
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final CalendarViewDelegate delegate = new CalendarViewDelegate();
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = make(curYear, curMonth, curDay);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public CalendarViewDelegate getDelegate() {
        return delegate;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** 正显示的年、月 */
    public int getShownYear() {
        return shownYear;
    }

    public int getShownMonth() {
        return shownMonth;
    }

    /** 以 Calendar.toString() 为键的标记日，替换原有标记 */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemeDates.clear();
        if (map != null) {
            for (Calendar calendar : map.values()) {
                if (calendar != null) {
                    schemeDates.put(calendar.toString(), calendar);
                }
            }
        }
        invalidate();
    }

    public Map<String, Calendar> getSchemeDate() {
        return new HashMap<>(schemeDates);
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        invalidate();
    }

    /** 翻到该天所在的月并选中它（不是点击） */
    public void scrollToCalendar(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1 || day > daysIn(year, month)) {
            if (listener != null) {
                listener.onCalendarOutOfRange(make(year, month, day));
            }
            return;
        }
        select(make(year, month, day), false);
    }

    /** 上一个月；选中当月今天，别的月选中 1 号 */
    public void scrollToPre(boolean smoothScroll) {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        select(make(year, month, year == curYear && month == curMonth ? curDay : 1), false);
    }

    public void scrollToNext(boolean smoothScroll) {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        select(make(year, month, year == curYear && month == curMonth ? curDay : 1), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        shownYear = calendar.getYear();
        shownMonth = calendar.getMonth();
        Calendar marked = schemeDates.get(calendar.toString());
        selected = marked != null ? marked : calendar;
        invalidate();
        if (listener != null) {
            listener.onCalendarSelect(selected, isClick);
        }
    }

    private static Calendar make(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    static int firstWeekday(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /** 第 cell 格（0..41）的日期，月前月后的格子属于相邻的月 */
    private Calendar dayAt(int cell) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, cell - firstWeekday(shownYear, shownMonth));
        return make(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private float rowHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * 7);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        float rowH = rowHeight();
        float baseline = rowH / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(delegate.otherMonthTextColor);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * i + cellW / 2, baseline, textPaint);
        }
        float dotRadius = 2.5f * getResources().getDisplayMetrics().density;
        for (int cell = 0; cell < 42; cell++) {
            Calendar day = dayAt(cell);
            float cx = cellW * (cell % 7) + cellW / 2;
            float top = rowH * (cell / 7 + 1);
            boolean inMonth = day.getMonth() == shownMonth;
            if (inMonth && day.equals(selected)) {
                dotPaint.setColor(delegate.selectedColor);
                canvas.drawCircle(cx, top + rowH / 2, Math.min(cellW, rowH) / 2 - dotRadius, dotPaint);
            }
            textPaint.setColor(inMonth ? delegate.textColor : delegate.otherMonthTextColor);
            canvas.drawText(String.valueOf(day.getDay()), cx, top + baseline, textPaint);
            Calendar marked = schemeDates.get(day.toString());
            if (marked != null && marked.hasScheme()) {
                dotPaint.setColor("1".equals(marked.getScheme()) ? delegate.schemeColor : delegate.undoneSchemeColor);
                canvas.drawCircle(cx, top + rowH - dotRadius * 2, dotRadius, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int row = (int) (event.getY() / rowHeight()) - 1;
            int col = (int) (event.getX() / (getWidth() / 7f));
            if (row >= 0 && row < 6 && col >= 0 && col < 7) {
                select(dayAt(row * 7 + col), true);
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
