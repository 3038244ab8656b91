/*
 * Lists the user's own challenge videos in a RecyclerView; the owning MyChallengeVideoActivity's
 * edit mode decides how each row looks and reacts. convert parses each feedback's JSON info for
 * the cover picture, sets the title, and shows a select mark only for selected items in edit mode.
 * Tapping the cover calls onItemClick, which in edit mode flips the item's select flag and rebinds
 * that row, and otherwise opens ChallengeVideoActivity with the feedback and its challenge id.
 * Selection state lives on the ChallengeFeedback objects themselves, so it survives rebinds.
 */
package com.velderel.pbook.activity.homeactivity.homepage.challenge.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeVideoActivity;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.MyChallengeVideoActivity;
import com.velderel.pbook.bean.home.challenge.ChallengeFeedback;
import com.velderel.pbook.bean.home.challenge.ChallengeVideoInfo;
import com.velderel.pbook.customer.RoundImageView;

import app.util.AppUtils;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyChallengeVideoAdapter extends BaseQuickAdapter<ChallengeFeedback, BaseViewHolder> {
    @NotNull
    public final MyChallengeVideoActivity activity;
    @NotNull
    public final Gson gson;

    public MyChallengeVideoAdapter(@NotNull MyChallengeVideoActivity context) {
        super(R.layout.item_my_challenge_video, null);
        this.activity = context;
        this.gson = new Gson();
    }

    public static final void onItemClick(MyChallengeVideoAdapter adapter, ChallengeFeedback challengeFeedback, BaseViewHolder baseViewHolder, View it) {
        // In edit mode a click toggles the selection, otherwise it opens the video
        if (adapter.activity.isEditMode()) {
            if (challengeFeedback != null) {
                // A null feedback flips nothing, but the row is still rebound.
                challengeFeedback.setSelect(!challengeFeedback.isSelect());
            }
            // Rebinding makes convert redraw the select mark from the new flag.
            adapter.notifyItemChanged(baseViewHolder.getAdapterPosition());
            return;
        }
        Intent intent = new Intent(adapter.activity, ChallengeVideoActivity.class);
        // The whole feedback object travels as one extra, with its challenge id also sent as a
        // separate extra.
        intent.putExtra("challengeVideoDetail", challengeFeedback);
        intent.putExtra("challengeId", challengeFeedback != null ? challengeFeedback.getChallenge_id() : null);
        adapter.activity.startActivity(intent);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@Nullable BaseViewHolder helper, @Nullable final ChallengeFeedback challengeFeedback) {
        RoundImageView roundImageView = helper != null ? (RoundImageView) helper.getView(R.id.iv_home) : null;
        ImageView imageView = helper != null ? (ImageView) helper.getView(R.id.iv_select) : null;
        TextView textView = helper != null ? (TextView) helper.getView(R.id.tv_desc) : null;
        // The mark shows only when edit mode is on, a feedback is present and its flag is set.
        // Leaving edit mode hides the marks on rebind but does not clear the flags.
        if (!this.activity.isEditMode() || challengeFeedback == null || !challengeFeedback.isSelect()) {
            Objects.requireNonNull(imageView);
            imageView.setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(imageView);
            imageView.setVisibility(View.VISIBLE);
        }
        // Parses the feedback_info JSON for the cover picture. An empty URL falls back to the
        // placeholder image.
        ChallengeVideoInfo info = (ChallengeVideoInfo) this.gson.fromJson(challengeFeedback != null ? challengeFeedback.getFeedback_info() : null, ChallengeVideoInfo.class);
        if (!TextUtils.isEmpty(info.getUploadpic())) {
            MyChallengeVideoActivity myChallengeVideoActivity = this.activity;
            AppUtils.loadImage(myChallengeVideoActivity, roundImageView, info.getUploadpic(), -1);
        } else {
            Objects.requireNonNull(roundImageView);
            roundImageView.setImageResource(R.drawable.default_glide_load3);
        }
        Objects.requireNonNull(textView);
        textView.setText(challengeFeedback != null ? challengeFeedback.getFeedback_title() : null);
        Objects.requireNonNull(roundImageView);
        // Only the cover image takes clicks; the title and the select mark do not.
        roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MyChallengeVideoAdapter.onItemClick(MyChallengeVideoAdapter.this, challengeFeedback, helper, view);
            }
        });
    }
}
