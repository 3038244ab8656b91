/*
 * Binds OptionInfo items into checkbox rows and keeps each item's selected flag in step with its
 * checkbox. Toggling the checkbox, either directly or by tapping its row, writes the new state
 * into the item and then calls the change listener. setChangeListener must be called before the
 * first toggle.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.home.homepage.OptionInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckboxAdapter extends BaseQuickAdapter<OptionInfo, BaseViewHolder> {
    @NotNull
    public final Context context;
    public Function0<Unit> changeListener;

    public CheckboxAdapter(@NotNull Context context) {
        super(R.layout.item_fill_in_student_info_checkbox);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable OptionInfo item) {
        // Both holder and item must be non-null, otherwise these checks throw.
        Intrinsics.checkNotNull(holder);
        LinearLayout llRow = (LinearLayout) holder.getView(R.id.ll);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkBox);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        Intrinsics.checkNotNull(item);
        tvName.setText(item.getName());
        // The old listener is removed before restoring the checked state. Otherwise setChecked on
        // a recycled row would fire the previous item's listener and overwrite that item's
        // selected flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {  //点击复选框
            item.setSelected(isChecked);
            // Throws on the first toggle if no listener was set. The item has already been updated
            // by then.
            if (changeListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
            }
            changeListener.invoke();
        });
        llRow.setOnClickListener(view -> {
            // Tapping the row flips the checkbox, which fires the listener above, so both paths
            // update the item the same way.
            checkBox.setChecked(!checkBox.isChecked()); //点击item
        });
    }


    @NotNull
    public final Context getAdapterContext() {
        return this.context;
    }

    public final void setChangeListener(@NotNull Function0<Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.changeListener = l;
    }

}
