/*
 * Binds options as single-choice buttons in a quick-adapter list. The selected option gets a
 * rounded filled background with white text; the others get no background and black text. Clicking
 * a row marks only that row's position as selected, redraws every row and passes the clicked name
 * to the listener. That listener must be set through setListener before the first click.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.home.homepage.OptionInfo;

import app.util.DensityUtil;
import app.util.ViewExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RadioButtonAdapter extends BaseQuickAdapter<OptionInfo, BaseViewHolder> {

    @NotNull
    public final Context context;

    public Function1<? super String, Unit> listener;

    public RadioButtonAdapter(@NotNull Context context) {
        super(R.layout.item_fill_in_student_info_radio);
        this.context = context;
    }


    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable final OptionInfo info) {
        // Reads holder and info directly, so both must be non-null here.
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(info.getName());
        if (info.isSelected()) {
            // All four corners get the same 5dp radius, converted to pixels for this context.
            ViewExtKt.setRoundRectCornerBackground(tvName, Color.parseColor("#89C887"), DensityUtil.dpToPx(context, 5.0F), DensityUtil.dpToPx(context, 5.0F), DensityUtil.dpToPx(context, 5.0F), DensityUtil.dpToPx(context, 5.0F));
            tvName.setTextColor(context.getResources().getColor(R.color.white, null));
        } else {
            tvName.setBackground(null);
            tvName.setTextColor(context.getResources().getColor(R.color.pub_color_000000, null));
        }
        // Selection is rebuilt from scratch: the loop keeps its own counter over getData() and
        // sets true only where it equals the holder's current layout position, e.g. clicking row 2
        // of 4 yields false, false, true, false.
        tvName.setOnClickListener(v -> {
            int i = 0;
            for (OptionInfo o : getData()) {
                o.setSelected(i == holder.getLayoutPosition());
                i++;
            }
            notifyDataSetChanged();
            listener.invoke(info.getName());
        });
    }

    public final void setListener(@NotNull Function1<? super String, Unit> l) {
        this.listener = l;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }


}
