/*
 * Renders one numbered cell per grammar exercise on an answer sheet, marking each as right or
 * wrong and highlighting a single selected cell. The selected index lives in selectedPosition. A
 * tap stores the tapped row's position there, redraws every cell so the old highlight clears, and
 * then reports the position to the listener set through setOnItemClickListener. That listener must
 * be registered before the first tap.
 */
package com.velderel.pbook.activity.homeactivity.grammar.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.grammar.GrammarExercise;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnswerSheetAdapter extends BaseQuickAdapter<GrammarExercise, BaseViewHolder> {
    @NotNull
    public final Context context;
    public Function1<? super Integer, Unit> itemClickListener;
    /**
     * Layout position of the highlighted cell; as an int field it starts at 0, so the first cell
     * is highlighted until another one is chosen.
     */
    public int selectedPosition;

    public AnswerSheetAdapter(@NotNull Context context, @NotNull ArrayList<GrammarExercise> exerciseList) {
        super(R.layout.item_answer_sheet, exerciseList);
        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable GrammarExercise item) {
        if (item == null) {
            return;
        }
        ConstraintLayout cl = holder.getView(R.id.cl_root);
        TextView tvIndex = holder.getView(R.id.tv_index);
        ImageView ivStatus = holder.getView(R.id.iv_status);
        // Numbers are one-based, so the cell at layout position 2 shows "3".
        tvIndex.setText(String.valueOf(holder.getLayoutPosition() + 1));
        ivStatus.setImageResource(item.isCorrect() ? R.drawable.icon_add_exercise1 : R.drawable.icon_close7);
        if (selectedPosition == holder.getLayoutPosition()) {
            tvIndex.setBackgroundResource(R.drawable.bg_btn_radius_oval_6bce5a);
            tvIndex.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvIndex.setBackgroundResource(R.drawable.bg_radius_oval_fff_1dp_999fa8);
            tvIndex.setTextColor(context.getResources().getColor(R.color.c33));
        }
        cl.setOnClickListener(view -> {
            selectedPosition = holder.getLayoutPosition();
            // A full refresh is needed because both the previously selected cell and the new one
            // must be rebound.
            notifyDataSetChanged();
            Function1<? super Integer, Unit> listener = itemClickListener;
            // With no listener set, the tap throws after the selection has already changed.
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
            }
            listener.invoke(holder.getLayoutPosition());
        });
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void setOnItemClickListener(@NotNull Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        itemClickListener = listener;
    }
}
