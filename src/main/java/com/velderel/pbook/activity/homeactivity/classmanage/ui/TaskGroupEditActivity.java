package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.AddTaskAdapter;
import com.velderel.pbook.bean.classmanage.Orgtasklist;
import com.velderel.pbook.bean.classmanage.TaskGroupInfo;
import com.velderel.pbook.common.base.MvpBaseActivity;

import java.util.ArrayList;
import java.util.List;

import classtask.TaskGroupEditPresenter;
import ui.TaskGroupEditView;

/**
 * 新建或修改任务分组（Intent 参数 classId；修改时 taskGroup 为原分组）：填组名，从班级未分组的任务
 * （修改时连同组里原有的任务）里勾选，保存后关闭。
 */
public class TaskGroupEditActivity extends MvpBaseActivity<TaskGroupEditPresenter, TaskGroupEditView> implements TaskGroupEditView {
    public String classId;
    public TaskGroupInfo group;
    public EditText etName;
    public TextView tvEmpty;
    public AddTaskAdapter adapter;

    @Override
    public TaskGroupEditPresenter createPresenter() {
        return new TaskGroupEditPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_task_group);
        classId = getIntent().getStringExtra("classId");
        group = (TaskGroupInfo) getIntent().getSerializableExtra("taskGroup");
        ((TextView) findViewById(R.id.tv_title)).setText(group == null ? "新建分组" : "修改分组");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        TextView save = findViewById(R.id.tv_right);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        etName = findViewById(R.id.et_group_name);
        etName.setVisibility(View.VISIBLE);
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText("没有可加入分组的任务");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddTaskAdapter(this);
        recyclerView.setAdapter(adapter);
        if (group != null) {
            etName.setText(group.getTask_group_name());
            ArrayList<String> ids = new ArrayList<>();
            if (group.getTask_list() != null) {
                for (Orgtasklist task : group.getTask_list()) {
                    ids.add(task.getTask_id());
                }
            }
            adapter.addSelectedIds(ids);
        }
        presenter.loadUngroupedTasks(classId);
    }

    public final void save() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写分组名称");
            return;
        }
        if (adapter.getSelectedIds().isEmpty()) {
            showToast("请选择任务");
            return;
        }
        String taskIds = TextUtils.join(",", adapter.getSelectedIds());
        if (group == null) {
            presenter.addTaskGroup(classId, name, taskIds);
        } else {
            presenter.modifyTaskGroup(group.getTask_group_id(), name, taskIds);
        }
    }

    @Override
    public void showUngroupedTasks(List<Orgtasklist> tasks) {
        List<Orgtasklist> all = new ArrayList<>();
        if (group != null && group.getTask_list() != null) {
            all.addAll(group.getTask_list());
        }
        if (tasks != null) {
            all.addAll(tasks);
        }
        adapter.setNewData(all);
        tvEmpty.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTaskGroupSaved() {
        showToast("已保存");
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }
}
