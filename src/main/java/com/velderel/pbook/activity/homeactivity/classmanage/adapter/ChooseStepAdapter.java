/*
 * Shows a numbered list of steps, and each step's chosen flag lives on its Stepinfo rather than in
 * the adapter. Tapping a step name flips that step's flag, rebinds its row and calls
 * onChooseChanged. selectAll sets every step's flag and rebinds all rows, but it does not call the
 * listener.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Stepinfo;

import kotlin.jvm.functions.Function0;

import app.course.StepListPresenter;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**选择环节的Adapter*/
public final class ChooseStepAdapter extends BaseQuickAdapter<Stepinfo, BaseViewHolder> {
    public Function0<Unit> onChooseChanged;

    public ChooseStepAdapter() {
        super(R.layout.item_choose_step);
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable Stepinfo stepinfo) {
        final TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tvPosition = baseViewHolder.getView(R.id.tv_position);

        if (stepinfo != null) {
            // The label comes from the step type through StepListPresenter, not from a name stored
            // on the step.
            tvName.setText(StepListPresenter.Companion.getTypeLabel(stepinfo.getStep_type()));
            // Numbers start at 1, so the row at layout position 0 shows "1".
            tvPosition.setText(String.valueOf(baseViewHolder.getLayoutPosition() + 1));
            if (!stepinfo.isChoose()) {
                tvName.setBackgroundResource(R.drawable.bg_btn_radius_6px_f0f0f0);
                // Clearing the position background keeps a reused holder from still showing the
                // chosen style.
                tvPosition.setBackground(null);
                tvName.setTextColor(Color.parseColor("#C9C9C9"));
                tvPosition.setTextColor(Color.parseColor("#C9C9C9"));
            } else {
                tvName.setBackgroundResource(R.drawable.bg_radius_6px_e8faf7_2px_19caad);
                tvPosition.setBackgroundResource(R.drawable.bg_btn_tl_br_radius_6px_19caad);
                tvName.setTextColor(Color.parseColor("#19caad"));
                tvPosition.setTextColor(Color.parseColor("#ffffff"));
            }
            tvName.setOnClickListener(v -> onStepClicked(stepinfo, ChooseStepAdapter.this, baseViewHolder, v));
        }
    }

    public final void setOnChooseListener(@NotNull Function0<Unit> listener) {
        this.onChooseChanged = listener;
    }

    public final void selectAll(boolean choose) {
        for (Stepinfo step : getData()) {
            step.setChoose(choose);
        }
        // Every row's style may change at once, so all rows are rebound.
        notifyDataSetChanged();
    }

    public static final void onStepClicked(Stepinfo step, ChooseStepAdapter adapter, BaseViewHolder holder, View v) {
        step.setChoose(!step.isChoose());
        adapter.notifyItemChanged(holder.getLayoutPosition());
        // There is no null check here, so setOnChooseListener must run before any step is tapped.
        adapter.onChooseChanged.invoke();
    }
}
