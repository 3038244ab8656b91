package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.common.ui.ImageViewActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.ClockInOptionAdapter;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.TaskDetailListAdapter;
import com.velderel.pbook.activity.homeactivity.classmanage.customer.TaskLongAudioView;
import com.velderel.pbook.activity.homeactivity.classmanage.vm.TaskDetailVM;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.classmanage.PlanCompletedIdEvent;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultInfo;
import com.velderel.pbook.bean.classmanage.TaskListResultBean;
import com.velderel.pbook.bean.classmanage.TaskListResultInfo;
import com.velderel.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.velderel.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.customer.AudioButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import listener.AudioPlayStatusListener;

/**
 * 任务详情：任务名称、说明、内容（task_info 里的文字、图片、音频、视频），以及大家的打卡记录（分页，
 * TaskDetailListAdapter：点赞、评论数、删除自己的打卡、点开看详情）。内容里的音频用 TaskLongAudioView 播放，
 * 和打卡里的语音共用一个播放器。
 * 打卡任务（isClockIn，非老师）在内容下列出打卡方式（ClockInOptionAdapter：自主打卡、从书单中打卡）；
 * 允许回复的任务（can_reply "1"，非老师）给出“完成任务”，打开 TaskCompleteEditActivity 交文字和图片、视频或语音。
 * 自主打卡成功后回到这里（singleTask）；这个任务打卡或完成后（PlanCompletedIdEvent）任务算完成，重新取内容和打卡记录。
 * Intent 参数：classId、taskId、taskName、isCompleted、isClockIn、isTeacher、answerList（均可缺省）。
 */
public class TaskDetailActivity extends ShortAudioBaseActivity implements AudioPlayStatusListener, TaskDetailListAdapter.OnTaskDeleteListener {
    public static final int PAGE_SIZE = 10;
    public TaskDetailVM viewModel;
    public TaskDetailListAdapter adapter;
    @Nullable
    public ClockInOptionAdapter clockInOptions;
    public String classId;
    public String taskId;
    public boolean isCompleted;
    public boolean isTeacher;
    public int pageId = 1;
    public int requestedPage = 1;
    private boolean feedbackLoading;
    private boolean reloadFeedback;
    public TextView titleView;
    public TextView nameView;
    public TextView descView;
    public LinearLayout contentLayout;
    public TextView feedbackTitleView;
    public TextView completeView;
    public RecyclerView recyclerView;
    public final List<TaskLongAudioView> audioViews = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        registerEvent(this);
        classId = getIntent().getStringExtra("classId");
        taskId = getIntent().getStringExtra("taskId");
        isCompleted = getIntent().getBooleanExtra("isCompleted", false);
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        String taskName = getIntent().getStringExtra("taskName");
        titleView.setText(TextUtils.isEmpty(taskName) ? "任务详情" : taskName);

        View header = getLayoutInflater().inflate(R.layout.layout_task_detail_header, null);
        nameView = header.findViewById(R.id.tv_task_name);
        descView = header.findViewById(R.id.tv_task_desc);
        contentLayout = header.findViewById(R.id.ll_content);
        feedbackTitleView = header.findViewById(R.id.tv_feedback_title);
        completeView = header.findViewById(R.id.tv_complete);
        completeView.setOnClickListener(v -> startActivity(new Intent(this, TaskCompleteEditActivity.class)
                .putExtra("classId", classId).putExtra("taskId", taskId)));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskDetailListAdapter(this, audioHelper);
        adapter.setListener(this);
        adapter.addHeaderView(header);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(() -> loadFeedback(pageId + 1), recyclerView);
        addAudioCallback(this);

