/*
 * Shows the check-in entries of a task, one row each: the poster's photo, name and date, the
 * comment and like counts, and the text, picture, video and voice parsed from the entry's
 * feedback_info JSON. convert binds one entry and wires three actions: deleting the user's own
 * entry after a confirm dialog, toggling a like, and opening the entry's detail page. Delete and
 * like find the entry in mData at the row's adapter position minus one. Once the server answers,
 * they update mData and, where still valid, the row's views. A single lastClickTime field
 * throttles likes across all rows.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.common.ui.ImageViewActivity;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.VideoThumbLoaderTools;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.GifDialog;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskCompleteDetailActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.DeleteTaskRequestBean;
import com.velderel.pbook.bean.classmanage.LikeRequestBean;
import com.velderel.pbook.bean.classmanage.TaskListResultInfo;
import com.velderel.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.velderel.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.customer.AudioButton;
import com.velderel.pbook.customer.ExpandableTextView;
import com.velderel.pbook.customer.RoundImageView;
import com.velderel.pbook.common.base.CustomDialog;

import app.ui.ToastUtil;

import audio.AudioPlayer;

import java.util.List;

import app.util.SingleClickListener;
import app.util.AppUtils;

public class TaskDetailListAdapter extends BaseQuickAdapter<TaskListResultInfo.ListBean, BaseViewHolder> {
    /**
     * Handed, together with the handler field, to every AudioButton that gets a voice clip.
     */
    public AudioPlayer audioCallback;
    public Handler handler;
    /**
     * One Gson instance, reused for every feedback_info parse.
     */
    public Gson gson;
    /**
     * Built from the constructor's context. It loads thumbnails for video URLs that do not contain
     * "p_new".
     */
    public VideoThumbLoaderTools videoThumbLoader;
    /**
     * Told the task id after each successful delete. Stays null until setListener is called.
     */
    public OnTaskDeleteListener listener;

    // 定义一个变量来记录上一次点击的时间
    public long lastClickTime = 0;
    public Context context;

    public TaskDetailListAdapter(Context context, AudioPlayer audioCallback) {
        // Every row inflates item_task. No initial list is passed here.
        super(R.layout.item_task, null);
        this.context = context;
        this.audioCallback = audioCallback;
        this.gson = new Gson();
        videoThumbLoader = new VideoThumbLoaderTools(context);
    }


    @Override
    public void convert(BaseViewHolder helper, TaskListResultInfo.ListBean item) {
        LinearLayout ll_base = (LinearLayout) helper.getView(R.id.ll_base);
        RoundImageView head_photo;
        TextView tv_user_name, tv_time, tv_comment, tv_like;
        TextView tvDelete;
        ImageView ivLike;
        LinearLayout ll_comment, ll_like;


        head_photo = (RoundImageView) helper.getView(R.id.iv);
        tv_user_name = (TextView) helper.getView(R.id.tv_user_name);
        tv_time = (TextView) helper.getView(R.id.tv_time);
        tvDelete = (TextView) helper.getView(R.id.tv_delete);
        ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
        ll_like = (LinearLayout) helper.getView(R.id.ll_like);
        ivLike = (ImageView) helper.getView(R.id.iv_like);
        tv_like = (TextView) helper.getView(R.id.tv_like);
        tv_comment = (TextView) helper.getView(R.id.tv_comment);

        // A null item leaves the row's views as its previous binding left them.
        if (item != null) {
            // The delete action shows only when the entry's customer id equals
            // AppUtils.HashUtil.getCustomerId(). A null id hides it.
            if (item.getCustomer_id() != null && item.getCustomer_id().equals(AppUtils.HashUtil.getCustomerId())) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getCustomer_photo())) {
                AppUtils.loadImage(context, head_photo, item.getCustomer_photo(), -1);
            } else {
                head_photo.setImageResource(R.drawable.default_glide_circle);
            }

            // 显示评论数
            if (!TextUtils.isEmpty(item.getComment_count())) {
                // Counts are shown as given after an "x", so "12" reads x12, and null or empty
                // reads x0.
                tv_comment.setText("x" + item.getComment_count());
            } else {
                tv_comment.setText("x0");
            }

            // 显示点赞数
            if (!TextUtils.isEmpty(item.getAdmiration_count())) {
                tv_like.setText("x" + item.getAdmiration_count());
            } else {
                tv_like.setText("x0");
            }

            // Only the string "1" counts as liked. Any other value, null included, draws the
            // unliked icon and grey text.
            if ("1".equals(item.getAdmiration_status())) {
                // 已点赞
                ivLike.setImageResource(R.drawable.icon_liked);
                tv_like.setTextColor(Color.parseColor("#ffe400")); // 黄色文字
            } else {
                // 未点赞
                ivLike.setImageResource(R.drawable.icon_like);
                tv_like.setTextColor(Color.parseColor("#9f9f9f")); // 灰色文字
            }

            tv_user_name.setText(item.getCustomer_name());
            tv_time.setText(item.getFeedback_date());

            bindContent(helper, item.getFeedback_info());

            // A new listener is set on each bind, so the one on a recycled row acts on that row's
            // current position.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setTitle(R.string.prompt);
                    builder.setMessage("确定要删除吗？");
                    builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
                        dialog.dismiss();
                        // The entry is looked up when Confirm is pressed, from the row's adapter
                        // position at that moment minus one, so data index 0 sits at adapter
                        // position 1.
                        TaskListResultInfo.ListBean entry = mData.get(helper.getAdapterPosition() - 1);
                        String task_id = entry.getTask_id();
                        DeleteTaskRequestBean requestBean = new DeleteTaskRequestBean();
                        requestBean.setTask_id(task_id);
                        requestBean.setFeedback_id(entry.getFeedback_id());
                        // The entry and task_id are captured before the request, so the entry is
                        // found again, and the listener still gets task_id, after the rows move.
                        AppUtils.apiClient.requestOnlySuccess(requestBean, (responseBean, extra) -> {
                            // With more than one entry, only the removed row is animated out, and
                            // the rows after it are rebound because their positions shift down by
                            // one. For example, an entry at index 2 sits at position 3, and rows
                            // from 3 to the end are refreshed.
                            if (mData.size() > 1) {
                                int position = mData.indexOf(entry) + 1;
                                mData.remove(entry);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, getItemCount() - position);
                            } else {
                                // Removing the last entry clears the list and refreshes
                                // everything.
                                mData.clear();
                                notifyDataSetChanged();
                            }
                            ToastUtil.show(context, "删除成功");
                            if (listener != null) {
                                listener.onTaskDeleted(task_id);
                            }
                        });
                    });
                    builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.create().show();
                }
            });
            ll_like.setOnClickListener(v -> onLikeClicked(helper, v));

            // Passes the entry's content, id, like status, name, photo and date to the detail page
            // as extras under these keys.
            ll_base.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    Intent intent = new Intent(context, TaskCompleteDetailActivity.class);
                    intent.putExtra("headerInfo", item.getFeedback_info());
                    intent.putExtra("id", item.getFeedback_id());
                    intent.putExtra("likeStatus", item.getAdmiration_status());
                    intent.putExtra("userName", item.getCustomer_name());
                    intent.putExtra("userPhoto", item.getCustomer_photo());
                    intent.putExtra("time", item.getFeedback_date());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 一条打卡的内容（feedback_info）：文字、图片、视频、语音。打卡详情页也用它，在自己的同名控件里显示这条打卡。
     */
    public void bindContent(BaseViewHolder helper, String feedbackInfo) {
        // Views are found by id in the holder given, so any holder whose layout has these ids can
        // be filled.
        ExpandableTextView expand_text_view = (ExpandableTextView) helper.getView(R.id.expand_text_view);
        RelativeLayout rl_video = (RelativeLayout) helper.getView(R.id.rl_video);
        RoundImageView iv_video = (RoundImageView) helper.getView(R.id.iv_video);
        RoundImageView iv_image = (RoundImageView) helper.getView(R.id.iv_image);
        AudioButton audioButton = (AudioButton) helper.getView(R.id.radio_btn);
        // feedback_info is JSON holding a list of parts. For each kind, the first non-empty
        // value across the parts wins, and null parts are skipped. Any failure, including
        // unparsable JSON or a missing part list, goes to the catch, which shows the raw
        // string as text and hides the media views.
        try {
            // Gson returns null for a null string, and then no view is changed here.
            CreateQuestionOrReplyUploadBean info = gson.fromJson(feedbackInfo, CreateQuestionOrReplyUploadBean.class);
            if (info != null) {
                List<QuestionOrReplyUploadInfo> data = info.getData();
                String content = "", image = "", audio = "", video = "";
                // Example: parts [txt "hi"], [image "a"] and [txt "yo", image "b"] give content
                // "hi" and image "a", while audio and video stay empty.
                for (int j = 0; j < data.size(); j++) {
                    QuestionOrReplyUploadInfo part = data.get(j);
                    if (part == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(content)) {
                        content = part.getTxt();
                    }
                    if (TextUtils.isEmpty(image)) {
                        image = part.getImage();
                    }
                    if (TextUtils.isEmpty(audio)) {
                        audio = part.getAudio();
                    }
                    if (TextUtils.isEmpty(video)) {
                        video = part.getVideo();
                    }
                }
                if (!TextUtils.isEmpty(content)) {
                    expand_text_view.setText(content);
                } else {
                    // Cleared so a recycled row does not keep the text of an earlier entry.
                    expand_text_view.setText("");
                }

                if (!TextUtils.isEmpty(image)) {
                    iv_image.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(image)) {
                        AppUtils.loadImage(context, iv_image, image, -1);
                    } else {
                        iv_image.setImageResource(R.drawable.default_glide_circle);
                    }
                    final String imageUrl = image;
                    // Tapping the picture opens it in ImageViewActivity with the URL bound here.
                    iv_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImageViewActivity.toImageView(context, imageUrl);
                        }
                    });
                } else {
                    iv_image.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(video)) {
                    rl_video.setVisibility(View.VISIBLE);
                    // The tag is set to this entry's URL before either thumbnail load, so the view
                    // carries the URL it was last bound to.
                    iv_video.setTag(video);

                    // Example: ".../p_new/a.mp4" loads ".../p_new/a.jpg". replace changes every
                    // "mp4" in the string, not only the extension.
                    if (video.contains("p_new")) {
                        String videoImg = video.replace("mp4", "jpg");
                        AppUtils.loadImage(context, iv_video, videoImg, -1);
                    } else {
                        // All other URLs get their thumbnail from videoThumbLoader.
                        videoThumbLoader.loadThumbnail(video, iv_video);
                    }

                    final String videoUrl = video;
                    rl_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, VideoPlayActivity.class);
                            intent.putExtra("videoPath", videoUrl);
                            // Opens the player with the video path and the onlyPlay flag set to
                            // true.
                            intent.putExtra("onlyPlay", true);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    rl_video.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(audio)) {
                    audioButton.setVisibility(View.VISIBLE);
                    // The button gets the clip's URL, the handler field and the shared
                    // AudioPlayer.
                    audioButton.setAudioSource(audio, handler, audioCallback);
                } else {
                    audioButton.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            expand_text_view.setText(feedbackInfo);
            iv_image.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            audioButton.setVisibility(View.GONE);
        }
    }

    /**
     * Gets the tapped view but only needs the row holder.
     */
    private void onLikeClicked(BaseViewHolder helper, View v) {
        // 直接调用点赞逻辑
        toggleLike(helper);
    }

    public void setListener(OnTaskDeleteListener listener) {
        this.listener = listener;
    }

    // 点赞/取消点赞
    public final void toggleLike(BaseViewHolder helper) {
        // 防重复点击
        long currentTime = System.currentTimeMillis();
        // One timestamp serves the whole adapter, so a like on any row blocks likes on every row
        // for 3000 ms. For example, taps at 10,000 and 12,500 ms toast on the second, while a tap
        // at 13,000 ms goes through. The time is stored before the request, so a failed request
        // still starts the wait.
        if (currentTime - lastClickTime < 3000) {
            ToastUtil.show(context, context.getString(R.string.frequent_operation));
            return;
        }
        lastClickTime = currentTime;

        // These views are fetched now and updated by the callback once the request returns, if
        // the row still shows this entry by then.
        ImageView ivLike = helper.getView(R.id.iv_like);
        TextView tvLike = helper.getView(R.id.tv_like);

        // 获取当前点赞数
        TaskListResultInfo.ListBean item = mData.get(helper.getAdapterPosition() - 1);
        int likeCount = 0;
        try {
            // A null or non-numeric count is taken as 0. For example, "5" becomes 6 after a like
            // and 4 after an unlike.
            likeCount = Integer.parseInt(item.getAdmiration_count());
        } catch (Exception e) {
            likeCount = 0;
        }

        final int finalLikeCount = likeCount;

        // The request is built from the current status and the feedback id, with product type
        // "31". The callback tells a like from an unlike by which of the two URLs answered.
        LikeRequestBean requestBean = new LikeRequestBean(item.getAdmiration_status());
        requestBean.setProduct_detail_id(item.getFeedback_id());
        requestBean.setProduct_type("31");
        AppUtils.apiClient.request(requestBean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String url, Response response, NetErrorBean netErrorBean, Object object) {
                switch (url) {
                    case "/systemutil/common/admire.json":
                        // Only rlt_code "00" counts as success. The tapped entry's status and
                        // count are then updated, so a rebind shows them.
                        if (response != null && "00".equals(response.getRlt_code())) {
                            // The views fetched before the request change only when the entry's
                            // index still matches the row's current position minus one, since the
                            // row may have been rebound or shifted while waiting.
                            if (mData.indexOf(item) == helper.getAdapterPosition() - 1) {
                                ivLike.setImageResource(R.drawable.icon_liked);
                                tvLike.setTextColor(Color.parseColor("#ffe400"));
                                tvLike.setText("x" + (finalLikeCount + 1));
                            }
                            item.setAdmiration_status("1");
                            item.setAdmiration_count(String.valueOf(finalLikeCount + 1));

                            GifDialog gifDialog = new GifDialog();
                            if (!gifDialog.isAdded()) {
                                // The cast needs the adapter's context to be a TaskDetailActivity.
                                // The GIF dialog is shown through its fragment manager after each
                                // successful like.
                                gifDialog.show(((TaskDetailActivity) context).getSupportFragmentManager(), gifDialog.getName());
                            }
                        } else if (netErrorBean != null && !TextUtils.isEmpty(netErrorBean.msg)) {
                            // Shows the server's message when there is one; otherwise shows a
                            // generic network error.
                            ToastUtil.show(context, netErrorBean.msg);
                        } else {
                            ToastUtil.show(context, context.getString(R.string.net_error));
                        }
                        break;
                    case "/systemutil/common/admiredel.json":
                        // A successful unlike mirrors the like branch: unliked icon, grey text,
                        // count minus one and status "0", with no dialog.
                        if (response != null && "00".equals(response.getRlt_code())) {
                            if (mData.indexOf(item) == helper.getAdapterPosition() - 1) {
                                ivLike.setImageResource(R.drawable.icon_like);
                                tvLike.setTextColor(Color.parseColor("#9f9f9f"));
                                tvLike.setText("x" + (finalLikeCount - 1));
                            }
                            item.setAdmiration_status("0");
                            item.setAdmiration_count(String.valueOf(finalLikeCount - 1));
                        } else if (netErrorBean != null && !TextUtils.isEmpty(netErrorBean.msg)) {
                            ToastUtil.show(context, netErrorBean.msg);
                        } else {
                            ToastUtil.show(context, context.getString(R.string.net_error));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Called once per successful delete, with the task id read when Confirm was pressed.
     */
    public interface OnTaskDeleteListener {
        void onTaskDeleted(String taskId);
    }
}
