package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultInfo;
import com.velderel.pbook.common.base.MvpBaseActivity;

import classtask.TaskListPresenter;
import ui.TaskListView;

/**
 * 老师一个班级已发布的任务（Intent 参数 curSource "0" 任务、leaderId、classId）：每行任务名和学习日期，
 * 在页面回到前台时重新加载（复制、修改任务后回来能看到）。
 */
public class TeacherTaskOrMessageListActivity extends MvpBaseActivity<TaskListPresenter, TaskListView> implements TaskListView {
    public String leaderId;
    public String classId;
    public LinearLayout taskLayout;

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_task_list);
        leaderId = getIntent().getStringExtra("leaderId");
        classId = getIntent().getStringExtra("classId");
        ((TextView) findViewById(R.id.tv_title)).setText("班级任务");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        taskLayout = findViewById(R.id.ll_tasks);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadTaskList(leaderId, classId);
    }

    @Override
    public void showTaskList(LearnTaskListResultBean result) {
        taskLayout.removeAllViews();
        LearnTaskListResultInfo info = result.getRlt_data();
        if (info == null || info.getList() == null || info.getList().isEmpty()) {
            taskLayout.addView(row("暂无任务"));
            return;
        }
        for (LearnTaskListResultInfo.ListBean task : info.getList()) {
            taskLayout.addView(row(task.getTask_name() + "\n" + task.getStudy_date()));
        }
    }

    public final TextView row(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(15);
        tv.setPadding(0, 16, 0, 16);
        return tv;
    }

    @Override
    public void onTaskListFailed(String msg) {
        showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }

    @Override
    public void onTaskQueueUpdated() {
        presenter.loadTaskList(leaderId, classId);
    }

    @Override
    public void onTaskQueueUpdateFailed(String msg) {
        onTaskListFailed(msg);
    }
}
