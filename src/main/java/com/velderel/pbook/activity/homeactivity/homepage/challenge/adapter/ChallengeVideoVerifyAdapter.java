/*
 * Shows uploaded challenge videos for review in a RecyclerView; convert builds each row from a
 * ChallengeFeedback whose feedback_info JSON is parsed into a ChallengeVideoInfo. Tapping the row
 * goes through openVerifyDetail to VerifyDetailActivity, carrying the video fields, the feedback
 * id and the chadminId given at construction. Tapping delete goes through deleteVideo, which sends
 * a delete request by feedback id. Its callback hands the response to onDeleteResult, which either
 * removes the row or shows a failure toast. The adapter's data list is the shared state: it is
 * read at click time and changed by the callback.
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
import com.google.gson.Gson;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.VerifyDetailActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.challenge.ChallengeFeedback;
import com.velderel.pbook.bean.home.challenge.ChallengeVideoInfo;
import com.velderel.pbook.bean.home.challenge.DeleteVerifyVideoRequestBean;
import com.velderel.pbook.customer.RoundImageView;

import app.ui.ToastUtil;

import app.util.AppUtils;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChallengeVideoVerifyAdapter extends BaseQuickAdapter<ChallengeFeedback, BaseViewHolder> {
    @Nullable
    public final String chadminId;
    @NotNull
    public final Context context;
    /**
     * One Gson instance is reused for every row's JSON parse in convert.
     */
    @NotNull
    public final Gson gson;

    public ChallengeVideoVerifyAdapter(@NotNull Context context, @Nullable String chadminId) {
        // Uses one row layout and passes no initial list; rows appear once data is supplied
        // through the base adapter.
        super(R.layout.item_challenge_video_verify, null);
        this.context = context;
        this.chadminId = chadminId;
        this.gson = new Gson();
    }

    /**
     * Called from the row listener. Every value comes from the parsed info and the feedback
     * captured at bind time, so a null feedback sends a null feedback id.
     */
    public static final void openVerifyDetail(ChallengeVideoVerifyAdapter adapter, ChallengeVideoInfo info, ChallengeFeedback challengeFeedback, View it) {
        Intent intent = new Intent(adapter.context, VerifyDetailActivity.class);
        intent.putExtra("videoUrl", info.getUploadvideo());
        intent.putExtra("videoPic", info.getUploadpic());
        intent.putExtra("videoDesc", info.getFeedback_desc());
        intent.putExtra("feedback_id", challengeFeedback != null ? challengeFeedback.getFeedback_id() : null);
        intent.putExtra("chadmin_id", adapter.chadminId);
        adapter.context.startActivity(intent);
    }

    public static final void deleteVideo(final ChallengeVideoVerifyAdapter adapter, final BaseViewHolder baseViewHolder, View it) {
        // Reads the item at the holder's current position when delete is tapped, so the request
        // targets what the row shows now.
        final ChallengeFeedback feedback = adapter.getData().get(baseViewHolder.getAdapterPosition());
        if (feedback != null) {
            DeleteVerifyVideoRequestBean deleteVerifyVideoRequestBean = new DeleteVerifyVideoRequestBean();
            deleteVerifyVideoRequestBean.setFeedback_id(feedback.getFeedback_id());
            // The result arrives in a callback. onDeleteResult looks up the current row of this
            // entry at that point.
            AppUtils.apiClient.request(deleteVerifyVideoRequestBean, (requestId, response, netErrorBean, extObj) -> {
                // A null response is ignored: no toast and no list change.
                if (response != null) ChallengeVideoVerifyAdapter.onDeleteResult(adapter, feedback, response); });
        }
    }

    public static final void onDeleteResult(ChallengeVideoVerifyAdapter adapter, ChallengeFeedback feedback, Response response) {
        // Only the code "00" removes the row. Any other code shows a failure toast and leaves the
        // list as it was.
        if ("00".equals(response.getRlt_code())) {
            int position = adapter.getData().indexOf(feedback);
            if (position < 0) {
                return;
            }
            // With more than one row, e.g. three rows with the deleted one at index 1, it removes
            // index 1, signals removal at 1, then marks rows from 1 onward (two remaining) as
            // changed so they rebind with their new positions.
            if (adapter.getData().size() > 1) {
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.getData().size());
                return;
            }
            // When this was the only row, the list is cleared and fully refreshed instead.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            return;
        }
        ToastUtil.show(adapter.context, "删除失败！");
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@Nullable BaseViewHolder helper, @Nullable final ChallengeFeedback challengeFeedback) {
        ConstraintLayout constraintLayout = helper != null ? (ConstraintLayout) helper.getView(R.id.cl) : null;
        RoundImageView roundImageView = helper != null ? (RoundImageView) helper.getView(R.id.iv) : null;
        TextView textView = helper != null ? (TextView) helper.getView(R.id.tv_name) : null;
        TextView textView2 = helper != null ? (TextView) helper.getView(R.id.tv_user_name) : null;
        TextView textView3 = helper != null ? (TextView) helper.getView(R.id.tv_delete) : null;
        // feedback_info holds JSON text, and every bind parses it again.
        final ChallengeVideoInfo info = (ChallengeVideoInfo) this.gson.fromJson(challengeFeedback != null ? challengeFeedback.getFeedback_info() : null, ChallengeVideoInfo.class);
        if (!TextUtils.isEmpty(info.getUploadpic())) {
            Context context = this.context;
            AppUtils.loadImage(context, roundImageView, info.getUploadpic(), -1);
        } else {
            Objects.requireNonNull(roundImageView);
            roundImageView.setImageResource(R.drawable.default_glide_load3);
        }
        // These checks make convert throw NullPointerException when helper is null, since every
        // view lookup then yields null.
        Objects.requireNonNull(textView2);
        textView2.setText(challengeFeedback != null ? challengeFeedback.getCustomer_name() : null);
        Objects.requireNonNull(textView);
        textView.setText(challengeFeedback != null ? challengeFeedback.getFeedback_title() : null);
        Objects.requireNonNull(constraintLayout);
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChallengeVideoVerifyAdapter.openVerifyDetail(ChallengeVideoVerifyAdapter.this, info, challengeFeedback, view);
            }
        });
        Objects.requireNonNull(textView3);
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Passes the holder rather than the item, so deleteVideo resolves the row by its
                // position at tap time.
                ChallengeVideoVerifyAdapter.deleteVideo(ChallengeVideoVerifyAdapter.this, helper, view);
            }
        });
    }
}
