package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.ClockInOptionAdapter;
import com.velderel.pbook.activity.homeactivity.classmanage.vm.TaskDetailVM;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultInfo;
import com.velderel.pbook.bean.classmanage.TaskListResultBean;
import com.velderel.pbook.bean.classmanage.TaskListResultInfo;
import com.velderel.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.velderel.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.velderel.pbook.common.base.BaseActivity;

import java.util.List;

/**
 * 任务详情：任务名称、说明、内容（task_info 里的文字、图片、音频、视频），以及大家的打卡记录（第一页）。
 * 打卡任务（isClockIn，非老师）在内容下列出打卡方式（ClockInOptionAdapter：自主打卡、从书单中打卡）。
 * Intent 参数：classId、taskId、taskName、isCompleted、isClockIn、isTeacher、answerList（均可缺省）。
 */
public class TaskDetailActivity extends BaseActivity {
    public TaskDetailVM viewModel;
    public String classId;
    public String taskId;
    public boolean isCompleted;
    public boolean isTeacher;
    public TextView titleView;
    public TextView nameView;
    public TextView descView;
    public LinearLayout contentLayout;
    public TextView feedbackTitleView;
    public LinearLayout feedbackLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        classId = getIntent().getStringExtra("classId");
        taskId = getIntent().getStringExtra("taskId");
        isCompleted = getIntent().getBooleanExtra("isCompleted", false);
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        titleView = findViewById(R.id.tv_title);
        nameView = findViewById(R.id.tv_task_name);
        descView = findViewById(R.id.tv_task_desc);
        contentLayout = findViewById(R.id.ll_content);
        feedbackTitleView = findViewById(R.id.tv_feedback_title);
        feedbackLayout = findViewById(R.id.ll_feedback);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        String taskName = getIntent().getStringExtra("taskName");
        titleView.setText(TextUtils.isEmpty(taskName) ? "任务详情" : taskName);

        viewModel = getActivityScopeViewModel(TaskDetailVM.class);
        viewModel.getTaskDetailResult().observe(this, this::showTaskDetail);
        viewModel.getTaskFeedbackResult().observe(this, this::showFeedback);
        viewModel.getTaskDetailError().observe(this, this::showError);
        viewModel.getTaskFeedbackError().observe(this, this::showError);
        if (getIntent().getBooleanExtra("isClockIn", false) && !isTeacher && !TextUtils.isEmpty(taskId)) {
            LinearLayout clockIn = findViewById(R.id.ll_clock_in);
            ClockInOptionAdapter options = new ClockInOptionAdapter(this, taskId);
            options.setCompleted(isCompleted);
            for (int i = 0; i < options.getCount(); i++) {
                clockIn.addView(options.getView(i, null, clockIn));
            }
            clockIn.setVisibility(android.view.View.VISIBLE);
        }
        // 打卡后从打卡页进来时没有任务参数，只显示标题
        if (!TextUtils.isEmpty(taskId)) {
            viewModel.loadTaskDetail(classId, taskId);
            viewModel.loadTaskFeedback(1, taskId);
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
        contentLayout.removeAllViews();
        for (String line : contentLines(info.getTask_info())) {
            contentLayout.addView(textRow(line));
        }
    }

    public final void showFeedback(TaskListResultBean result) {
        TaskListResultInfo info = result.getRlt_data();
        List<TaskListResultInfo.ListBean> list = info == null ? null : info.getList();
        int count = list == null ? 0 : list.size();
        feedbackTitleView.setText("打卡记录（" + count + "）");
        feedbackLayout.removeAllViews();
        if (list == null) return;
        for (TaskListResultInfo.ListBean item : list) {
            StringBuilder text = new StringBuilder();
            text.append(item.getCustomer_name()).append("  ").append(item.getFeedback_date());
            for (String line : contentLines(item.getFeedback_info())) {
                text.append('\n').append(line);
            }
            feedbackLayout.addView(textRow(text.toString()));
        }
    }

    /**
     * 内容 JSON（{"data":[...]}）逐段转成一行文字；解析不了时原文作一行
     */
    public static java.util.ArrayList<String> contentLines(String json) {
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        if (TextUtils.isEmpty(json)) return lines;
        CreateQuestionOrReplyUploadBean bean;
        try {
            bean = new Gson().fromJson(json, CreateQuestionOrReplyUploadBean.class);
        } catch (Exception e) {
            lines.add(json);
            return lines;
        }
        if (bean == null || bean.getData() == null) return lines;
        for (QuestionOrReplyUploadInfo q : bean.getData()) {
            if (q == null) continue;
            if (!TextUtils.isEmpty(q.getTxt())) lines.add(q.getTxt());
            if (!TextUtils.isEmpty(q.getVideo())) {
                lines.add("[视频]");
            } else if (!TextUtils.isEmpty(q.getImage())) {
                lines.add("[图片]");
            }
            if (!TextUtils.isEmpty(q.getAudio())) {
                lines.add(TextUtils.isEmpty(q.getResource_name()) ? "[音频]" : "[音频] " + q.getResource_name());
            }
            if (!TextUtils.isEmpty(q.getTest_url())) lines.add("[评量]");
        }
        return lines;
    }

    public final TextView textRow(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(14);
        tv.setPadding(0, 12, 0, 12);
        return tv;
    }

    public final void showError(String msg) {
        showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }
}
