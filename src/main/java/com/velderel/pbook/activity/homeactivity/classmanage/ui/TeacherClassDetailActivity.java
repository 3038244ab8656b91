package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultInfo;
import com.velderel.pbook.bean.classmanage.TeacherTaskListRequestBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.databinding.DialogTaskPublishBinding;

import java.util.ArrayList;
import java.util.List;

import app.taskflow.TaskNavigator;
import app.util.AppUtils;

/**
 * 老师的班级详情：班级名（classId、className、leaderId 由班级列表传入）、这个班级已发布的任务，
 * 以及任务分组、任务排序、班级留言和布置任务的入口。布置任务先选类型（DialogTaskPublishBinding）：课程任务、图文任务
 * （评量任务没有发布页，不显示）。
 */
public class TeacherClassDetailActivity extends BaseActivity implements INetinfo2Listener {
    public String leaderId;
    public String classId;
    public TextView tvEmpty;
    public TaskAdapter adapter;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_teacher_class_manage);
        statusBarView(findViewById(R.id.status_bar));
        leaderId = getIntent().getStringExtra("leaderId");
        classId = getIntent().getStringExtra("classId");
        String className = getIntent().getStringExtra("className");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(className) ? "班级详情" : className);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_class_entries).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_task_group).setOnClickListener(v -> startActivity(
                new Intent(this, TaskGroupListActivity.class).putExtra("classId", classId)));
        findViewById(R.id.tv_class_messages).setOnClickListener(v -> startActivity(
                new Intent(this, TeacherTaskOrMessageListActivity.class).putExtra("curSource", "1")
                        .putExtra("leaderId", leaderId).putExtra("classId", classId)));
        findViewById(R.id.tv_task_sort).setOnClickListener(v -> startActivity(
                new Intent(this, TeacherTaskOrMessageListActivity.class).putExtra("curSource", "0")
                        .putExtra("leaderId", leaderId).putExtra("classId", classId)));
        findViewById(R.id.tv_publish_task).setOnClickListener(v -> choosePublishType());
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无任务");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> openTask(adapter.getItem(position)));
    }

    /** 回到前台时重读任务（布置或修改任务回来能看到） */
    @Override
    public void onResume() {
        super.onResume();
        TeacherTaskListRequestBean request = new TeacherTaskListRequestBean();
        request.setClass_id(classId);
        request.setLeader_id(leaderId);
        request.setPage_id("1");
        AppUtils.apiClient.request(request, this);
    }

    public final void choosePublishType() {
        Dialog dialog = new Dialog(this);
        DialogTaskPublishBinding binding = DialogTaskPublishBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.ivDissmiss.setOnClickListener(v -> dialog.dismiss());
        binding.llCourseTask.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, CourseTaskPublishActivity.class).putExtra("classId", classId).putExtra("leaderId", leaderId));
        });
        binding.llPageTask.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, TaskPublishEditActivity.class).putExtra("classId", classId).putExtra("leaderId", leaderId));
        });
        dialog.show();
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** 老师打开任务详情（isTeacher：不显示打卡方式） */
    public final void openTask(LearnTaskListResultInfo.ListBean item) {
        TaskNavigator navigator = new TaskNavigator(this);
        navigator.setTeacher(true);
        navigator.setClassId(classId);
        navigator.setTaskId(item.getTask_id());
        navigator.setTaskName(item.getTask_name());
        navigator.setClockInType(item.getTask_sub_type());
        navigator.openTaskDetail();
    }

    @Override
    public void onAfterNet(String netType, Response response, NetErrorBean error, Object data) {
        if (!"/org/leader/gettaskpage.json".equals(netType)) {
            return;
        }
        List<LearnTaskListResultInfo.ListBean> tasks = new ArrayList<>();
        if (response instanceof LearnTaskListResultBean) {
            LearnTaskListResultInfo info = ((LearnTaskListResultBean) response).getRlt_data();
            if (info != null && info.getList() != null) {
                tasks.addAll(info.getList());
            }
        } else {
            showToast(error == null || TextUtils.isEmpty(error.msg) ? getString(R.string.net_error) : error.msg);
        }
        adapter.setNewData(tasks);
        tvEmpty.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 一行一个任务：名称和说明 */
    public static class TaskAdapter extends BaseQuickAdapter<LearnTaskListResultInfo.ListBean, BaseViewHolder> {
        public TaskAdapter() {
            super(android.R.layout.simple_list_item_2, null);
        }

        @Override
        public void convert(BaseViewHolder helper, LearnTaskListResultInfo.ListBean item) {
            ((TextView) helper.getView(android.R.id.text1)).setText(item.getTask_name());
            ((TextView) helper.getView(android.R.id.text2)).setText(item.getTask_desc());
        }
    }
}
