package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.TaskDetailListAdapter;
import com.velderel.pbook.activity.homeactivity.classmanage.vm.TaskCompleteDetailVM;
import com.velderel.pbook.bean.activity.trainging.trainingcommentlist.TrainingCommentListRltDataBean;
import com.velderel.pbook.bean.classmanage.DeleteCommentRequestBean;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.customer.AudioButton;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

/**
 * 一条打卡的详情：打卡人、时间、打卡的内容（文字、图片、视频、语音，同任务详情的打卡行），点赞，评论列表（分页）与发评论，删自己的评论。
 * 由任务详情的打卡列表带着 headerInfo（feedback_info）、id（feedback_id）、likeStatus、
 * userName、userPhoto、time 打开。
 */
public final class TaskCompleteDetailActivity extends ShortAudioBaseActivity {
    public static final int PAGE_SIZE = 5;
    public TaskCompleteDetailVM viewModel;
    public CommentAdapter adapter;
    @Nullable
    public String feedbackId;
    /** "1"：已赞。 */
    @Nullable
    public String likeStatus;
    public int pageId = 1;
    /** 最近一次请求的页。 */
    public int requestedPage = 1;
    public ImageView ivLike;
    public TextView tvCommentCount;
    public EditText etComment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_complete_detail);
        statusBarView(findViewById(R.id.status_bar));
        viewModel = getActivityScopeViewModel(TaskCompleteDetailVM.class);
        feedbackId = getIntent().getStringExtra("id");
        likeStatus = getIntent().getStringExtra("likeStatus");
        ivLike = findViewById(R.id.iv_like);
        tvCommentCount = findViewById(R.id.tv_comment_count);
        etComment = findViewById(R.id.et_comment);
        ((TextView) findViewById(R.id.tv_user_name)).setText(getIntent().getStringExtra("userName"));
        ((TextView) findViewById(R.id.tv_time)).setText(getIntent().getStringExtra("time"));
        new TaskDetailListAdapter(this, audioHelper).bindContent(new BaseViewHolder(findViewById(R.id.ll_content)), getIntent().getStringExtra("headerInfo"));
        AudioButton voice = findViewById(R.id.radio_btn);
        addAudioCallback(status -> {
            if (status == ShortAudioPlayStatus.Started) {
                voice.setDuration(audioHelper.getDuration());
                voice.startPlay();
            } else {
                voice.stopPlay();
            }
        });
        AppUtils.loadImage(this, findViewById(R.id.iv_user_photo), getIntent().getStringExtra("userPhoto"), R.drawable.default_glide_circle);
        refreshLike();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(() -> loadPage(pageId + 1), recyclerView);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_like).setOnClickListener(v -> viewModel.admire(feedbackId, likeStatus));
        findViewById(R.id.tv_send).setOnClickListener(v -> sendComment());
        observe();
        loadPage(1);
    }

    public final void loadPage(int page) {
        requestedPage = page;
        viewModel.loadComments(page, feedbackId);
    }

    public final void observe() {
        viewModel.comments.observe(this, data -> {
            List<TrainingCommentListRltDataBean.Comment> list = data.getCommentlist() == null ? new ArrayList<>() : data.getCommentlist();
            pageId = requestedPage;
            if (pageId == 1) {
                adapter.setNewData(new ArrayList<>(list));
            } else {
                adapter.addData(list);
            }
            tvCommentCount.setText("评论(" + (data.getTotal() == null ? "0" : data.getTotal()) + ")");
            if (list.size() < PAGE_SIZE) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
        });
        viewModel.admireState.observe(this, state -> {
            if ("2".equals(state)) {
                // 评论发出：清空输入，从第一页重新读
                etComment.setText("");
                showToast("评论成功");
                loadPage(1);
            } else {
                likeStatus = state;
                refreshLike();
                if ("1".equals(state)) {
                    GifDialog gifDialog = new GifDialog();
                    gifDialog.show(getSupportFragmentManager(), gifDialog.getName());
                }
            }
        });
        viewModel.errorMsg.observe(this, msg -> {
            if (adapter.isLoading()) {
                adapter.loadMoreFail();
            }
            showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
        });
    }

    public final void refreshLike() {
        ivLike.setImageResource("1".equals(likeStatus) ? R.drawable.icon_liked : R.drawable.icon_like);
    }

    public final void sendComment() {
        String text = etComment.getText().toString().trim();
        if (text.isEmpty()) {
            showToast("请输入评论内容");
            return;
        }
        viewModel.addComment(text, feedbackId, null);
    }

    /** 删自己的一条评论，删掉后从第一页重新读。 */
    public final void confirmDelete(TrainingCommentListRltDataBean.Comment comment) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(R.string.prompt);
        builder.setMessage("确定要删除这条评论吗？");
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            dialog.dismiss();
            DeleteCommentRequestBean request = new DeleteCommentRequestBean();
            request.setComment_id(comment.getComment_id());
            AppUtils.apiClient.request(request, (url, response, error, tag) -> {
                if (response != null && "00".equals(response.getRlt_code())) {
                    showToast("删除成功");
                    loadPage(1);
                } else {
                    showToast(error == null || TextUtils.isEmpty(error.msg) ? getString(R.string.net_error) : error.msg);
                }
            });
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /** 评论列表的一行：评论人、内容、时间；自己的评论有“删除”。 */
    public final class CommentAdapter extends BaseQuickAdapter<TrainingCommentListRltDataBean.Comment, BaseViewHolder> {
        public CommentAdapter() {
            super(R.layout.item_task_comment);
        }

        @Override
        public void convert(BaseViewHolder helper, TrainingCommentListRltDataBean.Comment item) {
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getCustomer_name());
            ((TextView) helper.getView(R.id.tv_comment)).setText(TextUtils.isEmpty(item.getComment()) && !TextUtils.isEmpty(item.getVoice()) ? "[语音]" : item.getComment());
            ((TextView) helper.getView(R.id.tv_time)).setText(item.getComment_date());
            boolean mine = item.getCustomer_id() != null && item.getCustomer_id().equals(AppUtils.HashUtil.getCustomerId());
            helper.getView(R.id.tv_delete).setVisibility(mine ? View.VISIBLE : View.GONE);
            helper.getView(R.id.tv_delete).setOnClickListener(v -> confirmDelete(item));
        }
    }
}
