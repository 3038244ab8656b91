/*
 * Binds each Stepinfo to a row of item_step_navigation, showing the step name in bold plus an icon
 * and text colour that mark whether the step is completed. The adapter starts with no data,
 * because super gets a null list, so items must be supplied through the base class.
 */
package com.velderel.pbook.activity.courseactivity.stephome;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Stepinfo;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;

public final class StepNavigationAdapter extends BaseQuickAdapter<Stepinfo, BaseViewHolder> {
    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable Stepinfo item) {
        // A null holder fails here at once, before any view lookup.
        Objects.requireNonNull(holder);
        ImageView ivStatus = (ImageView)holder.getView(R.id.iv_status);
        TextView nameTv = (TextView)holder.getView(R.id.name);
        ViewExtKt.setBold(nameTv);
        // For a null item the name, icon and colour are left as they were, so a reused row keeps
        // its old content.
        if (item != null) {
            nameTv.setText(item.getShowStepName());
            // Only a step_status of exactly "1" counts as completed; any other value, null
            // included, gets the ring icon and grey text.
            if (Objects.equals("1", item.getStep_status())) {
                ivStatus.setImageResource(R.drawable.icon_task_completed1);
                nameTv.setTextColor(Color.parseColor("#6CC164"));
            } else {
                ivStatus.setImageResource(R.drawable.icon_ring);
                nameTv.setTextColor(Color.parseColor("#808080"));
            }
        }

    }

    public StepNavigationAdapter() {
        super(R.layout.item_step_navigation, null);
    }
}
