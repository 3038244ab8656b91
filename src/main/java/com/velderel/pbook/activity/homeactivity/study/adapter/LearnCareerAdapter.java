/*
 * Shows one CareerInfo per row: a date split on "/" into a bold first part and a slash-prefixed
 * second part, plus a nested ListView filled by an ActionAdapter from the item's list. Each bind
 * creates a new ActionAdapter, so the nested rows are rebuilt whenever the outer row is bound.
 */
package com.velderel.pbook.activity.homeactivity.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import app.util.ViewExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.home.studyplan.CareerInfo;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LearnCareerAdapter extends BaseQuickAdapter<CareerInfo, BaseViewHolder> {
    @NotNull
    public final Context context;

    public LearnCareerAdapter(@NotNull Context context) {
        super(R.layout.item_learn_career);
        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable CareerInfo item) {
        Objects.requireNonNull(holder);
        final ListView listView = (ListView) holder.getView(R.id.listView);
        final TextView tvMonthDay = (TextView) holder.getView(R.id.tv_month_day);
        final TextView tvYear = (TextView) holder.getView(R.id.tv_yes);
        ViewExtKt.setBold(tvMonthDay);
        if (item != null) {
            final CharSequence addDate = item.getAdd_date();
            // An empty or null date skips both text updates, leaving whatever the recycled views
            // showed.
            if (!TextUtils.isEmpty(addDate)) {
                // limit -1 keeps trailing empty parts
                String[] parts = addDate.toString().split("/", -1);
                // Only the first two parts are used: "a/b/c" gives tvMonthDay "a" and tvYear "/b",
                // and "c" is ignored; a date with no slash sets only tvMonthDay.
                for (int idx = 0; idx < parts.length; idx++) {
                    final String it = parts[idx];
                    if (idx != 0) {
                        if (idx == 1) {
                            tvYear.setText("/" + it);
                        }
                    } else {
                        tvMonthDay.setText(it);
                    }
                }
            }
            // Runs even for a null list, which ActionAdapter treats as zero rows.
            listView.setAdapter(new ActionAdapter(this.context, item.getList()));
        }
    }

    @NotNull
    public final Context getHostContext() {
        return this.context;
    }
}
