/*
 * Shows a paged list of course entries for the video auto-play setting, with pull-to-refresh, and
 * fetches one page at a time through the presenter. onCreate builds the views and asks for page 1.
 * A swipe-down resets to page 1, and scrolling near the end requests the next page through
 * loadMoreData. Replies reach onResponse, which stops the spinner and lets showCourseList fill or
 * extend the VideoAutoPlaySettingsAdapter. pageIndex and total hold the paging state; a request
 * raises pageIndex first and every failure branch lowers it again.
 */
package com.velderel.pbook.activity.myactivity.videoautoplay;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.courselock.LockCourseListBean;
import com.velderel.pbook.bean.activity.courselock.LockCourseListResultBean;
import com.velderel.pbook.common.base.MvpBaseActivity;
import com.velderel.pbook.databinding.ActivityVideoAutoPlaySettingsBinding;

import java.util.List;

import autoplaypresenter.VideoAutoPlaySettingsPresenter;
import autoplayview.VideoAutoPlaySettingsView;

import app.util.ParseUtils;

public class VideoAutoPlaySettingsActivity extends MvpBaseActivity<VideoAutoPlaySettingsPresenter, VideoAutoPlaySettingsView> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, VideoAutoPlaySettingsView {

    public ActivityVideoAutoPlaySettingsBinding binding;
    public VideoAutoPlaySettingsAdapter adapter;
    public int pageIndex = 1;
    /**
     * Whole-list row count from the server, parsed in showCourseList; loadMoreData compares it
     * with the rows already shown.
     */
    public int total;

    /**
     * With total 40 and 30 rows shown, pageIndex goes up and the next page is requested; at 40
     * rows loading ends and the footer is hidden. Raising the page first makes showCourseList
     * append rather than replace.
     */
    private void loadMoreData() {
        int size = adapter.getData().size();
        if (size >= total && total >= 0) {//加载完了
            adapter.loadMoreEnd(true);
        } else {
            pageIndex++;
            loadData();
        }
    }

    /**
     * On page 1 a null bean or null list empties the list. On later pages they leave the rows and
     * mark the load-more as failed so the same page can be requested again.
     */
    public final void showCourseList(LockCourseListBean data) {
        if (data != null) {
            // Parsed before the list null check, so even a response without a list refreshes the
            // count loadMoreData uses.
            total = ParseUtils.parseInt(data.getTotal());
            List<LockCourseListBean.ListBean> list = data.getList();
            if (list != null) {
                if (pageIndex <= 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
            } else {
                if (pageIndex <= 1) {
                    adapter.setNewData(null);
                } else {
                    // Restores the page raised in loadMoreData: a failed page 4 sets pageIndex
                    // back to 3, so the next attempt requests 4 again.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        } else {
            if (pageIndex <= 1) {
                adapter.setNewData(null);
            } else {
                pageIndex--;
                adapter.loadMoreFail();
            }
        }
    }

    public final void initView() {
        binding.back.setOnClickListener(this::onBackClick);//设置返回按钮的响应

        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);// 设置下拉刷新的按钮的颜色
        binding.refreshLayout.setOnRefreshListener(this);//设置下拉刷新的监听
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(divider);
        // With change animations off, notifyItemChanged from the adapter's switch result redraws a
        // row without a cross-fade; the cast expects the default animator.
        DefaultItemAnimator animator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        adapter = new VideoAutoPlaySettingsAdapter(this);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Load-more is requested once the user scrolls within 10 rows of the end.
        adapter.setPreLoadNumber(10);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    public VideoAutoPlaySettingsPresenter createPresenter() {
        return new VideoAutoPlaySettingsPresenter();
    }

    @Override
    public void onResponse(Response response) {
        // Stopped first so the spinner ends whatever the response turns out to be.
        setRefreshingPosted(false);
        if (response instanceof LockCourseListResultBean) {
            LockCourseListResultBean resultBean = (LockCourseListResultBean) response;
            showCourseList(resultBean.getRlt_data());
        } else {
            // A response of any other type is handled as a failed load, following the same page-1
            // and later-page rules as showCourseList.
            if (pageIndex <= 1) {
                adapter.setNewData(null);
            } else {
                pageIndex--;
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoAutoPlaySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarView(binding.statusBar);
        // The adapter made in initView has to exist before loadData's first page can be shown.
        initView();
        loadData();
    }

    @Override
    public void onRefresh() {
        setRefreshingPosted(true);
        // Set back to 1 before loading so showCourseList replaces the list instead of adding to
        // it.
        pageIndex=1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Defers paging to a later pass of the main thread queue, outside the adapter's load-more
        // callback.
        binding.recyclerView.postDelayed(this::loadMoreData, 5);
    }

    private void onBackClick(View view) {
        finish();
    }

    public void setRefreshingPosted(boolean refreshing) {
        // Posted so the change takes effect after work already queued on the layout.
        binding.refreshLayout.post(() -> {
            setRefreshingNow(refreshing);
        });
    }

    private void setRefreshingNow(boolean refreshing) {
        binding.refreshLayout.setRefreshing(refreshing);
    }

    public final void loadData() {
        presenter.loadCourseList(pageIndex);
    }
}
