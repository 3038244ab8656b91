/*
 * Feeds a RecyclerView with one YearView per CalendarDate item, drawn for that item's year and
 * month. View creation uses the YearView class configured in the delegate and falls back to
 * DefaultYearView; the holder passes the delegate to each new view through setup. Binding starts
 * the view with the item's year and month, then passes the adapter-wide selected year and month
 * from the last setSelectedYearMonth call. The delegate must be set before the first view is
 * created.
 */
package app.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearView;

import java.lang.reflect.Constructor;

public final class YearViewAdapter extends com.haibin.calendarview.BaseRecyclerAdapter<CalendarDate> {
    public int selectedYear;
    public int selectedMonth;
    public com.haibin.calendarview.CalendarViewDelegate delegate;

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        YearView yearView;
        // TextUtils.isEmpty is true for null or empty, meaning no custom class is configured;
        // otherwise the class is built by reflection through its Context-only constructor.
        if (TextUtils.isEmpty(delegate.getYearViewClassPath())) {
            yearView = new DefaultYearView(mContext);
        } else {
            try {
                Constructor<?> constructor = delegate.getYearViewClass().getConstructor(Context.class);
                yearView = (YearView) constructor.newInstance(mContext);
            } catch (Exception ex) {
                ex.printStackTrace();
                yearView = new DefaultYearView(mContext);
            }
        }
        // Each item fills the RecyclerView's full width and height.
        yearView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new YearViewHolder(yearView, delegate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, CalendarDate item, int position) {
        YearViewHolder yearViewHolder = (YearViewHolder) holder;
        YearView yearView = yearViewHolder.yearView;
        // Every item gets the same selected year and month, whatever year and month it draws
        // itself.
        yearView.init(item.getYear(), item.getMonth());
        yearView.setSelectedMonth(selectedYear, selectedMonth);
    }

    public YearViewAdapter(Context context) {
        super(context);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;

        public YearViewHolder(View itemView, com.haibin.calendarview.CalendarViewDelegate delegate) {
            super(itemView);
            // The cast holds because onCreateDefaultViewHolder only passes YearView instances;
            // setup runs here, before any bind.
            yearView = (YearView) itemView;
            yearView.setup(delegate);
        }
    }

    public final void setDelegate(com.haibin.calendarview.CalendarViewDelegate delegate) {
        this.delegate = delegate;
    }

    public final void setSelectedYearMonth(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }
}
