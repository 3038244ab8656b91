/*
 * Shows a paged, pull-to-refresh list of thesauri in a RecyclerView. loadData asks the presenter
 * for the current page, and the view callbacks showData and showError then replace the list,
 * append to it, or roll the page back. Four paths set the page: pull-to-refresh, the EventBus
 * string events, becoming visible again, and the adapter's load-more callback. The first three
 * reset it to 1, and load-more increments it. The fields page and pageCount are shared by all
 * these paths, and pageCount is compared against the number of rows already loaded.
 */
package com.velderel.pbook.activity.dictionary;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.adapter.AllThesaurusAdapter;
import com.velderel.pbook.bean.activity.dictionary.AllThesaurusListBean;
import com.velderel.pbook.common.base.MvpBaseFragment;

import java.util.List;

import app.ui.ToastUtil;

import og.AllThesaurusPresenter;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import og.AllThesaurusView;

import app.util.ParseUtils;

public class AllThesaurusFragment extends MvpBaseFragment<AllThesaurusPresenter, AllThesaurusView>
        implements SwipeRefreshLayout.OnRefreshListener, AllThesaurusView, BaseQuickAdapter.RequestLoadMoreListener {

    public RecyclerView recyclerView;
    public Context context;
    public AllThesaurusAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Starts at 1. Any value of 1 or less counts as the first page, so both the first load and a
     * refresh replace the list instead of appending.
     */
    public int page = 1;
    /**
     * Holds the parsed total from the last showData, compared with the row count, so it acts as a
     * total item count; for example a total of 25 with 25 rows loaded ends paging.
     */
    public int pageCount = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyView, and the first page is
        // requested as soon as the views exist.
        View view = inflater.inflate(R.layout.fragment_all_thesaurus, null);
        context = getContext();
        EventBus.getDefault().register(this);
        initViews(view);
        loadData();
        return view;
    }

    @Override
    public AllThesaurusPresenter createPresenter() {
        return new AllThesaurusPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the list can be reloaded directly;
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String data) {
        if ("ThesaurusStatusChange".equals(data) || "LoginStatusChange".equals(data)) {
            page = 1;
            loadData();
        }
    }

    public final void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Before the cast below, note that it relies on the RecyclerView still having its default
        // DefaultItemAnimator; turning off change animations stops changed rows from cross-fading.
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new AllThesaurusAdapter(context);
        // With isFirstOnly(false) the alpha-in animation replays each time a row appears, not only
        // on its first showing, and load-more fires once the user is within 10 rows of the end.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setPreLoadNumber(10);
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void onLoadMoreRequested() {
        if (recyclerView == null) return;
        // The end-of-list check and the next request run on a later pass of the message queue, 5
        // ms after the adapter callback returns.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // all items loaded once the list reaches the reported total
                if (adapter.getData().size() >= pageCount &&
                        pageCount >= 0) {
                    adapter.loadMoreEnd(true);
                } else {
                    // The page number advances before the request, and showError rolls it back if
                    // the request fails.
                    page++;
                    loadData();
                }
            }
        }, 5);
    }

    @Override
    public void onRefresh() {
        showRefreshing(true);
        page = 1;
        loadData();
    }

    @Override
    public void showData(AllThesaurusListBean data) {
        showRefreshing(false);
        if (data != null) {
            // The total is stored before any list handling, so it also holds when the page has no
            // rows.
            pageCount = ParseUtils.parseInt(data.getTotal());
            List<AllThesaurusListBean.LexiconListBean> dataList = data.getLexiconList();
            if (dataList != null) {
                // true if any lexicon in the list has order status "1"
                boolean isOrdered = false;
                for (int i = 0; i < dataList.size(); i++) {
                    AllThesaurusListBean.LexiconListBean bean = dataList.get(i);
                    if (bean != null && "1".equals(bean.getOrder_status())) {
                        isOrdered = true;
                        break;
                    }
                }
                adapter.setOrdered(isOrdered);
                // Page 1 replaces the rows, which covers both the first load and a refresh; a
                // later page appends and clears the adapter's loading footer.
                if (page <= 1)
                    adapter.setNewData(dataList);
                else {
                    adapter.addData(dataList);
                    adapter.loadMoreComplete();
                }
            } else {
                if (page <= 1)
                    adapter.setNewData(null);
            }
        } else {
            if (page <= 1)
                adapter.setNewData(null);
        }
    }

    @Override
    public void showError(String msg) {
        showRefreshing(false);
        // Only load-more pages are rolled back: if page 3 fails it drops to 2, so the next
        // load-more asks for 3 again. A failed first page keeps the current rows.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        // An empty or null message falls back to the generic network error string.
        if (TextUtils.isEmpty(msg))
            ToastUtil.show(context, getString(R.string.net_error));
        else
            ToastUtil.show(context, msg);
    }

    public final void loadData() {
        presenter.loadThesaurus(page);
    }

    public void showRefreshing(final boolean refreshing) {
        if (refreshLayout == null) return;
        // Posting defers the spinner change to the layout's message queue instead of applying it
        // inside the calling method.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it resets to page 1 and reloads.
        if (!hidden) {
            page = 1;
            loadData();
        }
    }
}
