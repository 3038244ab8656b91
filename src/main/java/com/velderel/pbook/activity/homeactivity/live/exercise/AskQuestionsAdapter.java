/*
 * Binds a list of QuestionsInfo rows, each showing its 1-based position, model name, model text
 * and a publish button whose look follows the item's publish flag. Tapping the button opens a
 * confirmation dialog. On confirm, the item is marked published locally, this row and the one
 * after it are redrawn, and the listener receives the model id. A row's outer background depends
 * on whether the row before it is published, so rows are not bound independently of each other.
 */
package com.velderel.pbook.activity.homeactivity.live.exercise;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.live.bean.QuestionsInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;

public final class AskQuestionsAdapter extends BaseQuickAdapter<QuestionsInfo, BaseViewHolder> {
    /**
     * Receives the model id of each question the user confirms for publishing. It is called
     * directly from the confirm handler, so setListener must run before any confirmation.
     */
    public Function1<? super String, Unit> listener;

    public AskQuestionsAdapter(@Nullable ArrayList<QuestionsInfo> data) {
        super(R.layout.item_live_ask_questions, data);
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable QuestionsInfo item) {
        ConstraintLayout base = baseViewHolder.getView(R.id.base);
        TextView tvPosition = baseViewHolder.getView(R.id.tv_position);
        TextView tvType = baseViewHolder.getView(R.id.tv_type);
        TextView tvDesc = baseViewHolder.getView(R.id.tv_desc);
        TextView tvPublish = baseViewHolder.getView(R.id.tv_publish);
        View vMc = baseViewHolder.getView(R.id.v_mc);
        if (item != null && item.getQuestions() != null) {
            // Layout position is zero-based, so the first row shows 1 and the fifth shows 5.
            tvPosition.setText(String.valueOf(baseViewHolder.getLayoutPosition() + 1));
            tvType.setText(item.getQuestions().getModel_name());
            tvDesc.setText(item.getQuestions().getModel_text());
            if (item.getQuestions().isPublish()) {
                tvPublish.setBackgroundResource(R.drawable.bg_btn_radius_9px_507d7d7d);
                vMc.setVisibility(View.VISIBLE);
                tvPublish.setText("已发布");
            } else {
                tvPublish.setBackgroundResource(R.drawable.bg_btn_radius_9px_ff9800);
                vMc.setVisibility(View.GONE);
                tvPublish.setText("发布");
            }
            // Row 0 has no row above it and always gets the plain white drawable. Any later row
            // gets the ff9800-bordered drawable only when the row directly above it is published.
            if (baseViewHolder.getLayoutPosition() > 0) {
                if (mData.get(baseViewHolder.getLayoutPosition() - 1).getQuestions().isPublish()) {
                    base.setBackgroundResource(R.drawable.bg_radius_9px_ffffff_2px_ff9800);
                } else {
                    base.setBackgroundResource(R.drawable.bg_btn_radius_9px_ffffff);
                }
            } else {
                base.setBackgroundResource(R.drawable.bg_btn_radius_9px_ffffff);
            }
            tvPublish.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("确认发布？")
                            .setContentText("")
                            .setCancelText("取消")
                            .setConfirmText("确认")
                            .showCancelButton(true)
                            .setConfirmClickListener(sweetAlertDialog -> {
                                // The dialog is closed first, and the state change and redraws
                                // follow.
                                sweetAlertDialog.cancel();

                                item.getQuestions().setPublish(true);
                                notifyItemChanged(baseViewHolder.getLayoutPosition());
                                // The following row is rebound as well because its border comes
                                // from this row's publish flag. The last row has no following row,
                                // so the second refresh is skipped there.
                                if (baseViewHolder.getLayoutPosition() != mData.size() - 1) {
                                    notifyItemChanged(baseViewHolder.getLayoutPosition() + 1);
                                }

                                listener.invoke(item.getQuestions().getModel_id());
                            })
                            .show();
                }
            });
        }
    }

    public final void setListener(@NotNull Function1<? super String, Unit> listener) {
        this.listener = listener;
    }
}
