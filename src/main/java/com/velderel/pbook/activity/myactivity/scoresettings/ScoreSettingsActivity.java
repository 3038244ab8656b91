/*
 * Shows a paged list of course entries with pull-to-refresh, and asks the presenter for one page
 * at a time. onCreate builds the views and requests page 1. A swipe-down resets to page 1, and
 * scrolling near the end moves to the next page through loadMoreData. onResponse stops the spinner
 * and hands the result to showCourseList, which replaces or appends rows. pageIndex and total are
 * the shared paging state; loadMoreData raises pageIndex before a request and the failure branches
 * lower it again.
 */
package com.velderel.pbook.activity.myactivity.scoresettings;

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
import com.velderel.pbook.databinding.ActivityScoreSettingsBinding;

import java.util.List;

import network.callback.ResponseListener;
import scorepresenter.ScoreSettingsPresenter;

import app.util.ParseUtils;

public class ScoreSettingsActivity extends MvpBaseActivity<ScoreSettingsPresenter, ResponseListener> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ResponseListener {

    public ActivityScoreSettingsBinding binding;
    public ScoreSettingsAdapter adapter;
    public int pageIndex = 1;
    /**
     * Row count the server reports for the whole list, parsed in showCourseList and compared with
     * the rows held to tell whether another page exists.
     */
    public int total;

    /**
     * With total 25 and 20 rows held, the next page is requested; with 25 rows held, loading ends
     * and the true argument hides the load-more footer. The page goes up before the request so
     * showCourseList sees a value above 1 and appends.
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
     * On page 1 a null bean or null list empties the list. On later pages they leave the shown
     * rows and mark the load-more as failed so the same page can be requested again.
     */
    public final void showCourseList(LockCourseListBean data) {
        if (data != null) {
            // Parsed before the list is checked, so a response with a count but no list still
            // updates the total used by loadMoreData.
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
                    // Undoes the increment made in loadMoreData: a failed page 3 puts pageIndex
                    // back to 2, so the next load-more asks for 3 again.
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
        // Change animations are off so the adapter's notifyItemChanged redraws a row in place
        // without a cross-fade; the cast expects the RecyclerView's default animator.
        DefaultItemAnimator animator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        adapter = new ScoreSettingsAdapter(this);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(10);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,binding.recyclerView);
    }

    @Override
    public ScoreSettingsPresenter createPresenter() {
        return new ScoreSettingsPresenter();
    }

    @Override
    public void onResponse(Response response) {
        // Runs first so the spinner stops on both the success and the failure paths.
        setRefreshingPosted(false);
        if(response instanceof LockCourseListResultBean){
            LockCourseListResultBean resultBean = (LockCourseListResultBean) response;
            showCourseList(resultBean.getRlt_data());
        }else {
            // Any response that is not a course-list result counts as a failed load, handled by
            // the same page-1 and later-page rules as showCourseList.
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
        binding = ActivityScoreSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarView(binding.statusBar);
        // initView must run before loadData because the adapter it creates receives the first
        // page.
        initView();
        loadData();
    }

    @Override
    public void onRefresh() {
        setRefreshingPosted(true);
        // Reset before loading so showCourseList replaces the rows instead of appending to them.
        pageIndex=1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging runs on a later pass of the main thread queue, outside the adapter's own
        // load-more callback.
        binding.recyclerView.postDelayed(this::loadMoreData, 5);
    }

    private void onBackClick(View view) {
        finish();
    }

    public void setRefreshingPosted(boolean refreshing) {
        // Posting defers the change until work already queued on the layout, such as a pending
        // layout pass, has run.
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
