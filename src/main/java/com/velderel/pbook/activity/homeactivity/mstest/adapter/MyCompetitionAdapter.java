/*
 * Lists the user's competition records: level picture, examination name, formatted answer date,
 * scored points, full score wrapped in a label, and medal count. Each number is parsed to an int
 * before display. Tapping a row opens MsTestAnswerDetailActivity with the examination id and the
 * activity's isShowAnswer value. Unlike CompetitionVerifyAdapter, no verify extra is added, so the
 * detail screen receives only those two values.
 */
package com.velderel.pbook.activity.homeactivity.mstest.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestAnswerDetailActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MyCompetitionActivity;
import com.velderel.pbook.bean.mscontest.MyCompetitionListInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ParseUtils;
import app.util.SingleClickListener;
import app.util.ViewExtKt;

public final class MyCompetitionAdapter extends BaseQuickAdapter<MyCompetitionListInfo, BaseViewHolder> {
    @NotNull
    private final MyCompetitionActivity context;

    public MyCompetitionAdapter(@NotNull MyCompetitionActivity context) {
        // There is no initial data list; item_my_competition_record supplies the row layout.
        super(R.layout.item_my_competition_record, null);

        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable final MyCompetitionListInfo item) {
        ImageView ivPhoto = baseViewHolder.getView(R.id.iv_photo);
        TextView tvCompetitionName = baseViewHolder.getView(R.id.tv_competition_name);
        TextView tvAnswerTime = baseViewHolder.getView(R.id.tv_answer_time);
        TextView tvPoints = baseViewHolder.getView(R.id.tv_points);
        TextView tvTotalPoints = baseViewHolder.getView(R.id.tv_total_points);
        TextView tvCupCount = baseViewHolder.getView(R.id.tv_cup_count);

        if (item != null) {
            ViewExtKt.loadImageWithOptions(ivPhoto, context, item.getExamination_level_pic(), -1);
            tvCompetitionName.setText(item.getExamination_name());
            tvAnswerTime.setText("答题时间：" + ParseUtils.formatDate(item.getExamination_date()));
            // Points, full score and medal count all go through ParseUtils.parseInt, so each is
            // shown as a whole number rather than the raw string.
            tvPoints.setText(String.valueOf(ParseUtils.parseInt(item.getResult_points())));
            // The full score is embedded between the surrounding label text rather than shown
            // alone; a parsed 100 appears in the middle of that label.
            tvTotalPoints.setText("（总分" + ParseUtils.parseInt(item.getFull_points()) + "分）");
            tvCupCount.setText(String.valueOf(ParseUtils.parseInt(item.getResult_medal())));

            baseViewHolder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    Intent intent = new Intent(context, MsTestAnswerDetailActivity.class);
                    intent.putExtra("examinationId", item.getExamination_id());
                    // isShowAnswer is taken from the activity when the row is tapped, so the
                    // detail screen gets the activity's value at that moment.
                    intent.putExtra("isShowAnswer", context.isShowAnswer());
                    context.startActivity(intent);
                }
            });
        }
    }
}
