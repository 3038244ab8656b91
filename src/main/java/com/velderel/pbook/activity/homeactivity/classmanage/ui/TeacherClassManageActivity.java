package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.ClassListAdapter;
import com.velderel.pbook.bean.classmanage.ClassHomeResultInfo;
import com.velderel.pbook.bean.classmanage.PlanInfoBean;
import com.velderel.pbook.common.base.MvpBaseActivity;

import java.util.ArrayList;
import java.util.List;

import classtask.ClassListPresenter;
import ui.ClassListView;

/**
 * 老师的班级管理：分页列出老师（leaderId）名下的班级，点击进入班级详情。
 */
public class TeacherClassManageActivity extends MvpBaseActivity<ClassListPresenter, ClassListView> implements ClassListView {
    public String leaderId;
    public ClassListAdapter adapter;
    public TextView tvEmpty;
    /** 已加载到的页号，从 1 开始 */
    public int pageId = 1;
    public final List<PlanInfoBean> classList = new ArrayList<>();

    public static void start(Context context, String leaderId) {
        Intent intent = new Intent(context, TeacherClassManageActivity.class);
        intent.putExtra("leaderId", leaderId);
        // FragmentMy starts it from the application context, which needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ClassListPresenter createPresenter() {
        return new ClassListPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_teacher_class_manage);
        statusBarView(findViewById(R.id.status_bar));
        leaderId = getIntent().getStringExtra("leaderId");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClassListAdapter(this);
        adapter.setLeaderId(leaderId);
        recyclerView.setAdapter(adapter);
        // 滑到底加载下一页
        adapter.setOnLoadMoreListener(() -> presenter.loadClassList(pageId + 1, leaderId), recyclerView);
        presenter.loadClassList(pageId, leaderId);
    }

    @Override
    public void showClassList(ClassHomeResultInfo info) {
        List<PlanInfoBean> page = info == null ? null : info.getList();
        if (page != null && !page.isEmpty()) {
            if (!classList.isEmpty()) {
                pageId++;
            }
            classList.addAll(page);
        }
        adapter.setNewData(new ArrayList<>(classList));
        int total = parseTotal(info);
        if (page == null || page.isEmpty() || classList.size() >= total) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        tvEmpty.setVisibility(classList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** total 缺省时按已加载的条数算，不再加载下一页 */
    private int parseTotal(ClassHomeResultInfo info) {
        if (info == null || TextUtils.isEmpty(info.getTotal())) {
            return classList.size();
        }
        try {
            return Integer.parseInt(info.getTotal());
        } catch (NumberFormatException e) {
            return classList.size();
        }
    }

    @Override
    public void showError(String msg) {
        adapter.loadMoreFail();
        showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
        tvEmpty.setVisibility(classList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
