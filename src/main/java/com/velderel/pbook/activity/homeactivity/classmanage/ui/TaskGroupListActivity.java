package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.DeleteTaskGroupRequestBean;
import com.velderel.pbook.bean.classmanage.Orgtasklist;
import com.velderel.pbook.bean.classmanage.TaskGroupInfo;
import com.velderel.pbook.common.base.MvpBaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import classtask.TaskGroupListPresenter;
import ui.TaskGroupListView;

/**
 * 老师班级的任务分组（Intent 参数 classId）：点一组修改，“上移”调整顺序，长按删除，右上角新建分组。
 * 回到前台时重新加载。
 */
public class TaskGroupListActivity extends MvpBaseActivity<TaskGroupListPresenter, TaskGroupListView> implements TaskGroupListView, INetinfo2Listener {
    public String classId;
    public TextView tvEmpty;
    public GroupAdapter adapter;

    @Override
    public TaskGroupListPresenter createPresenter() {
        return new TaskGroupListPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_task_group);
        classId = getIntent().getStringExtra("classId");
        ((TextView) findViewById(R.id.tv_title)).setText("任务分组");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        TextView add = findViewById(R.id.tv_right);
        add.setText("新建分组");
        add.setOnClickListener(v -> openEdit(null));
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有任务分组");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupAdapter();
        adapter.setOnItemClickListener((a, v, position) -> openEdit(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadTaskGroupList(classId);
    }

    public final void openEdit(TaskGroupInfo group) {
        Intent intent = new Intent(this, TaskGroupEditActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("taskGroup", group);
        startActivity(intent);
    }

    /** 把第 position 组和上一组对调，提交新的顺序（分组 id 按顺序用逗号连接） */
    public final void moveUp(int position) {
        List<TaskGroupInfo> groups = new ArrayList<>(adapter.getData());
        if (position <= 0 || position >= groups.size()) {
            return;
        }
        groups.add(position - 1, groups.remove(position));
        List<String> ids = new ArrayList<>();
        for (TaskGroupInfo g : groups) {
            ids.add(g.getTask_group_id());
        }
        presenter.sortTaskGroups(TextUtils.join(",", ids));
    }

    public final void confirmDelete(TaskGroupInfo group) {
        new AlertDialog.Builder(this)
                .setMessage("删除分组“" + group.getTask_group_name() + "”？组里的任务不会删除")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (d, w) -> {
                    DeleteTaskGroupRequestBean bean = new DeleteTaskGroupRequestBean();
                    bean.setTask_group_id(group.getTask_group_id());
                    AppUtils.apiClient.request(bean, this);
                })
                .show();
    }

    @Override
    public void showTaskGroupList(List<TaskGroupInfo> groups) {
        adapter.setNewData(groups == null ? new ArrayList<>() : groups);
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTaskGroupsSorted() {
        presenter.loadTaskGroupList(classId);
    }

    @Override
    public void showError(String msg) {
        showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }

    /** 删除分组的应答 */
    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extrusionObj) {
        if (response != null && "00".equals(response.getRlt_code())) {
            presenter.loadTaskGroupList(classId);
        } else {
            showError(errorBean != null ? errorBean.msg : "");
        }
    }

    /** 一行一组：组名、组里的任务名，“上移” */
    public class GroupAdapter extends BaseQuickAdapter<TaskGroupInfo, BaseViewHolder> {
        public GroupAdapter() {
            super(R.layout.item_task_group, null);
        }

        @Override
        public void convert(BaseViewHolder holder, TaskGroupInfo item) {
            List<String> names = new ArrayList<>();
            if (item.getTask_list() != null) {
                for (Orgtasklist task : item.getTask_list()) {
                    names.add(task.getTask_name());
                }
            }
            holder.setText(R.id.tv_group_name, item.getTask_group_name() + "（" + names.size() + "）");
            holder.setText(R.id.tv_group_tasks, names.isEmpty() ? "暂无任务" : TextUtils.join("、", names));
            int position = holder.getLayoutPosition();
            View up = holder.getView(R.id.tv_up);
            up.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
            up.setOnClickListener(v -> moveUp(holder.getLayoutPosition()));
            holder.itemView.setOnLongClickListener(v -> {
                confirmDelete(item);
                return true;
            });
        }
    }
}
