/*
 * Binds rows of challenge feedback entries: an uploaded picture sized to its aspect ratio, the
 * uploader's name, age and photo, and a review badge shown only on the current customer's own
 * entries. Each row's feedback_info is JSON that one shared Gson parses into ChallengeVideoInfo,
 * whose pic_size and uploadpic drive the picture. setImageWidth must be called with the display
 * width before rows bind, since the height is scaled from it. Tapping the picture opens the video
 * player for approved feedback and the upload screen otherwise, passing the challenge id, plus the
 * name for uploads.
 */
package com.velderel.pbook.activity.homeactivity.homepage.challenge.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeVideoActivity;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.UploadVideoActivity;
import com.velderel.pbook.bean.home.challenge.ChallengeFeedback;
import com.velderel.pbook.bean.home.challenge.ChallengeVideoInfo;
import com.velderel.pbook.customer.RoundImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import app.util.ParseUtils;
import app.util.AppUtils;

public final class ChallengeDetailAdapter extends BaseQuickAdapter<ChallengeFeedback, BaseViewHolder> {
    @NotNull
    public final Context context;
    @Nullable
    public final String challengeId;
    @Nullable
    public final String challengeName;
    /**
     * Stays 0 until setImageWidth is called; at 0 every computed height is 0, so the picture falls
     * back to its minimum height.
     */
    public int imageWidth;
    @NotNull
    public final Gson gson;

    public ChallengeDetailAdapter(@NotNull Context context , String challengeId, String challengeName) {
        super(R.layout.item_challenge_detail, null);
        this.context = context;
        this.challengeId = challengeId;
        this.challengeName = challengeName;
        this.gson = new Gson();
    }

    /**
     * Feedback status "1" leads to ChallengeVideoActivity; any other value, null included, leads
     * to UploadVideoActivity with the challenge name added.
     */
    public static final void openFeedbackVideo(ChallengeFeedback feedback, ChallengeDetailAdapter adapter , View view){
        if(Intrinsics.areEqual((feedback != null ? feedback.getFeedback_status() : null) , "1" ) ){
            Intent intent = new Intent(adapter.context, ChallengeVideoActivity.class);
            intent.putExtra("challengeVideoDetail", feedback);
            intent.putExtra("challengeId", adapter.challengeId);
            adapter.context.startActivity(intent);
        }else{
            Intent intent = new Intent(adapter.context, UploadVideoActivity.class);
            intent.putExtra("challengeId", adapter.challengeId);
            intent.putExtra("challengeName", adapter.challengeName);
            intent.putExtra("challengeVideoDetail", feedback);
            adapter.context.startActivity(intent);
        }
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable ChallengeFeedback item) {
        RoundImageView iv = null;
        if (helper != null) {
            iv = helper.getView(R.id.iv);
        }

        RoundImageView iv_user = null ;
        if (helper != null) {
            iv_user = helper.getView(R.id.iv_user);
        }

        TextView tv_user_name = null ;
        if (helper != null) {
            tv_user_name = helper.getView(R.id.tv_user_name);
        }

        TextView tv_age = null;
        if (helper != null) {
            tv_age = helper.getView(R.id.tv_age);
        }

        TextView tv_verify_status = null ;
        if (helper != null) {
            tv_verify_status = helper.getView(R.id.tv_verify_status);
        }

        // Gson returns null for null or empty JSON, and the following assertion then throws, so
        // each bound item needs a non-empty feedback_info.
        ChallengeVideoInfo challengeVideoInfo = (ChallengeVideoInfo) gson.fromJson((item != null ? item.getFeedback_info() : null), ChallengeVideoInfo.class);
        Intrinsics.checkNotNullExpressionValue(challengeVideoInfo , "gson.fromJson(item?.feed…ngeVideoInfo::class.java)");
        // pic_size is read as width*height, for example "640*480" splits into "640" and "480"; any
        // other piece count leaves both sizes at 0 and skips the resize.
        List pictureWidthHeights = (List) StringsKt.split(challengeVideoInfo.getPic_size(), new String[]{"*"}, false, 0);

        float pictureWidth = 0.0F;
        float pictureHeight = 0.0F;
        if (pictureWidthHeights.size() == 2) {
            pictureWidth = ParseUtils.parseFloat((String) pictureWidthHeights.get(0));
            pictureHeight = ParseUtils.parseFloat((String) pictureWidthHeights.get(1));
        }

        // Scale the image height to the picture's aspect ratio, kept within the view's min and max height
        if (pictureWidth != 0.0F && pictureHeight != 0.0F) {
            // With imageWidth 300 and pic_size "600*800" the scaled height is 300/600*800 = 400;
            // with a minimum of 200 and a maximum of 500 it lies between them and is used, while a
            // scaled 100 clamps up to 200 and a scaled 900 clamps down to 500.
            int itemHeight = 0;
            Intrinsics.checkNotNull(iv);
            if (iv.getMaxHeight() > imageWidth / pictureWidth * pictureHeight) {
                if (imageWidth / pictureWidth * pictureHeight > iv.getMinimumHeight()) {
                    itemHeight = (int) (imageWidth / pictureWidth * pictureHeight);
                } else {
                    // Reached only when the scaled height is at or below the minimum, so this
                    // always yields the minimum height.
                    itemHeight = (imageWidth / pictureWidth * pictureHeight <= iv.getMinimumHeight()) ? iv.getMinimumHeight() : iv.getMaxHeight();
                }
            } else {
                // Here the scaled height is at or above the maximum; it takes the minimum if that
                // is not below it, and otherwise the maximum.
                itemHeight = (imageWidth / pictureWidth * pictureHeight <= iv.getMinimumHeight()) ? iv.getMinimumHeight() : iv.getMaxHeight();
            }


            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "iv.layoutParams");
            layoutParams.height = (int) itemHeight;
            iv.setLayoutParams(layoutParams);
            // CENTER_CROP with adjustViewBounds off fills the fixed height by cropping, instead of
            // letting the view resize to the bitmap.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setAdjustViewBounds(false);
        }

