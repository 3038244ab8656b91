/*
 * Shows one row per MyCompetitionListInfo in the verification screen: a level picture, the
 * examination name, the formatted answer date and the full score as a whole number. Tapping a row
 * opens MsTestAnswerDetailActivity for that examination. The launch passes the activity's
 * isShowAnswer value and a verify flag of true, which is what separates it from the same launch in
 * MyCompetitionAdapter.
 */
package com.velderel.pbook.activity.homeactivity.mstest.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.mstest.ui.CompetitionVerifyActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestAnswerDetailActivity;
import com.velderel.pbook.bean.mscontest.MyCompetitionListInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ParseUtils;
import app.util.SingleClickListener;
import app.util.ViewExtKt;

public final class CompetitionVerifyAdapter extends BaseQuickAdapter<MyCompetitionListInfo, BaseViewHolder> {
    @NotNull
    private final CompetitionVerifyActivity context;

    public CompetitionVerifyAdapter(@NotNull CompetitionVerifyActivity context) {
        // There is no initial data list; rows are loaded into the base adapter afterwards.
        super(R.layout.item_competition_verify, null);

        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable final MyCompetitionListInfo item) {
        ImageView ivPhoto = baseViewHolder.getView(R.id.iv_photo);
        TextView tvCompetitionName = baseViewHolder.getView(R.id.tv_competition_name);
        TextView tvAnswerTime = baseViewHolder.getView(R.id.tv_answer_time);
        TextView tvTotalPoints = baseViewHolder.getView(R.id.tv_total_points);

        if (item != null) {
            ViewExtKt.loadImageWithOptions(ivPhoto, context, item.getExamination_level_pic(), -1);
            tvCompetitionName.setText(item.getExamination_name());
            tvAnswerTime.setText("答题时间：" + ParseUtils.formatDate(item.getExamination_date()));
            // The full score passes through ParseUtils.parseInt, so the row shows an integer
            // rather than the raw string.
            tvTotalPoints.setText(String.valueOf(ParseUtils.parseInt(item.getFull_points())));

            baseViewHolder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    Intent intent = new Intent(context, MsTestAnswerDetailActivity.class);
                    intent.putExtra("examinationId", item.getExamination_id());
                    // isShowAnswer is read from the activity at tap time, not at bind time, so a
                    // later change in the activity applies to rows already on screen.
                    intent.putExtra("isShowAnswer", context.isShowAnswer());
                    intent.putExtra("isVerify", true);
                    context.startActivity(intent);
                }
            });
        }
    }
}
