/*
 * Shows a paged list of the user's locked courses, with pull-to-refresh and load-more. onCreate
 * builds the views and calls loadData, which asks the presenter for the current page. The answer
 * comes back through handleResponse, which stops the spinner and passes the list to
 * showCourseList. The shared page field drives the whole flow: onRefresh resets it to 1,
 * onLoadMoreRequested increments it, and a failed load-more decrements it again. Page 1 replaces
 * the adapter's data while later pages are appended, and total decides when load-more stops.
 */
package com.velderel.pbook.activity.myactivity.courselock;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.courselock.LockCourseListBean;
import com.velderel.pbook.bean.activity.courselock.LockCourseListResultBean;
import com.velderel.pbook.common.base.MvpBaseActivity;

import java.util.List;

import ti.CoursePresenter;
import ui.CourseLockView;
import app.util.ParseUtils;

/**
 * @content 课程锁机页面
 */

public class CourseLockActivity extends MvpBaseActivity<CoursePresenter,CourseLockView> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, CourseLockView {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CourseLockListAdapter adapter;
    /**
     * Current page requested from the presenter; any value of 1 or below means the response
     * replaces the list, higher values mean it is appended.
     */
    public int page = 1;
    /**
     * Item count reported by the server, compared with the adapter's item count to decide whether
     * another page exists.
     */
    public int total;
    public LinearLayout headerLeft;

    public final void initView() {
        headerLeft = (LinearLayout) findViewById(R.id.header_left);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);//分割线
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        // The adapter calls notifyItemChanged after each lock toggle, and this makes that redraw
        // happen without the change cross-fade.
        animator.setSupportsChangeAnimations(false);
        adapter = new CourseLockListAdapter(this);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(10);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        //onClick
        headerLeft.setOnClickListener(this::onBackClick);
    }

    public final void showCourseList(LockCourseListBean data) {
        if (data != null) {
            // A null data object leaves total unchanged from the previous response.
            total = ParseUtils.parseInt(data.getTotal());
            List<LockCourseListBean.ListBean> list = data.getList();
            if (list != null) {
                // The first page replaces everything; later pages append and close the load-more
                // footer so the next request can fire.
                if (page <= 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
            } else if (page <= 1) {
                adapter.setNewData(list);
            }
        } else if (page <= 1) {
            adapter.setNewData(null);
        }
    }

    @Override
    public void handleResponse(Response response) {
        // The spinner is stopped for every response, success or failure, because onRefresh turned
        // it on.
        setRefreshing3(false);
        if (response instanceof LockCourseListResultBean) {
            showCourseList(((LockCourseListResultBean) response).getRlt_data());
        } else if (page <= 1) {
            adapter.setNewData(null);
        } else {
            // Undoing the increment makes a retry request the same page. For example, page 3
            // fails, page goes back to 2, and the next load-more raises it to 3 again.
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_lock);
        statusBarView(findViewById(R.id.view));
        initView();
        loadData();
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes showCourseList replace the list rather than append the fresh
        // results.
        setRefreshing3(true);
        page = 1;
        loadData();
    }

    @Override
    public CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void loadData() {
        presenter.getLockCourseList(page);
    }

    public void setRefreshing3(boolean refreshing) {
        // The change is queued on the view's message queue, so it runs on the UI thread even when
        // called from a response callback.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs later through the view's queue rather than inside the adapter's own
        // load-more callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With total 25 and 25 rows, loading ends. With 20 rows, the next page is
                // requested. A negative total never ends loading.
                if (adapter.getItemCount() >= total && total >= 0) {
                    //数据全部加载完毕
                    adapter.loadMoreEnd(true);
                } else {
                    //加载更多数据
                    page++;
                    loadData();
                }
            }
        }, 5);
    }
}