        // Without an upload picture the bundled placeholder is shown, replacing any image left on
        // a reused view.
        if (!TextUtils.isEmpty(challengeVideoInfo.getUploadpic() )) {
            AppUtils.loadImage(context, iv, challengeVideoInfo.getUploadpic(), -1);
        } else {
            Intrinsics.checkNotNull(iv);
            iv.setImageResource(R.drawable.default_glide_load3);
        }

        Intrinsics.checkNotNull(tv_user_name);
        tv_user_name.setText((item != null ? item.getCustomer_name() : null));

        Intrinsics.checkNotNull(tv_age);
        // Age is joined to the 岁 suffix, for example age "6" shows "6岁", and a null age shows
        // "null岁".
        tv_age.setText((item != null ? item.getCustomer_age() : null) + "岁");

        if (!TextUtils.isEmpty((item != null ? item.getCustomer_photo() : null))) {
            AppUtils.loadImage(context, iv_user, (item != null ? item.getCustomer_photo() : null), -1);
        } else {
            Intrinsics.checkNotNull(iv_user);
            iv_user.setImageResource(R.drawable.default_glide_load3);
        }

        // The badge appears only when the entry has a feedback status and its customer id equals
        // the current customer id from HashUtil; every other entry hides it.
        if (!TextUtils.isEmpty((item != null ? item.getFeedback_status() : null)) && Intrinsics.areEqual((item != null ? item.getCustomer_id() : null), AppUtils.HashUtil.getCustomerId())) {
            Intrinsics.checkNotNull(tv_verify_status);
            tv_verify_status.setVisibility(View.VISIBLE);
            String feedbackStatus = item != null ? item.getFeedback_status() : null;
            if (feedbackStatus != null) {

                // Statuses "0", "1" and "2" set the under-review, passed and not-passed styles;
                // any other value leaves the badge visible with the text and background the reused
                // view last had.
                switch (feedbackStatus) {
                    case "0":
                        tv_verify_status.setBackgroundResource(R.drawable.bg_challenge_video_verify0);
                        tv_verify_status.setText("审核中");
                        break;
                    case "1":
                        tv_verify_status.setBackgroundResource(R.drawable.bg_challenge_video_verify1);
                        tv_verify_status.setText("已通过");
                        break;
                    case "2":
                        tv_verify_status.setBackgroundResource(R.drawable.bg_challenge_video_verify2);
                        tv_verify_status.setText("未通过");
                }
            }
        } else {
            Intrinsics.checkNotNull(tv_verify_status);
            tv_verify_status.setVisibility(View.GONE);
        }


        Intrinsics.checkNotNull(iv);
        // The listener captures this row's item, so a tap routes by that entry's own status.
        iv.setOnClickListener(view1 -> ChallengeDetailAdapter.openFeedbackVideo(item, this, view1));
    }

    /**
     * Heights are computed only in convert, so rows already bound keep their height until they are
     * bound again.
     */
    public final void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * Default-argument form: a mask containing 2 replaces challengeId with null and one containing
     * 4 replaces challengeName, so mask 6 nulls both; the marker argument is not used.
     */
    public ChallengeDetailAdapter(Context context , String challengeId, String challengeName, int mask,  DefaultConstructorMarker defaultCtorMarker) {
        this(context , (mask & 2) != 0 ? null : challengeId, (mask & 4) != 0 ? null : challengeName);
    }
}