        viewModel = getActivityScopeViewModel(TaskDetailVM.class);
        viewModel.getTaskDetailResult().observe(this, this::showTaskDetail);
        viewModel.getTaskFeedbackResult().observe(this, this::showFeedback);
        viewModel.getTaskDetailError().observe(this, this::showError);
        viewModel.getTaskFeedbackError().observe(this, msg -> {
            adapter.loadMoreFail();
            showError(msg);
            afterFeedbackLoaded();
        });
        if (getIntent().getBooleanExtra("isClockIn", false) && !isTeacher && !TextUtils.isEmpty(taskId)) {
            LinearLayout clockIn = header.findViewById(R.id.ll_clock_in);
            clockInOptions = new ClockInOptionAdapter(this, taskId);
            clockInOptions.setCompleted(isCompleted);
            for (int i = 0; i < clockInOptions.getCount(); i++) {
                clockIn.addView(clockInOptions.getView(i, null, clockIn));
            }
            clockIn.setVisibility(View.VISIBLE);
        }
        // 没有任务参数时只显示标题
        if (!TextUtils.isEmpty(taskId)) {
            viewModel.loadTaskDetail(classId, taskId);
            loadFeedback(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEvent(this);
    }

    /** 这个任务打卡或完成了（自主打卡、书单打卡、扫码打卡、完成任务都发它）：任务算完成，重新取内容和打卡记录。 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCompleted(PlanCompletedIdEvent event) {
        if (TextUtils.isEmpty(taskId) || !taskId.equals(event.getId())) return;
        isCompleted = true;
        if (clockInOptions != null) clockInOptions.setCompleted(true);
        viewModel.loadTaskDetail(classId, taskId);
        loadFeedback(1);
    }

    public final void loadFeedback(int page) {
        // 后面的页还在取时，等它回来再重取第 1 页
        if (page == 1 && feedbackLoading && requestedPage > 1) {
            reloadFeedback = true;
            return;
        }
        feedbackLoading = true;
        requestedPage = page;
        viewModel.loadTaskFeedback(page, taskId);
    }

    private void afterFeedbackLoaded() {
        feedbackLoading = false;
        if (reloadFeedback) {
            reloadFeedback = false;
            loadFeedback(1);
        }
    }

    public final void showTaskDetail(LearnTaskDetailResultBean result) {
        LearnTaskDetailResultInfo info = result.getRlt_data();
        if (info == null) {
            showError(result.getRlt_msg());
            return;
        }
        nameView.setText(info.getTask_name());
        descView.setText(info.getTask_desc());
        completeView.setVisibility(!isTeacher && "1".equals(info.getCan_reply()) ? View.VISIBLE : View.GONE);
        contentLayout.removeAllViews();
        audioViews.clear();
        for (QuestionOrReplyUploadInfo q : contentParts(info.getTask_info())) {
            if (!TextUtils.isEmpty(q.getTxt())) contentLayout.addView(textRow(q.getTxt()));
            if (!TextUtils.isEmpty(q.getVideo())) {
                contentLayout.addView(textRow("[视频]"));
            } else if (!TextUtils.isEmpty(q.getImage())) {
                contentLayout.addView(imageRow(q.getImage()));
            }
            if (!TextUtils.isEmpty(q.getAudio())) {
                TaskLongAudioView audioView = new TaskLongAudioView(this);
                audioView.bind(q, audioHelper);
                audioViews.add(audioView);
                contentLayout.addView(audioView);
            }
            if (!TextUtils.isEmpty(q.getTest_url())) contentLayout.addView(textRow("[评量]"));
        }
    }

    public final void showFeedback(TaskListResultBean result) {
        TaskListResultInfo info = result.getRlt_data();
        List<TaskListResultInfo.ListBean> list = info == null || info.getList() == null ? new ArrayList<>() : info.getList();
        pageId = requestedPage;
        if (pageId == 1) {
            adapter.setNewData(new ArrayList<>(list));
        } else {
            adapter.addData(list);
        }
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        showFeedbackCount();
        afterFeedbackLoaded();
    }

    public final void showFeedbackCount() {
        feedbackTitleView.setText("打卡记录（" + adapter.getData().size() + "）");
    }

    /**
     * 自己的打卡删掉后：任务回到未完成，打卡方式按未完成打开
     */
    @Override
    public void onTaskDeleted(String deletedTaskId) {
        isCompleted = false;
        if (clockInOptions != null) clockInOptions.setCompleted(false);
        showFeedbackCount();
    }

    @Override
    public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
        for (TaskLongAudioView view : audioViews) {
            view.onPlayStatusChanged(status);
        }
        // 打卡行的语音按钮：正在播的那条动起来，其余停下（各行的按钮 id 相同，按地址认）
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            AudioButton button = recyclerView.getChildAt(i).findViewById(R.id.radio_btn);
            if (button == null) continue;
            if (status == ShortAudioPlayStatus.Started && button.audioUrl != null && button.audioUrl.equals(audioHelper.getPlayingUrl())) {
                button.setDuration(audioHelper.getDuration());
                button.startPlay();
            } else {
                button.stopPlay();
            }
        }
    }

    /**
     * 内容 JSON（{"data":[...]}）里的各段；解析不了时原文作一段文字
     */
    public static List<QuestionOrReplyUploadInfo> contentParts(String json) {
        List<QuestionOrReplyUploadInfo> parts = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return parts;
        try {
            CreateQuestionOrReplyUploadBean bean = new Gson().fromJson(json, CreateQuestionOrReplyUploadBean.class);
            if (bean != null && bean.getData() != null) {
                for (QuestionOrReplyUploadInfo q : bean.getData()) {
                    if (q != null) parts.add(q);
                }
            }
        } catch (Exception e) {
            QuestionOrReplyUploadInfo q = new QuestionOrReplyUploadInfo();
            q.setTxt(json);
            parts.add(q);
        }
        return parts;
    }

    public final TextView textRow(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(14);
        tv.setPadding(0, 12, 0, 12);
        return tv;
    }

    public final ImageView imageRow(String url) {
        ImageView iv = new ImageView(this);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (180 * getResources().getDisplayMetrics().density)));
        AppUtils.loadImage(this, iv, url, R.drawable.default_glide_load2);
        iv.setOnClickListener(v -> ImageViewActivity.toImageView(this, url));
        return iv;
    }

    public final void showError(String msg) {
        showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }
}
