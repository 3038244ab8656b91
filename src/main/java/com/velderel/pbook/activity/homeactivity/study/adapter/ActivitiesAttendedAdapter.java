/*
 * BaseQuickAdapter that shows strings as toggleable chips and keeps the chosen ones in
 * selectedItems. Each bind paints a row as selected or not by checking membership in that list. A
 * tap flips membership and asks the adapter to rebind that row, which repaints it. Callers read
 * the choice through getSelectedItems, which returns the same list the adapter mutates.
 */
package com.velderel.pbook.activity.homeactivity.study.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivitiesAttendedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @NotNull
    public final Context context;
    @NotNull
    public final ArrayList<String> selectedItems = new ArrayList<>();

    public ActivitiesAttendedAdapter(@NotNull Context context) {
        super(R.layout.item_activities_attended);
        this.context = context;
    }

    @Override
    public void convert(@Nullable final BaseViewHolder holder, @Nullable final String item) {
        // Fails at once on a null holder, since every view lookup below needs it.
        Objects.requireNonNull(holder);
        final View vSelectedStatus = holder.getView(R.id.v_selected_status);
        final TextView tv = (TextView) holder.getView(R.id.tv_name);
        final ConstraintLayout clContainer = (ConstraintLayout) holder.getView(R.id.cl_base);
        // A null item leaves the row's text, backgrounds and click listener as the recycled holder
        // last had them.
        if (item != null) {
            tv.setText(item);
            if (selectedItems.contains(item)) {
                vSelectedStatus.setBackgroundResource(R.drawable.icon_activities_attended_selected);
                clContainer.setBackgroundResource(R.drawable.bg_btn_radius_13px_ffe7c2);
            } else {
                vSelectedStatus.setBackgroundResource(R.drawable.bg_radius_oval_eeeeee_2px_aaaaaa);
                clContainer.setBackgroundResource(R.drawable.bg_btn_radius_13px_efe6e6);
            }
            clContainer.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item);
                    } else {
                        selectedItems.add(item);
                    }
                    // getLayoutPosition is read at tap time rather than bind time, so the rebind
                    // targets the row's current place.
                    ActivitiesAttendedAdapter.this.notifyItemChanged(holder.getLayoutPosition());
                }
            });
        }
    }

    @NotNull
    public final ArrayList<String> getSelectedItems() {
        return this.selectedItems;
    }

    @NotNull
    public final Context getHostContext() {
        return this.context;
    }
}
