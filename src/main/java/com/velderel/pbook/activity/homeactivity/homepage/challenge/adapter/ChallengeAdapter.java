/*
 * Binds challenge list rows for a BaseQuickAdapter: name, date range, participant count, cover
 * image, a feedback flag and an expired overlay. Each row container's click goes to
 * openChallengeDetail, which ignores expired challenges and otherwise starts
 * ChallengeDetailActivity with the challenge's pictures, id and name. Items and holders are typed
 * as nullable, and each view is asserted non-null before use.
 */
package com.velderel.pbook.activity.homeactivity.homepage.challenge.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeDetailActivity;
import com.velderel.pbook.bean.home.challenge.ChallengeInfo;
import com.velderel.pbook.customer.RoundImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;
import app.util.AppUtils;

public final class ChallengeAdapter extends BaseQuickAdapter<ChallengeInfo, BaseViewHolder> {
    @NotNull
    public final Context context;

    public ChallengeAdapter(@NotNull Context context) {
        // Null initial data leaves the list empty until data is supplied to the adapter.
        super(R.layout.item_challenge1, null);
        this.context = context;
    }

    /**
     * A challenge whose expire status is "1" does nothing on click. A null item still opens the
     * detail page, with null extras, and source is fixed to "0" for this entry point.
     */
    public static final void openChallengeDetail(ChallengeInfo item1, ChallengeAdapter challengeAdapter, View view){
        if (Intrinsics.areEqual("1" , (item1 != null ? item1.getChallenge_expire_status() : null))) return;

        Intent intent = new Intent(challengeAdapter.context, ChallengeDetailActivity.class);
        intent.putExtra("bigPic" ,  (item1 != null ? item1.getChallenge_big_pic() : null));
        intent.putExtra("detailPic" , (item1 != null ? item1.getChallenge_detail_pic() : null));
        intent.putExtra("id" ,(item1 != null ? item1.getChallenge_id() : null));
        intent.putExtra("name" , (item1 != null ? item1.getChallenge_name() : null));
        intent.putExtra("source", "0");
        challengeAdapter.context.startActivity(intent);
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable ChallengeInfo item) {
        // Each view lookup is guarded by helper, but the views are asserted non-null before use,
        // so a null helper throws instead of skipping the row.
        ConstraintLayout cl = null ;
        if (helper != null) {
            cl = helper.getView(R.id.cl);
        }

        RoundImageView iv_home = null;
        if (helper != null) {
            iv_home = helper.getView(R.id.iv_home);
        }

        TextView tv_flag = null;
        if (helper != null) {
            tv_flag = helper.getView(R.id.tv_flag);
        }

        TextView tv_name = null ;
        if (helper != null) {
            tv_name = helper.getView(R.id.tv_name);
        }

        TextView tv_time = null ;
        if (helper != null) {
            tv_time = helper.getView(R.id.tv_time);
        }

        TextView tv_count = null ;
        if (helper != null) {
            tv_count = helper.getView(R.id.tv_count);
        }

        TextView tv_mc = null ;
        if (helper != null) {
            tv_mc = helper.getView(R.id.tv_mc);
        }

        Intrinsics.checkNotNull(tv_name);
        tv_name.setText(item != null ? item.getChallenge_name() : null);

        Intrinsics.checkNotNull(tv_time);
        // Begin and end dates are joined by a dash, for example begin "A" and end "B" give
        // "活动时间：A-B"; a null item prints "null-null".
        tv_time.setText("活动时间：" + (item != null ? item.getChallenge_begin_date() : null) + '-' + (item != null ? item.getChallenge_end_date() : null));

        Intrinsics.checkNotNull(tv_count);
        tv_count.setText((item != null ? item.getFeedback_count() : null) + "人挑战中");

        // An empty or missing picture falls back to a bundled placeholder, so a recycled row does
        // not keep the previous row's image.
        if (!TextUtils.isEmpty((item != null ? item.getChallenge_pic() : null))) {
            AppUtils.loadImage(context, iv_home, (item != null ? item.getChallenge_pic() : null), -1);
        } else {
            Intrinsics.checkNotNull(iv_home);
            iv_home.setImageResource(R.drawable.default_glide_load3);
        }


        Intrinsics.checkNotNull(tv_flag);
        // The flag shows only when the feedback status is "1".
        tv_flag.setVisibility(
            !Intrinsics.areEqual("1" , (item != null ? item.getChallenge_feedback_status() : null)) ? View.GONE : View.VISIBLE
        );

         // Expire status "1" shows the tv_mc overlay and any other value hides it; both branches
         // are needed because row views are reused.
         if(Intrinsics.areEqual("1" ,(item != null ? item.getChallenge_expire_status() : null))) {
             Intrinsics.checkNotNull(tv_mc);
             ViewExtKt.setVisible(tv_mc);
         } else {
             Intrinsics.checkNotNull(tv_mc);
             ViewExtKt.setGone(tv_mc);
         }


        Intrinsics.checkNotNull(cl);
        // The listener captures this row's item, so rebinding a reused view replaces it with the
        // new item.
        cl.setOnClickListener(view1 -> ChallengeAdapter.openChallengeDetail(item, this, view1));
        }
}
