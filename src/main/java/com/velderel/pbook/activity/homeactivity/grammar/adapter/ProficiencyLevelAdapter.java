/*
 * Shows the proficiency levels as a single-choice picker, marking the chosen level with a visible
 * icon and a rounded background. The choice is kept as a proficiency id in selectedLevelId and
 * compared with each item's id on bind. A tap stores the item's id and sends its id and name to
 * the listener registered with setLevelListener, which must be set before the first tap. It then
 * redraws every row so only the new choice stays marked.
 */
package com.velderel.pbook.activity.homeactivity.grammar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.grammar.GrammarListBean;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DensityUtil;
import app.util.ViewExtKt;

public final class ProficiencyLevelAdapter extends BaseQuickAdapter<GrammarListBean, BaseViewHolder> {
    @NotNull
    public final Context context;
    @Nullable
    public String selectedLevelId;
    public Function2<? super String, ? super String, Unit> levelListener;

    public ProficiencyLevelAdapter(@NotNull Context context) {
        super(R.layout.item_proficiency_level, null);
        this.context = context;
        selectedLevelId = "";
    }

    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable GrammarListBean item) {
        if (item == null) {
            return;
        }
        LinearLayout ll = holder.getView(R.id.ll_root);
        TextView tvLevel = holder.getView(R.id.tv_proficiency_level);
        ImageView iv = holder.getView(R.id.iv);
        Intrinsics.checkNotNullExpressionValue(tvLevel, "tvLevel");
        ViewExtKt.setBold(tvLevel);
        tvLevel.setText(item.getTraining_proficiency_name());
        // areEqual treats two nulls as equal, so if selectedLevelId is null, any items with a null
        // id are marked.
        if (Intrinsics.areEqual(selectedLevelId, item.getTraining_proficiency_id())) {
            Intrinsics.checkNotNullExpressionValue(iv, "iv");
            ViewExtKt.setVisible(iv);
            Intrinsics.checkNotNullExpressionValue(ll, "ll");
            ViewExtKt.setRoundRectBackground(ll, Color.parseColor("#F4F4F8"), DensityUtil.dpToPx(context, 3.0F));
        } else {
            Intrinsics.checkNotNullExpressionValue(iv, "iv");
            ViewExtKt.setInvisible(iv);
            ll.setBackground(null);
        }

        ll.setOnClickListener(view -> {
            // The id is stored before the listener runs, so the listener can read the new value
            // through getSelectedLevelId.
            selectedLevelId = item.getTraining_proficiency_id();
            Function2<? super String, ? super String, Unit> listener = levelListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
            }

            listener.invoke(item.getTraining_proficiency_id(), item.getTraining_proficiency_name());
            // A full refresh is needed so the previously marked row loses its icon and background.
            notifyDataSetChanged();
        });
    }

    @Nullable
    public final String getSelectedLevelId() {
        return selectedLevelId;
    }

    public final void setSelectedLevelId(@Nullable String selectedLevelId) {
        this.selectedLevelId = selectedLevelId;
    }

    public final void setLevelListener(@NotNull Function2<? super String, ? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        levelListener = listener;
    }
}
