/*
 * Binds PlanInfo items into layout_plan1 rows for a BaseQuickAdapter list. Each bind loads the
 * class picture, sets the name, description and task count, and shows the tag label only when the
 * tag has text. Tapping the row opens SignUpActivity with the class id, name and classification as
 * extras. Views and the launch use the base adapter's mContext. The context passed to the
 * constructor is only returned by getHostContext.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.home.SignUpActivity;
import com.velderel.pbook.bean.home.homepage.PlanInfo;
import com.velderel.pbook.customer.RoundImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;
import app.util.ViewExtKt;

/**
 * 计划适配器
 */
public final class AllPlanListAdapter extends BaseQuickAdapter<PlanInfo, BaseViewHolder> {
    @NotNull
    public final Context context;

    public AllPlanListAdapter(@NotNull Context context) {
        super(R.layout.layout_plan1);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable PlanInfo item) {
        // A null holder throws here. A null item is allowed and skips all binding below.
        Intrinsics.checkNotNull(holder);
        ConstraintLayout clPlan = (ConstraintLayout) holder.getView(R.id.cl_plan);
        RoundImageView iv = (RoundImageView) holder.getView(R.id.iv);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
        TextView tvLevel = (TextView) holder.getView(R.id.tv_level);
        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        // With a null item the row keeps whatever text, image and click listener a recycled holder
        // already had.
        if (item!=null) {
            ViewExtKt.loadImageWithOptions(iv, mContext, item.getClass_pic(), -1);

            tvName.setText(item.getClass_name());
            tvDesc.setText(item.getClass_desc());
            CharSequence classTag = item.getClass_tag();
            // Rows are recycled, so the tag view is hidden or shown explicitly on every bind. A
            // null or empty tag hides it.
            if (classTag == null || classTag.length() == 0) {
                ViewExtKt.setGone(tvLevel);
            } else {
                ViewExtKt.setVisible(tvLevel);
                tvLevel.setText(item.getClass_tag());
            }
            // The count is concatenated onto a fixed suffix, e.g. a task count of 5 shows "5条任务".
            tvCount.setText(item.getTask_count() + "条任务");


            // A new listener is set on every bind so the extras always come from the item
            // currently in this row.
            clPlan.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    Intent intent = new Intent(mContext, SignUpActivity.class);
                    intent.putExtra("classId", item.getClass_id());
                    intent.putExtra("className", item.getClass_name());
                    intent.putExtra("classification", item.getClass_classification());
                    mContext.startActivity(intent);
                }
            });
        }

    }


    @NotNull
    public final Context getHostContext() {
        return this.context;
    }


}
