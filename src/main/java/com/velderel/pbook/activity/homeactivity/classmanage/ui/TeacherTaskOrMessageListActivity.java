package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.ClassMessageInfo;
import com.velderel.pbook.bean.classmanage.ClassMessagePageRequestBean;
import com.velderel.pbook.bean.classmanage.ClassMessagePageResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultInfo;
import com.velderel.pbook.common.base.MvpBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import classtask.TaskListPresenter;
import ui.TaskListView;

/**
 * 老师一个班级已发布的任务或留言（Intent 参数 curSource "0" 任务、"1" 留言，leaderId、classId）：任务每行
 * 任务名和学习日期（“上移”调整任务顺序），留言每行标题和发布时间（点开看详情）；在页面回到前台时重新加载（复制、修改任务后回来能看到）。
 */
public class TeacherTaskOrMessageListActivity extends MvpBaseActivity<TaskListPresenter, TaskListView> implements TaskListView {
    public String leaderId;
    public String classId;
    public boolean isMessage;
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
        isMessage = "1".equals(getIntent().getStringExtra("curSource"));
        ((TextView) findViewById(R.id.tv_title)).setText(isMessage ? "班级留言" : "班级任务");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        taskLayout = findViewById(R.id.ll_tasks);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isMessage) {
            presenter.loadTaskList(leaderId, classId);
            return;
        }
        ClassMessagePageRequestBean bean = new ClassMessagePageRequestBean();
        bean.setClass_id(classId);
        AppUtils.apiClient.request(bean, (urlPath, response, errorBean, extra) -> {
            if (response instanceof ClassMessagePageResultBean && ((ClassMessagePageResultBean) response).getRlt_data() != null) {
                showMessageList(((ClassMessagePageResultBean) response).getRlt_data().getList());
            } else {
                onTaskListFailed(errorBean != null ? errorBean.msg : "");
            }
        });
    }

    public final void showMessageList(java.util.List<ClassMessageInfo> list) {
        taskLayout.removeAllViews();
        if (list == null || list.isEmpty()) {
            taskLayout.addView(row("暂无留言"));
            return;
        }
        for (ClassMessageInfo message : list) {
            TextView tv = row(message.getMessage_title() + "\n" + message.getPublish_date());
            tv.setOnClickListener(v -> {
                Intent intent = new Intent(this, ClassMessageDetailActivity.class);
                intent.putExtra("messageId", message.getMessage_id());
                intent.putExtra("classId", classId);
                startActivity(intent);
            });
            taskLayout.addView(tv);
        }
    }

    @Override
    public void showTaskList(LearnTaskListResultBean result) {
        taskLayout.removeAllViews();
        LearnTaskListResultInfo info = result.getRlt_data();
        if (info == null || info.getList() == null || info.getList().isEmpty()) {
            taskLayout.addView(row("暂无任务"));
            return;
        }
        List<LearnTaskListResultInfo.ListBean> tasks = info.getList();
        for (int i = 0; i < tasks.size(); i++) {
            LinearLayout line = new LinearLayout(this);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.addView(row(tasks.get(i).getTask_name() + "\n" + tasks.get(i).getStudy_date()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (i > 0) {
                TextView up = row("上移");
                up.setTextColor(0xFF2BA245);
                up.setPadding(24, 24, 24, 24);
                int position = i;
                up.setOnClickListener(v -> moveUp(tasks, position));
                line.addView(up);
            }
            taskLayout.addView(line);
        }
    }

    /** 把第 position 个任务和上一个对调，提交新的顺序（任务 id 按顺序用逗号连接） */
    public final void moveUp(List<LearnTaskListResultInfo.ListBean> tasks, int position) {
        List<String> ids = new ArrayList<>();
        for (LearnTaskListResultInfo.ListBean task : tasks) {
            ids.add(task.getTask_id());
        }
        ids.add(position - 1, ids.remove(position));
        presenter.updateTaskQueue(leaderId, classId, TextUtils.join(",", ids));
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
