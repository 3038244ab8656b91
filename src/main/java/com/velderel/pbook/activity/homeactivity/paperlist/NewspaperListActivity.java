/*
 * Shows a paged newspaper list in a pull-to-refresh RecyclerView. Tapping a row opens its detail
 * screen, and the header button opens the classify screen. The activity builds the views and the
 * adapter, then leaves network work to NewspaperListPresenter. The two share state through the
 * presenter's public fields pageId, paperBelong and totalCount. A refresh asks for page 1 and
 * comes back in onRequestResult, which reads the cached response and replaces paperList. Scrolling
 * near the end asks for pageId + 1 and comes back in onLoadMoreResult, which appends to the
 * adapter.
 */
package com.velderel.pbook.activity.homeactivity.paperlist;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursestep2.BaseStepPresenter;
import com.velderel.pbook.activity.homeactivity.NewspaperClassifyActivity;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.data.NewspaperListBean;
import com.velderel.pbook.bean.intent.NewspaperClassifyActivityIntentBean;
import com.velderel.pbook.bean.response.NewspaperListResponse;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.PaperlistV2LayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * <p>
 * 首页的 新闻列表
 * </p>
 */
public class NewspaperListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseStepPresenter.CourseStepCallback, NewspaperListPresenter.LoadResultListener {

    public PaperlistV2LayoutBinding binding;
    public Paperlist2Adapter adapter;
    /**
     * Backing list given to the adapter at construction. A refresh clears and refills it, and
     * onLoadMoreRequested compares its size with the server total.
     */
    public List<NewspaperListBean> paperList = new ArrayList<>(5);
    /**
     * Holds paging state that this activity reads and changes between requests.
     */
    public NewspaperListPresenter presenter;

    /**
     * Order matters here. The presenter must exist and parse the intent before the onRefresh call
     * at the end, because the first request reads presenter.paperBelong.
     */
    @Override
    public void initLayout() {
        binding = PaperlistV2LayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rightOneImg.setOnClickListener(this);
        binding.leftImg.setOnClickListener(this);
        binding.headerText.setText("");

        //设置下拉颜色
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        binding.refreshLayout.setOnRefreshListener(this);
        // The animator is set before the following cast of getItemAnimator() to
        // DefaultItemAnimator. Turning off change animations stops the cross-fade when an item is
        // updated.
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //初始化presenter
        presenter = new NewspaperListPresenter(getThis(), this);
        // Load-more answers arrive through this listener, while other answers go through the base
        // presenter's handling.
        presenter.listener = this;
        presenter.parseIntent(getIntent());

        //初始化adapter
        adapter = new Paperlist2Adapter(getThis(), paperList);
        // Replays the scale-in animation each time a row scrolls into view, not only the first
        // time.
        adapter.isFirstOnly(false);
        //设置动画
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(6);//当滑到第几个item的时候，开始加载下一页
        binding.recyclerView.setAdapter(adapter);
        // Ties load-more to this RecyclerView so that scrolling near the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's own data, so positions still match after
                // load-more has appended rows.
                NewspaperListBean bean = (NewspaperListBean) adapter.getItem(position);
                String paperId = bean.getPaper_id();
                Intent intent = new Intent(NewspaperListActivity.this, PaperDetailsActivity.class);
                intent.putExtra("paperid", paperId);
                startActivity(intent);
            }
        });
        // Loads the first page at once, so the list fills without a pull gesture.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The back image calls clearResource from the base activity, and the right image opens the
        // classify screen.
        if (viewId == R.id.left_img) {
            clearResource();
        } else if (viewId == R.id.right_one_img) {
            Intent intent = new Intent(this, NewspaperClassifyActivity.class);
            // The category filter is passed on only when this screen received one. Otherwise the
            // classify screen opens with no extra.
            if (AppUtils.isNotEmpty(presenter.paperBelong)) {
                NewspaperClassifyActivityIntentBean bean = new NewspaperClassifyActivityIntentBean();
                bean.paper_belong = presenter.paperBelong;
                intent.putExtra("GEC_INTENT_KEY", bean);
            }
            startActivity(intent);
        }
    }

    /*
      刷新
     */
    @Override
    public void onRefresh() {
        setRefreshing(true);
        // pageId is reset before the request so that a later load-more continues from page 2, not
        // from where an earlier scroll stopped.
        presenter.pageId = 1;
        presenter.loadNewspaperList(1, presenter.paperBelong);
    }

    //由presenter回调（刷新数据）
    @Override
    public void onRequestResult(boolean success, String dataTarget, String tipMsg) {
        // Stops the spinner first, so it clears even when the request failed or returned nothing
        // usable.
        setRefreshing(false);
        if (!success) return;
        // Refresh data is not passed in. It is read back from the presenter cache under the same
        // key that loadNewspaperList used to store it.
        NewspaperListResponse mResponse = (NewspaperListResponse) presenter.getCache("Daa_NewsPaper_list");
        if (mResponse == null || mResponse.getRlt_data() == null
                || mResponse.getRlt_data().getPaperbean() == null)
            return;
        // totalCount is the server total that onLoadMoreRequested compares the list size against.
        presenter.totalCount = mResponse.getRlt_data().getTotal();
        paperList.clear();
        paperList.addAll(mResponse.getRlt_data().getPaperbean());
        adapter.setNewData(paperList);
    }

    @Override
    public void onLoadMoreRequested() {
        // Posting runs the check on a later pass of the message queue, outside the adapter's
        // load-more callback.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //数据全部加载完毕
                if (paperList.size() >= presenter.totalCount.intValue() && presenter.totalCount.intValue() >= 0) {
                    adapter.loadMoreEnd();//将上拉加载更多设置成false
                } else {
                    //请求下一页
                    presenter.pageId = presenter.pageId + 1;
                    presenter.requestPage();
                }
            }
        }, 5);
    }

    @Override
    public void onLoadMoreResult(boolean success, Response response) {
        setRefreshing(false);
        if (!success) {
            // Undoes the increment from onLoadMoreRequested, so a retry asks for the same page
            // again.
            presenter.pageId--;
            adapter.loadMoreFail();
            return;
        }
        // A successful call that carries no response is treated as having no more pages.
        if (response == null) {
            adapter.loadMoreEnd();
            return;
        }

        NewspaperListResponse mResponse = (NewspaperListResponse) response;
        // A page with no data or with an empty list also ends loading, rather than showing a
        // complete state with nothing added.
        if (mResponse.getRlt_data() == null || !AppUtils.hasItems(mResponse.getRlt_data().getPaperbean())) {
            adapter.loadMoreEnd();
            return;
        } else
            adapter.addData(mResponse.getRlt_data().getPaperbean());

        // Marks this page done so the adapter can fire the next load-more when the user scrolls
        // near the end again.
        adapter.loadMoreComplete();
    }

    /*
  设置刷新状态
   */
    public void setRefreshing(final boolean refreshing) {
        // Posting to the layout's queue lets callers use this from any thread. The flag is applied
        // when the runnable runs.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
