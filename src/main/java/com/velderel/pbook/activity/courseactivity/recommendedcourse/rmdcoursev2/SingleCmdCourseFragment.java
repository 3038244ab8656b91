/*
 * Shows a paged, searchable list of single recommended courses through CmdCourseListAdapter,
 * inside RmdCourseListActivityV2. loadData and onRefresh request page 1 with no tag, further pages
 * are requested by onLoadMoreRequested with the tag "loadmore", and onAfterNet sends each reply to
 * the refresh or load-more handler by that tag. Paging ends when the rows held in dataList reach
 * the total count from the last non-empty refresh, or when a page comes back empty. The host
 * activity's searchKeyword is sent as the course name on every request.
 */
package com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.recommendedcourse.CmdCourseListAdapter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.scholarship.Ans4RmdCourselistBean;
import com.velderel.pbook.bean.course.scholarship.Ask4RmdCourselistBean;
import com.velderel.pbook.bean.course.scholarship.RmdCourseItemBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.util.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class SingleCmdCourseFragment extends LazyFragment implements
        SwipeRefreshLayout.OnRefreshListener, INetinfo2Listener, BaseQuickAdapter.RequestLoadMoreListener {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CmdCourseListAdapter adapter;
    /**
     * Handed to the adapter and refilled in place by each non-empty refresh. onLoadMoreRequested
     * uses its size as the number of rows loaded so far.
     */
    public List<RmdCourseItemBean> dataList = new ArrayList<>(5);
    public Ans4RmdCourselistBean response;
    /**
     * The total course count from the last non-empty refresh. It is null until then, and empty or
     * failed refreshes leave it unchanged.
     */
    public Integer totalCount;
    /**
     * The last page requested, counted from 1. A refresh resets it to 1, and a failed load-more
     * steps it back.
     */
    public int pageIndex = 1;

    public LinearLayout emptyView;
    public RmdCourseListActivityV2 activity;


    @Override
    public void initViews(View view) {
        // The cast fails unless the host is RmdCourseListActivityV2, whose searchKeyword every
        // request reads.
        activity = (RmdCourseListActivityV2) getActivity();
        userVisible = true;

        pageIndex = 1;
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        emptyView = (LinearLayout) view.findViewById(R.id.nonelay);
        //下拉刷新
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CmdCourseListAdapter(getActivity(), dataList);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setPreLoadNumber(5);//预加载
        recyclerView.setAdapter(adapter);
        // Registers this fragment as the load-more listener, so the adapter calls
        // onLoadMoreRequested as the list nears its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void loadData() {
        setRefreshing(true);
        Ask4RmdCourselistBean ask4RmdCourselistBean = new Ask4RmdCourselistBean();
        ask4RmdCourselistBean.setPage_id(pageIndex);
        // The keyword is sent as course_name here, where the package list sends it as group_name.
        ask4RmdCourselistBean.setCourse_name(activity.searchKeyword);
        AppUtils.apiClient.request(ask4RmdCourselistBean, this, null);
    }

    @Override
    public void onAfterNet(String apiname, Response response, NetErrorBean error, Object data) {
        try {
            // The spinner is cleared for both kinds of reply before routing. Any exception in the
            // handlers, such as a failed cast, is only logged.
            setRefreshing(false);
            //判断是刷新请求还是加载更多请求
            if ("loadmore".equals(data)) {
                handleLoadMoreResult(response, error, data);
            } else {
                handleRefreshResult(response, error, data);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onRefresh() {
        setRefreshing(true);
        //刷新，请求下面列表
        pageIndex = 1;
        Ask4RmdCourselistBean ask4RmdCourselistBean = new Ask4RmdCourselistBean();
        ask4RmdCourselistBean.setPage_id(pageIndex);
        ask4RmdCourselistBean.setCourse_name(activity.searchKeyword);
        AppUtils.apiClient.request(ask4RmdCourselistBean, this, null);
    }

    public final void handleRefreshResult(Response response, NetErrorBean error, Object data) {
        if (error != null) {
            // On failure only a toast is shown, and the rows, totalCount and pageIndex keep their
            // values.
            AppUtils.showToast(error.msg);
        } else {
            this.response = (Ans4RmdCourselistBean) response;
            if (this.response == null
                    || this.response.getRlt_data() == null
                    || this.response.getRlt_data().getCourseList() == null
                    || this.response.getRlt_data().getCourseList().size() == 0) {
                // An empty or missing result hides the list, including its pull-to-refresh, until
                // onRefresh is called again, as the activity's search and clear do.
                adapter.setNewData(null);
                refreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // Stored for onLoadMoreRequested, which ends paging once dataList holds this many
                // rows.
                totalCount = this.response.getRlt_data().getTotal();
                dataList.clear();
                dataList.addAll(this.response.getRlt_data().getCourseList());
                adapter.setNewData(dataList);
            }
        }
    }

    /**
     * 处理加载更多请求结果
     *
     * @param response
     * @param error
     */
    public final void handleLoadMoreResult(Response response, NetErrorBean error, Object data1) {
        if (error != null) {
            // A failed page shows the adapter's load-fail footer instead of ending paging. The page
            // number is stepped back so a retry asks for the same page.
            pageIndex--;
            adapter.loadMoreFail();
        } else {
            Ans4RmdCourselistBean response1 = (Ans4RmdCourselistBean) response;
            if (response1 == null
                    || response1.getRlt_data() == null
                    || response1.getRlt_data().getCourseList() == null
                    || response1.getRlt_data().getCourseList().size() == 0) {
                // An empty page ends paging even if fewer than totalCount rows have been loaded.
                adapter.loadMoreEnd();
            } else {
                // The new rows are appended after those already shown, and loadMoreComplete lets
                // the adapter ask for further pages.
                adapter.addData(response1.getRlt_data().getCourseList());
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Posting to the view queues the change on the UI thread, so it takes effect after any work
     * already queued there.
     */
    public void setRefreshing(final boolean isRefreshing) {
        //投递到视图队列中更新刷新状态
        refreshLayout.post(() -> applyRefreshing(isRefreshing));
    }

    private void applyRefreshing(boolean isRefreshing) {
        refreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmdcourselist_fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The 5 ms delay moves the check and the request out of the adapter's callback and onto a
        // later message.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, with a total of 23 and 20 rows loaded, the next page is requested,
                // and once 23 rows are loaded paging ends. A null totalCount throws on unboxing,
                // and a negative total never ends paging here, which leaves it to an empty page.
                if (dataList.size() >= getTotalCount(SingleCmdCourseFragment.this) && getTotalCount(SingleCmdCourseFragment.this) >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    // Incremented before the request is sent, and a failed reply steps it back.
                    pageIndex++;
                    Ask4RmdCourselistBean ask4RmdCourselistBean = new Ask4RmdCourselistBean();
                    ask4RmdCourselistBean.setPage_id(pageIndex);
                    ask4RmdCourselistBean.setCourse_name(getListActivity(SingleCmdCourseFragment.this).searchKeyword);
                    AppUtils.apiClient.request(ask4RmdCourselistBean, SingleCmdCourseFragment.this, "loadmore");
                }
            }
        }, 5);
    }

    /**
     * Returns the boxed field as is, so the null case reaches the unboxing comparison in
     * onLoadMoreRequested.
     */
    public static Integer getTotalCount(SingleCmdCourseFragment activity) {
        return activity.totalCount;
    }

    public static RmdCourseListActivityV2 getListActivity(SingleCmdCourseFragment activity) {
        return activity.activity;
    }
}
