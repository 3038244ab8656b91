package com.velderel.pbook.activity.homeactivity.homepage.challenge.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.homepage.challenge.adapter.ChallengeAdapter
import com.velderel.pbook.activity.homeactivity.homepage.challenge.adapter.ChallengeHeaderAdapter
import com.velderel.pbook.bean.home.challenge.ChallengeInfo
import com.velderel.pbook.common.base.BaseFragment
import com.velderel.pbook.widget.NoScrollListView
import challenge.ChallengeHistoryPresenter
import challengeview.ChallengeHistoryView

/**
 * 挑战标签页（首页第 6 页）：列表头是进行中的挑战，下面是往期挑战，上拉加载下一页，下拉重新加载。
 */
class ChallengeFragment : BaseFragment(), ChallengeHistoryView, BaseQuickAdapter.RequestLoadMoreListener {

    private val presenter = ChallengeHistoryPresenter()
    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ChallengeAdapter
    private lateinit var headerAdapter: ChallengeHeaderAdapter
    private lateinit var tvIngEmpty: TextView
    private lateinit var tvEdEmpty: TextView
    /** 已显示到的页 */
    private var pageId = 0
    /** 正在请求的页 */
    private var requestedPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_challenge, container, false)
        refresh = root.findViewById(R.id.refresh)
        recyclerView = root.findViewById(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = ChallengeAdapter(requireContext())
        val header = inflater.inflate(R.layout.layout_challenge_list_header, recyclerView, false)
        headerAdapter = ChallengeHeaderAdapter(requireContext())
        header.findViewById<NoScrollListView>(R.id.listView).adapter = headerAdapter
        tvIngEmpty = header.findViewById(R.id.tv_ing)
        tvEdEmpty = header.findViewById(R.id.tv_ed)
        tvIngEmpty.visibility = View.GONE
        tvEdEmpty.visibility = View.GONE
        adapter.addHeaderView(header)
        adapter.setOnLoadMoreListener(this, recyclerView)
        recyclerView.adapter = adapter
        refresh.setOnRefreshListener { load() }
        presenter.attachView(this)
        load()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView(this)
    }

    private fun load() {
        requestedPage = 1
        presenter.requestIngList()
        presenter.requestHistoryList(requestedPage)
    }

    override fun onLoadMoreRequested() {
        requestedPage = pageId + 1
        presenter.requestHistoryList(requestedPage)
    }

    override fun showIngList(list: ArrayList<ChallengeInfo>?) {
        headerAdapter.setData(list)
        tvIngEmpty.text = "暂无进行中的挑战"
        tvIngEmpty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun showIngError(msg: String?) {
        if (!msg.isNullOrEmpty()) showToast(msg)
    }

    override fun showHistoryList(list: ArrayList<ChallengeInfo>?) {
        refresh.isRefreshing = false
        val page = list ?: ArrayList()
        if (requestedPage == 1) {
            adapter.setNewData(page)
            tvEdEmpty.text = "暂无往期挑战"
            tvEdEmpty.visibility = if (page.isEmpty()) View.VISIBLE else View.GONE
        } else {
            adapter.addData(page)
        }
        pageId = requestedPage
        // 一页不足 PAGE_SIZE 条说明没有下一页了
        if (page.size < PAGE_SIZE) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun showHistoryError(msg: String?) {
        refresh.isRefreshing = false
        adapter.loadMoreFail()
        if (!msg.isNullOrEmpty()) showToast(msg)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
