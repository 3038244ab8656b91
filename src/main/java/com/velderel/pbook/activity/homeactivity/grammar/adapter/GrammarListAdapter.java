/*
 * Binds the rows of a grammar training list and lets the user select several trainings, tracked by
 * training id in selectedIds. Each bind paints a row as locked, selected or unselected. A tap
 * toggles that row's id, rebinds only that row and passes the new selection count to the listener
 * set through setSelectionListener, which must be registered before the first tap. When trial is
 * on, rows whose trial status is not "1" are greyed out and ignore taps. joinSelectedIds turns the
 * current selection into one comma-separated string in selection order.
 */
package com.velderel.pbook.activity.homeactivity.grammar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.grammar.GrammarListBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import app.util.DensityUtil;
import app.util.ViewExtKt;
import app.util.ParseUtils;

public final class GrammarListAdapter extends BaseQuickAdapter<GrammarListBean, BaseViewHolder> {
    @NotNull
    public final Context context;
    @NotNull
    public final ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Set through setTrial before rows are bound; changing it does not by itself redraw any rows.
     */
    public boolean trial;
    public Function1<? super Integer, Unit> selectionListener;

    public GrammarListAdapter(@NotNull Context context) {
        super(R.layout.item_grammar_list, null);
        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable GrammarListBean item) {
        if (item == null) {
            return;
        }
        ConstraintLayout cl = holder.getView(R.id.cl_root);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvCount = holder.getView(R.id.tv_count);
        TextView tvFlag = holder.getView(R.id.tv_flag);
        ImageView ivStatus = holder.getView(R.id.iv_status);
        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
        ViewExtKt.setBold(tvName);
        tvName.setText(item.getTraining_name());
        tvFlag.setText(item.getTraining_proficiency_name());
        String correctCount = ParseUtils.formatCount(item.getQuestion_correct_count());
        // The correct count is formatted by ParseUtils.formatCount and placed inside a fixed
        // label.
        tvCount.setText("累计正确" + correctCount + "题");
        // In trial mode, items not open for trial are shown greyed out
        if (trial && !Intrinsics.areEqual(item.getTrial_status(), "1")) {
            // A null trial status also counts as not open, since only the exact string "1" passes.
            Intrinsics.checkNotNullExpressionValue(cl, "cl");
            ViewExtKt.setRoundRectBackground(cl, Color.parseColor("#E1E4E9"), DensityUtil.dpToPx(context, 10.0F));
            Intrinsics.checkNotNullExpressionValue(tvFlag, "tvFlag");
            ViewExtKt.setRoundRectBackground(tvFlag, Color.parseColor("#CAD3E4"), DensityUtil.dpToPx(context, 4.0F));
            tvName.setTextColor(-1);
            tvCount.setTextColor(-1);
            Intrinsics.checkNotNullExpressionValue(ivStatus, "ivStatus");
            ViewExtKt.setInvisible(ivStatus);
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.c33));
            tvCount.setTextColor(context.getResources().getColor(R.color.c33));
            Intrinsics.checkNotNullExpressionValue(ivStatus, "ivStatus");
            ViewExtKt.setVisible(ivStatus);
            // Selection state is read from selectedIds on each bind, so a recycled row shows the
            // state of the item it now holds.
            if (selectedIds.contains(item.getTraining_id())) {
                cl.setBackgroundResource(R.drawable.bg_radius_10dp_f3fef8_1dp_6bce5a);
                ivStatus.setImageResource(R.drawable.icon_add_exercise1);
            } else {
                cl.setBackgroundResource(R.drawable.bg_btn_radius_10dp_ffffff);
                ivStatus.setImageResource(R.drawable.icon_add_exercise);
            }
            Intrinsics.checkNotNullExpressionValue(tvFlag, "tvFlag");
            // Flag color depends on the proficiency level
            String proficiencyId = item.getTraining_proficiency_id();
            String flagColor;
            if (proficiencyId != null) {
                // The switch matches on hashCode and then confirms with equals; a failed equals
                // falls through to the next case and finally to the default. For example, "2"
                // hashes to 50 and gets "#4DA3F5", while "4" (hash 52) or a null id gets
                // "#AE7EFF".
                switch (proficiencyId.hashCode()) {
                    case 49:
                        if (proficiencyId.equals("1")) {
                            flagColor = "#FED302";
                            break;
                        }
                    case 50:
                        if (proficiencyId.equals("2")) {
                            flagColor = "#4DA3F5";
                            break;
                        }
                    case 51:
                        if (proficiencyId.equals("3")) {
                            flagColor = "#FF8763";
                            break;
                        }
                    default:
                        flagColor = "#AE7EFF";
                }
            } else {
                flagColor = "#AE7EFF";
            }

            ViewExtKt.setRoundRectBackground(tvFlag, Color.parseColor(flagColor), DensityUtil.dpToPx(context, 4.0F));
        }

        cl.setOnClickListener(view -> {
            // Repeats the trial test used during binding, so a greyed-out row cannot be selected.
            if (!trial || Intrinsics.areEqual(item.getTrial_status(), "1")) {
                if (selectedIds.contains(item.getTraining_id())) {
                    selectedIds.remove(item.getTraining_id());
                } else {
                    selectedIds.add(item.getTraining_id());
                }

                // Only the tapped row is rebound, since a toggle changes no other row.
                notifyItemChanged(holder.getLayoutPosition());
                Function1<? super Integer, Unit> listener = selectionListener;
                // With no listener set, the tap throws after the id has already been toggled.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                }

                listener.invoke(selectedIds.size());
            }
        });
    }

    /**
     * Appends each id followed by a comma, then strips the final comma: ids "12" and "15" give
     * "12,15", and an empty selection gives an empty string.
     */
    @NotNull
    public final String joinSelectedIds() {
        StringBuffer buffer = new StringBuffer();
        Iterator<String> iterator = selectedIds.iterator();

        String joined;
        while (iterator.hasNext()) {
            joined = iterator.next();
            buffer.append(joined);
            buffer.append(",");
        }

        joined = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "StringBuffer().apply {\n …   }\n        }.toString()");
        return StringsKt.endsWith(joined, ",", false) ? joined.substring(0, joined.length() - 1) : joined;
    }

    public final void setSelectionListener(@NotNull Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        selectionListener = listener;
    }

    public final boolean isTrial() {
        return trial;
    }

    public final void setTrial(boolean trial) {
        this.trial = trial;
    }
}
