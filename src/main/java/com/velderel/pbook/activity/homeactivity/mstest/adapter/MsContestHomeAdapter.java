/*
 * Binds contest cards for a fragment: picture, name, tag, optional level, a price in whole units,
 * and either an enrolled label or a trial icon depending on whether order_status equals "1". Both
 * the trial icon and the card body first require LoginHelper.checkLogin. The trial icon then
 * always passes the competition id to the listener. The card does the same only when the status is
 * "1", and otherwise shows a MessageDialog carrying the wechat name through the fragment's child
 * fragment manager. The fragment supplies the context for sizes and images and the manager for the
 * dialog.
 */
package com.velderel.pbook.activity.homeactivity.mstest.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MessageDialog;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsContestHomeFragment;
import com.velderel.pbook.bean.mscontest.CompetitionInfo;
import com.velderel.pbook.customer.RoundImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.login.LoginHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DensityUtil;
import app.util.ParseUtils;
import app.util.SingleClickListener;
import app.util.ViewExtKt;

public final class MsContestHomeAdapter extends BaseQuickAdapter<CompetitionInfo, BaseViewHolder> {

    /**
     * Set through setOnItemClickListener and called with a competition id. It must be set before
     * any tap that passes the login check.
     */
    private Function1<? super String, Unit> listener;

    @NotNull
    private final MsContestHomeFragment fragment;

    public MsContestHomeAdapter(@NotNull MsContestHomeFragment fragment) {
        super(R.layout.item_ms_contest_home, null);

        this.fragment = fragment;
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable final CompetitionInfo competition) {
        RoundImageView ivHome = baseViewHolder.getView(R.id.iv_home);
        ImageView ivTrial = baseViewHolder.getView(R.id.iv_trial);
        TextView tvEnrollStatus = baseViewHolder.getView(R.id.tv_enroll_status);
        TextView tvGradeSegment = baseViewHolder.getView(R.id.tv_grade_segment);
        TextView tvDesc = baseViewHolder.getView(R.id.tv_desc);
        TextView tvLevel = baseViewHolder.getView(R.id.tv_level);
        TextView tvRmb = baseViewHolder.getView(R.id.tv_rmb);
        TextView tvPrice = baseViewHolder.getView(R.id.tv_price);
        View view = baseViewHolder.getView(R.id.view);
        ConstraintLayout clBase = baseViewHolder.getView(R.id.cl_base);

        // This styling does not depend on the item, so it runs before the null check on every
        // bind.
        ViewExtKt.setRoundRectCornerBackground(view, -1, 0.0F, 0.0F, DensityUtil.dpToPx(fragment.getContext(), 10.0F), DensityUtil.dpToPx(fragment.getContext(), 10.0F));

        ViewExtKt.setBold(tvRmb);
        ViewExtKt.setBold(tvPrice);
        ViewExtKt.setBold(tvDesc);
        ViewExtKt.setBold(tvGradeSegment);

        if (competition != null) {
            // The price is divided by 100 and then truncated by the int cast; for example "1999"
            // gives 19.99 and is shown as 19.
            tvPrice.setText(String.valueOf((int) (ParseUtils.parseDouble(competition.getCompetition_price()) / 100)));
            ViewExtKt.loadImageWithOptions(ivHome, fragment.getContext(), competition.getCompetition_pic(), -1);
            tvGradeSegment.setText(competition.getCompetition_name());
            tvDesc.setText(competition.getCompetition_tag());

            // An empty level hides the label through setInvisible. Otherwise the label is made
            // visible again and filled, which also undoes the hiding on a recycled row.
            if (competition.getCompetition_level().length() == 0) {
                ViewExtKt.setInvisible(tvLevel);
            } else {
                ViewExtKt.setVisible(tvLevel);
                tvLevel.setText(competition.getCompetition_level());
            }

            // Status "1" swaps the trial icon for the enroll-status label. Any other value,
            // including null, shows the trial icon.
            if (TextUtils.equals(competition.getOrder_status(), "1")) {
                ViewExtKt.setGone(ivTrial);
                ViewExtKt.setVisible(tvEnrollStatus);
            } else {
                ViewExtKt.setVisible(ivTrial);
                ViewExtKt.setGone(tvEnrollStatus);
            }

            ivTrial.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // If checkLogin returns false, the tap does nothing further.
                    if (LoginHelper.checkLogin(mContext))
                        listener.invoke(competition.getCompetition_id());
                }
            });

            clBase.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (LoginHelper.checkLogin(mContext)) {
                        // The order status is checked again on the bound object at tap time, so
                        // the branch follows the value held when the tap happens.
                        if (TextUtils.equals(competition.getOrder_status(), "1")) {
                            listener.invoke(competition.getCompetition_id());
                        } else {
                            MessageDialog dialog = new MessageDialog();
                            dialog.setData(competition.getWechat_name());
                            dialog.show(fragment.getChildFragmentManager(), dialog.getName());
                        }
                    }
                }
            });
        }
    }

    /**
     * Although it shares its name with the base class's item-click setter, the parameter type
     * differs. It is a separate overload that only fills this adapter's own listener.
     */
    public final void setOnItemClickListener(@NotNull Function1<? super String, Unit> listener) {
        this.listener = listener;
    }
}
