/*
 * Serializable date holder with public day, month, week and year fields and plain accessors;
 * YearViewAdapter reads only its year and month.
 */
package app.calendar;

import java.io.Serializable;

public final class CalendarDate implements Serializable {
    public int day;//日期
    public int month;//月
    /**
     * Day of week; like the other fields it is stored exactly as given, with no range check.
     */
    public int week;//星期
    public int year;//年

    public int getWeek() {
        return week;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
