package com.haibin.calendarview;

import android.graphics.Color;

/**
 * 日历库的替身（stand-in，按调用处写成）：日历各视图共用的设置。
 * 年视图类为空时用 DefaultYearView。
 */
public final class CalendarViewDelegate {
    private String yearViewClassPath = "";
    private Class<?> yearViewClass;
    int schemeColor = Color.parseColor("#44DB62");
    int undoneSchemeColor = Color.parseColor("#FFB74D");
    int selectedColor = Color.parseColor("#FF6F91");
    int textColor = Color.parseColor("#333333");
    int otherMonthTextColor = Color.parseColor("#CCCCCC");

    public String getYearViewClassPath() {
        return yearViewClassPath;
    }

    /** 以类名设置自定义年视图，类须有只带 Context 的公开构造函数 */
    public void setYearViewClassPath(String classPath) throws ClassNotFoundException {
        yearViewClassPath = classPath == null ? "" : classPath;
        yearViewClass = yearViewClassPath.isEmpty() ? null : Class.forName(yearViewClassPath);
    }

    public Class<?> getYearViewClass() {
        return yearViewClass;
    }
}
