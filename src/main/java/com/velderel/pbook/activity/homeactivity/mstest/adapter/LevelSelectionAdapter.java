/*
 * Renders a single-choice list of CompetitionInfo levels, with the selection tracked only by its
 * competition id in the id field. Binding compares each row's id with the stored one. A match
 * shows the status icon and the 4bc39d-bordered background; otherwise the icon is hidden and the
 * d2-bordered background is used. Tapping a row stores its id and redraws the whole list, so the
 * previous choice is cleared in the same pass.
 */
package com.velderel.pbook.activity.homeactivity.mstest.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.mscontest.CompetitionInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;

public final class LevelSelectionAdapter extends BaseQuickAdapter<CompetitionInfo, BaseViewHolder> {

    @NotNull
    private final Context context;

    @Nullable
    private String id;

    public LevelSelectionAdapter(@NotNull Context context) {
        super(R.layout.item_level_selection, null);

        this.context = context;

        // setId can replace this starting value to preselect the row with a matching competition
        // id.
        id = "";
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable CompetitionInfo item) {
        TextView tvGrade = baseViewHolder.getView(R.id.tv_grade);
        TextView tvLevel = baseViewHolder.getView(R.id.tv_level);
        ImageView ivSelectStatus = baseViewHolder.getView(R.id.iv_select_status);
        ConstraintLayout clBase = baseViewHolder.getView(R.id.cl_base);

        if (item != null) {
            tvGrade.setText(item.getCompetition_name());
            tvLevel.setText(item.getCompetition_level());

            // TextUtils.equals treats two nulls as equal, so a null id also matches an item whose
            // competition id is null.
            if (TextUtils.equals(id, item.getCompetition_id())) {
                ViewExtKt.setVisible(ivSelectStatus);

                clBase.setBackgroundResource(R.drawable.bg_radius_22px_fff_4px_4bc39d);
            } else {
                ViewExtKt.setGone(ivSelectStatus);

                clBase.setBackgroundResource(R.drawable.bg_radius_22px_fff_4px_d2);
            }

            clBase.setOnClickListener(v -> {
                id = item.getCompetition_id();
                // A full refresh is needed because the previously selected row, wherever it sits,
                // must be rebound to lose its highlight.
                notifyDataSetChanged();
            });
        }
    }

    /*******************************************************************************************************************
     * get and set
     ******************************************************************************************************************/

    @Nullable
    public final String getId() {
        // Returns the competition id of the last tapped row, or whatever setId stored most
        // recently.
        return id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }
}
